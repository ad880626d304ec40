package com.solvanex.util.compress;

/**
 * Resolution (width, height) and bitrate (bit/s) of a video.
 */
public class VideoQuality {

    private final int[] resolution;
    private final int bitrate;

    public VideoQuality(int[] resolution, int bitrate) {
        this.resolution = resolution;
        this.bitrate = bitrate;
    }

    public int[] getResolution() {
        return resolution;
    }

    public int getBitrate() {
        return bitrate;
    }
}
