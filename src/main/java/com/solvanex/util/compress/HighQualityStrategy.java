package com.solvanex.util.compress;

import com.drake.logcat.LogCat;

/**
 * High quality strategy
 * <p>
 * Limits the long edge to 1920 while keeping the aspect ratio. You can specify the metadata
 * of video with {@link   #HighQualityStrategy(long durationMs, long targetSizeBytes)}
 * to derive the bitrate from a target file size.
 */
public class HighQualityStrategy implements VideoQualityStrategy {
    /**
     * Floor for the derived video bitrate. With a small target size or a long duration the output
     * can end up larger than targetSizeBytes.
     */
    private static final int MIN_TARGET_VIDEO_BITRATE = 500_000; // bit/s
    private static final int RESERVED_BITRATE = 192_000; // bit/s

    private final long durationMs;
    private final long targetSizeBytes;

    /**
     * Constructor without duration and target size.
     */
    public HighQualityStrategy() {
        // A duration or size of 0 sends calculate() down the quality-factor path instead of the
        // size-based one.
        this(0, 0);
    }

    /**
     * Constructor with specified video metadata.
     */
    public HighQualityStrategy(long durationMs, long targetSizeBytes) {
        this.durationMs = durationMs;
        this.targetSizeBytes = targetSizeBytes;
    }


    @Override
    public boolean accept(VideoQuality origin) {
        return true;
    }

    @Override
    public VideoQuality calculate(VideoQuality origin) {
        int[] resolution = origin.getResolution();
        int w = resolution[0], h = resolution[1];
        LogCat.d("CompressDebug -> Strategy: 输入分辨率=" + w + "x" + h
                + ", 输入码率=" + origin.getBitrate(), "VideoCompress");

        // 最大长边 1920，保持比例
        int maxLong = 1920;
        // Videos whose long edge is already 1920 or less keep their size, including any odd width
        // or height.
        if (Math.max(w, h) > maxLong) {
            float scale = maxLong / (float) Math.max(w, h);
            // Rounds down to an even number. For example, 3840x2160 gives scale 0.5 and becomes
            // 1920x1080, and 2000x1125 becomes 1920x1080.
            w = (int) (w * scale / 2) * 2;
            h = (int) (h * scale / 2) * 2;
        }

        int[] target = new int[]{w, h};

        // 如果有时长和目标大小信息，计算精确比特率
        int bitrate;
        if (durationMs > 0 && targetSizeBytes > 0) {
            // Converts bytes to bits (×8) and milliseconds to seconds (×1000). For example,
            // 10_000_000 B over 60_000 ms gives 1_333_333 bit/s, and subtracting 192_000 leaves
            // 1_141_333.
            long targetTotalBitrate = targetSizeBytes * 8_000L / durationMs;
            bitrate = (int) Math.max(
                    MIN_TARGET_VIDEO_BITRATE,
                    targetTotalBitrate - RESERVED_BITRATE);
            // 取原始码率与目标码率中较低的那个
            if (origin.getBitrate() > 0) {
                bitrate = Math.min(origin.getBitrate(), bitrate);
            }
            LogCat.d("CompressDebug -> Strategy: 时长="
                    + durationMs + "ms, 目标大小="
                    + targetSizeBytes + "B, 输出码率=" + bitrate, "VideoCompress");
        } else {
            // 无元数据时：用 0.85 质量系数计算码率
            bitrate = VideoQualityUtils.getBitrate(target, 0.85f);
            if (origin.getBitrate() > 0) {
                bitrate = Math.min(origin.getBitrate(), bitrate);
            }
            // 下限保护
            if (origin.getBitrate() > 0) {
                // With a known source bitrate, the floor is min(source, 2.5 Mbit/s), so it never
                // raises the output above the source.
                bitrate = Math.max(bitrate,
                        Math.min(origin.getBitrate(), 2_500_000));
            } else {
                if (bitrate < 2_500_000) {
                    bitrate = 2_500_000;
                }
            }
            LogCat.d("CompressDebug -> Strategy: 输出分辨率=" + w + "x" + h
                    + ", 目标码率=" + bitrate, "VideoCompress");
        }

        return new VideoQuality(target, bitrate);
    }
}
