/*
 * Empty class in the app package that declares no fields or methods.
 */
package com.vallalio.vallalio;

public class DataBindingInfo {
}
