/*
 * Starts video compression jobs and keys each one by an integer id so it can be cancelled later.
 * Every public overload wraps its input in an engine source and hands it to the private compress,
 * which builds an engine on the shared cached thread pool, starts it and registers it. cancel
 * removes and cancels an engine by id, and remove drops one by identity.
 */
package com.solvanex.util.compress;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoCompressUtils {

    /**
     * Ids start at 0 and rise by one per job, and getAndIncrement keeps them distinct across
     * threads.
     */
    private static final AtomicInteger idAtomic = new AtomicInteger();
    private static final Map<Integer, VideoCompressEngine> runningEngines = new ConcurrentHashMap<>(1);

    private static final ExecutorService executor = Executors.newCachedThreadPool();


    public static int compress(Context context, Uri uri, File destination, String name, VideoCompressCallback callback) {
        VideoCompressEngine.Source source = new VideoCompressEngine.UriSource(context, uri);
        // A null strategy skips setStrategy, so the engine keeps whatever strategy it starts with.
        return compress(source, destination, name, null, callback);
    }

    public static int compress(File source, File destination, String name, VideoCompressCallback callback) {
        VideoCompressEngine.Source src = new VideoCompressEngine.FileSource(source);
        return compress(src, destination, name, null, callback);
    }

    public static int compress(File source, File destination, String name, VideoQualityStrategy strategy, VideoCompressCallback callback) {
        VideoCompressEngine.Source src = new VideoCompressEngine.FileSource(source);
        return compress(src, destination, name, strategy, callback);
    }


    private static int compress(VideoCompressEngine.Source source, File destination, String name, VideoQualityStrategy strategy, VideoCompressCallback callback) {

        int id = idAtomic.getAndIncrement();

        VideoCompressEngine engine = new VideoCompressEngine(executor, destination, name, source);
        if (strategy != null) {
            engine.setStrategy(strategy);
        }

        engine.setCallback(callback);
        engine.start();
        // The engine is started before it is registered, so until this put runs, cancel with this
        // id returns false.
        runningEngines.put(id, engine);

        return id;
    }

    /**
     * The entry is removed before cancelling, so a second call with the same id returns false
     * rather than cancelling twice.
     */
    public static boolean cancel(int id) {
        VideoCompressEngine engine = runningEngines.remove(id);
        if (engine == null) return false;
        return engine.cancel();
    }


    /**
     * Scans the keys in a linear pass and compares by reference; it removes at most one entry and
     * does nothing if the engine is not registered.
     */
    static void remove(VideoCompressEngine engine) {
        for (int id : VideoCompressUtils.runningEngines.keySet()) {
            if (runningEngines.get(id) == engine) {
                runningEngines.remove(id);
                break;
            }
        }
    }
}
