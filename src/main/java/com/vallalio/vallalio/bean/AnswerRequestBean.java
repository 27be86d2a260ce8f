/*
 * Request body carrying only the token it inherits from RequestBean.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class AnswerRequestBean extends RequestBean {
}
