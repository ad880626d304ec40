package com.solvanex.util.compress;

/**
 * video quality strategy
 */
public interface VideoQualityStrategy {


    /**
     * Define whether the strategy can be used
     *
     * @param origin VideoQuality of origin video
     * @return if true, the strategy can be used for video compression
     */
    boolean accept(VideoQuality origin);

    /**
     * Calculate the quality of the target video
     *
     * @param origin VideoQuality of origin video
     * @return VideoQuality of target video
     */
    VideoQuality calculate(VideoQuality origin);

}
