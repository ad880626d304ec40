/*
 * Lists the track formats of a MediaExtractor and picks one by MIME prefix, and fills a
 * VideoMetadata from a MediaMetadataRetriever opened on a Uri or a file. The Uri and File
 * overloads set the data source and delegate to getMetadata(retriever). That method reads each key
 * through typed helpers that parse the string value or fall back to 0 or an empty string, then
 * releases the retriever. Only the File overload estimates a missing bitrate from the file size
 * and duration.
 */
package com.solvanex.util.compress;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.drake.logcat.LogCat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VideoUtils {

    /**
     * Maps each track index from 0 to getTrackCount minus one to its format; a HashMap gives no
     * iteration order.
     */
    public static Map<Integer, MediaFormat> getTracks(MediaExtractor extractor) {
        Map<Integer, MediaFormat> formats = new HashMap<>();
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            formats.put(i, extractor.getTrackFormat(i));
        }
        return formats;
    }

    /**
     * Returns the first entry seen whose MIME type starts with the given prefix, such as "video/",
     * or null if none match.
     */
    public static Map.Entry<Integer, MediaFormat> getTrack(Map<Integer, MediaFormat> formats,
                                                           String mime) {
        for (Map.Entry<Integer, MediaFormat> e : formats.entrySet()) {
            if (e.getValue().getString(MediaFormat.KEY_MIME).startsWith(mime)) {
                return e;
            }
        }
        return null;
    }

    public static VideoMetadata getMetadata(Context context, Uri uri)
            throws IllegalArgumentException, SecurityException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, uri);
        return getMetadata(retriever);
    }

    public static VideoMetadata getMetadata(File src)
            throws IllegalArgumentException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(src.getAbsolutePath());
        VideoMetadata result = getMetadata(retriever);
        // 缺失 METADATA_KEY_BITRATE(20) 时，按文件大小与时长反推作为兜底
        if (result.bitrate <= 0 && result.durationMs > 0) {
            // File bytes times 8 give bits, and dividing by milliseconds over 1000 gives bit/s;
            // for example, 10,000,000 bytes over 20,000 ms gives 4,000,000. The multiplication is
            // done in long before the cast.
            result.bitrate = (int) (src.length() * 8_000L / result.durationMs);
            LogCat.d("CompressDebug -> Utils: 元数据缺失码率，反推估算码率=" + result.bitrate, "VideoCompress");
        }
        return result;
    }

    public static VideoMetadata getMetadata(MediaMetadataRetriever retriever) {

        VideoMetadata metadata = new VideoMetadata();
        // Width and height are parsed as double, then truncated toward zero.
        metadata.width = (int) getDouble(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        metadata.height = (int) getDouble(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Only a null value maps to 0; a non-integer string makes Integer.parseInt throw
        // NumberFormatException.
        metadata.bitrate = getInt(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE);
        metadata.rotation = getInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        metadata.durationMs = getLong(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
        metadata.mimeType = getString(retriever, MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

        // Every extractMetadata call must come before release; an IOException from release is
        // rethrown unchecked.
        try {
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return metadata;
    }

    /**
     * A missing key, where extractMetadata returns null, yields 0 instead of a parse error.
     */
    private static double getDouble(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value != null)
            return Double.parseDouble(value);
        return 0;
    }

    private static long getLong(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value != null)
            return Long.parseLong(value);
        return 0L;
    }

    private static int getInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value != null)
            return Integer.parseInt(value);
        return 0;
    }

    /**
     * A missing MIME type becomes an empty string, so callers never get null here.
     */
    private static String getString(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (value != null)
            return value;
        return "";
    }

}
