/*
 * Declares an empty subclass of JPush's JCommonService that keeps all its behavior.
 */
package com.vallalio.vallalio.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends  JCommonService {
}
