/*
 * Callbacks for raising or lowering a count by an ImageBean, or for reporting failure.
 */
package com.vallalio.vallalio.listener;

import com.vallalio.vallalio.bean.ImageBean;

public interface CalcualateListener {
    void count_add(ImageBean bean);

    void count_reduce(ImageBean bean);

    void failure();
}
