package com.vallalio.vallalio.bean;

/**
 * 聊天举报类型
 */
public class ChatReportTypeBean {
}
