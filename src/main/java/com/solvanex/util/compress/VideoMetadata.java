/*
 * Mutable holder filled by VideoUtils.getMetadata; keys it cannot read stay 0 or empty.
 */
package com.solvanex.util.compress;

public class VideoMetadata {
    public int width;
    public int height;
    public int bitrate;
    public int rotation;
    public long durationMs;
    public String mimeType;
}
