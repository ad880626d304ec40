package com.solvanex.util.compress;

import java.io.File;

/**
 * Receives progress updates for a compression job, then the output file or an error.
 */
public interface VideoCompressCallback {

    /**
     * @param percent compression progress
     */
    void onProgress(float percent);

    /**
     * @param file compressed file
     */
    void onComplete(File file);

    /**
     * @param code  error code
     * @param error error message
     */
    void onError(int code, String error);
}
