/*
 * Empty class with no fields or methods.
 */
package com.vallalio.vallalio.ui.active;

public class ActiveManager {

}
