/*
 * Stand-in for ShareSDK (cn.sharesdk, not served by Maven Central): the outcome of a platform
 * action such as a share.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
