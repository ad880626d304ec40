/*
 * Maps a video's size and bitrate onto fixed short-edge levels and bits-per-pixel quality factors,
 * and steps each one notch down, so a caller can choose a smaller target and work out its bitrate.
 */
package com.solvanex.util.compress;

/**
 * Resolution levels (by the short edge) and quality factors (bitrate per pixel, 1 = 4 bit/s a
 * pixel) the strategies step through.
 */
class VideoQualityUtils {

    private static final int[] LEVELS = {2160, 1440, 1080, 720, 540, 480, 360};
    private static final float[] QUALITIES = {1f, 0.85f, 0.7f, 0.5f, 0.35f};
    private static final float BITS_PER_PIXEL = 4f;

    /**
     * Picks the highest level that fits under the short edge. For example, 1920x1080 gives 1080
     * and 1000x700 gives 540. A short edge under 360, such as 240, comes back as it is.
     */
    static int getResolutionLevel(int[] resolution) {
        int shortEdge = Math.min(resolution[0], resolution[1]);
        for (int level : LEVELS) {
            if (shortEdge >= level) return level;
        }
        return shortEdge;
    }

    /**
     * Returns the next level strictly below, so 1080 gives 720. A level of 360 or smaller comes
     * back unchanged.
     */
    static int getLowerResolutionLevel(int level) {
        for (int l : LEVELS) {
            if (l < level) return l;
        }
        return level;
    }

    // 按短边缩放到 level，保持比例，宽高取偶数；不放大
    static int[] getResolution(int[] origin, int level) {
        int shortEdge = Math.min(origin[0], origin[1]);
        // Never scales up. Halving and doubling floors each side to an even number, so 1920x1080
        // at level 720 gives 1280x720.
        if (shortEdge <= level) return origin.clone();
        float scale = level / (float) shortEdge;
        return new int[]{(int) (origin[0] * scale / 2) * 2, (int) (origin[1] * scale / 2) * 2};
    }

    /**
     * For 1280x720 at 1,843,200 bit/s: 1843200 / (921600 * 4) = 0.5. A zero side gives 0.
     */
    static float getQuality(int[] resolution, int bitrate) {
        long pixels = (long) resolution[0] * resolution[1];
        if (pixels <= 0) return 0f;
        return bitrate / (pixels * BITS_PER_PIXEL);
    }

    /**
     * 0.7 gives 0.5 and 0.9 gives 0.85. Anything at or below 0.35 gives 0.35.
     */
    static float getLowerQuality(float quality) {
        for (float q : QUALITIES) {
            if (q < quality) return q;
        }
        return QUALITIES[QUALITIES.length - 1];
    }

    static int getBitrate(int[] resolution, float quality) {
        return (int) ((long) resolution[0] * resolution[1] * BITS_PER_PIXEL * quality);
    }
}
