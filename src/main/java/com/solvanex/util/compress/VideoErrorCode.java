/*
 * Error codes, each a distinct int from 0 to 6; SOURCE_NOT_FOUND is 0, so 0 does not mean success
 * here.
 */
package com.solvanex.util.compress;

public class VideoErrorCode {

    public static final int SOURCE_NOT_FOUND = 0;
    public static final int INVALID_SOURCE = 1;
    public static final int ERROR = 2;
    public static final int VIDEO_TRACK_NOT_FOUND = 3;
    public static final int ENCODER_NOT_FOUND = 4;
    public static final int DECODER_NOT_FOUND = 5;
    public static final int ENCODER_CONFIG_FAILED = 6;
}
