/*
 * Declares an empty class: no fields, no methods, no declared superclass.
 */
package com.vallalio.vallalio.bean;

public class GroupBaseInfo {

}
