/*
 * Stand-in for zxing-lite / camera-scan (com.king.camera.scan; its dependencies are not served):
 * the name of the Intent extra that carries a scan result's text.
 */
package com.king.camera.scan;

public abstract class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";
}
