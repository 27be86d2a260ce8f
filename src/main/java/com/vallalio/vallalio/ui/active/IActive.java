package com.vallalio.vallalio.ui.active;

/**
 * 活动类型 接口
 */
public interface IActive {
    /**
     * 获取活动类型
     */
    String getActiveType();
}
