/*
 * Active type whose getActiveType always returns one fixed label.
 */
package com.vallalio.vallalio.ui.active;

/**
 * 红包类
 */
public class RedPacket implements IActive {

    @Override
    public String getActiveType() {
        return "优惠券";
    }
}
