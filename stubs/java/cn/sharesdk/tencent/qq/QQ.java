/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): the name of the QQ platform.
 */
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
