/*
 * Empty serializable type with no fields or methods, so instances carry no data.
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;

public class ActiveBean implements Serializable{
}
