/*
 * Row model for the string list popup: the text to display and whether the row shows as selected.
 */
package com.vallalio.vallalio.widget.popup.adapter;

public interface StringEntity {

    boolean isSelect();

    String getContent();

}
