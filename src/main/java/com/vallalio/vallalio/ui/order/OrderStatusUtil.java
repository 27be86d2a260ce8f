/*
 * Declares a single static method that takes an int and returns without doing any work.
 */
package com.vallalio.vallalio.ui.order;

public class OrderStatusUtil {

    public static void initButtonData(int i){
    }

}
