package com.vallalio.vallalio.view.tab;

/**
 * A tap on the title at position in a tab indicator.
 */
public interface OnIndicatoreItemClickListener {
    void onItemClick(int position);
}
