/*
 * Derives a lower target quality from the source through VideoQualityUtils helpers: a new
 * resolution level based on the source level, and a bitrate for that resolution from an adjusted
 * quality factor. Sources at level 480 or below with quality 0.5 or less are rejected.
 */
package com.solvanex.util.compress;

/**
 * low quality strategy
 */
public class LowQualityStrategy implements VideoQualityStrategy {

    public LowQualityStrategy() {
    }

    @Override
    public boolean accept(VideoQuality origin) {

        int level = VideoQualityUtils.getResolutionLevel(origin.getResolution());
        float quality = VideoQualityUtils.getQuality(origin.getResolution(), origin.getBitrate());

        // Written as a negation, so a NaN quality counts as accepted.
        return ((level > 480) || !(quality <= 0.5f));
    }

    @Override
    public VideoQuality calculate(VideoQuality origin) {
        int level = VideoQualityUtils.getResolutionLevel(origin.getResolution());
        int newLevel = VideoQualityUtils.getLowerResolutionLevel(level);

        int[] resolution = VideoQualityUtils.getResolution(origin.getResolution(), newLevel);
        // The bitrate comes from the new resolution and a quality factor taken from the original
        // resolution and bitrate, not from the original bitrate itself.
        int bitrate = VideoQualityUtils.getBitrate(resolution, VideoQualityUtils.getLowerQuality(VideoQualityUtils.getQuality(origin.getResolution(), origin.getBitrate())));

        return new VideoQuality(resolution, bitrate);
    }
}
