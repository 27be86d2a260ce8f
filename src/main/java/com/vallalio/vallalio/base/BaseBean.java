/*
 * Base type for list items; it adds nothing to what it inherits from RequestBean.
 */
package com.vallalio.vallalio.base;

public class BaseBean extends RequestBean {
}
