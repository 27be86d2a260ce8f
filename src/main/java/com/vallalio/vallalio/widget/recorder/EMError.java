package com.vallalio.vallalio.widget.recorder;

/**
 * Codes stopRecoding returns instead of a length in seconds.
 */
public class EMError {

    /**
     * file is not exist
     */
    public static final int FILE_INVALID = 0;

    /**
     * voice time is too short
     */
    public static final int FILE_TIME_SHORT = -1;
}
