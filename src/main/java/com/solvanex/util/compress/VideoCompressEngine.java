package com.solvanex.util.compress;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Re-encodes the video track to H.264 at the strategy's resolution and bitrate (frames are
 * scaled between the decoder's and the encoder's YUV images) and copies the audio track as it is.
 * The result is written to destination/name; callbacks run on the executor's thread.
 */
class VideoCompressEngine {

    interface Source {
        void setDataSource(MediaExtractor extractor) throws IOException;

        VideoMetadata getMetadata();
    }

    static class UriSource implements Source {
        private final Context context;
        private final Uri uri;

        UriSource(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void setDataSource(MediaExtractor extractor) throws IOException {
            extractor.setDataSource(context, uri, null);
        }

        @Override
        public VideoMetadata getMetadata() {
            return VideoUtils.getMetadata(context, uri);
        }
    }

    static class FileSource implements Source {
        private final File file;

        FileSource(File file) {
            this.file = file;
        }

        @Override
        public void setDataSource(MediaExtractor extractor) throws IOException {
            extractor.setDataSource(file.getAbsolutePath());
        }

        @Override
        public VideoMetadata getMetadata() {
            return VideoUtils.getMetadata(file);
        }
    }

    private static final long TIMEOUT_US = 10_000;

    private final ExecutorService executor;
    private final File output;
    private final Source source;
    private VideoQualityStrategy strategy = new HighQualityStrategy();
    private VideoCompressCallback callback;
    private volatile boolean cancelled;
    private volatile boolean finished;

    private MediaMuxer muxer;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private MediaFormat audioFormat;
    private long durationUs;

    VideoCompressEngine(ExecutorService executor, File destination, String name, Source source) {
        this.executor = executor;
        this.output = new File(destination, name);
        this.source = source;
    }

    void setStrategy(VideoQualityStrategy strategy) {
        this.strategy = strategy;
    }

    void setCallback(VideoCompressCallback callback) {
        this.callback = callback;
    }

    void start() {
        executor.execute(this::run);
    }

    boolean cancel() {
        if (finished) return false;
        cancelled = true;
        return true;
    }

    private void run() {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null, encoder = null;
        int code = VideoErrorCode.ERROR;
        try {
            VideoMetadata metadata;
            try {
                metadata = source.getMetadata();
                source.setDataSource(extractor);
            } catch (IllegalArgumentException | SecurityException | IOException e) {
                code = VideoErrorCode.INVALID_SOURCE;
                throw e;
            }
            durationUs = metadata.durationMs * 1000;
            Map<Integer, MediaFormat> tracks = VideoUtils.getTracks(extractor);
            Map.Entry<Integer, MediaFormat> video = VideoUtils.getTrack(tracks, "video/");
            Map.Entry<Integer, MediaFormat> audio = VideoUtils.getTrack(tracks, "audio/");
            if (video == null) {
                code = VideoErrorCode.VIDEO_TRACK_NOT_FOUND;
                throw new IllegalStateException("no video track");
            }
            audioFormat = audio == null ? null : audio.getValue();
            VideoQuality origin = new VideoQuality(new int[]{metadata.width, metadata.height}, metadata.bitrate);
            if (!strategy.accept(origin)) {
                throw new IllegalStateException("strategy does not accept the source");
            }
            VideoQuality target = strategy.calculate(origin);

            MediaFormat inFormat = video.getValue();
            try {
                decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
                inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                decoder.configure(inFormat, null, null, 0);
            } catch (IOException | RuntimeException e) {
                code = VideoErrorCode.DECODER_NOT_FOUND;
                throw e;
            }
            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (IOException | RuntimeException e) {
                code = VideoErrorCode.ENCODER_NOT_FOUND;
                throw e;
            }
            try {
                MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, target.getResolution()[0], target.getResolution()[1]);
                outFormat.setInteger(MediaFormat.KEY_BIT_RATE, target.getBitrate());
                outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, inFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
                outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (RuntimeException e) {
                code = VideoErrorCode.ENCODER_CONFIG_FAILED;
                throw e;
            }
            code = VideoErrorCode.ERROR;
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(metadata.rotation);
            decoder.start();
            encoder.start();
            extractor.selectTrack(video.getKey());
            transcodeVideo(extractor, decoder, encoder);
            if (!cancelled && audio != null) {
                copyAudio(audio.getKey());
            }
            if (!cancelled) {
                muxer.stop();
            }
        } catch (Exception e) {
            release(extractor, decoder, encoder);
            output.delete();
            finish();
            if (!cancelled && callback != null) callback.onError(code, String.valueOf(e.getMessage()));
            return;
        }
        release(extractor, decoder, encoder);
        finish();
        if (cancelled) {
            output.delete();
        } else if (callback != null) {
            callback.onComplete(output);
        }
    }

    private void transcodeVideo(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false, decodeDone = false;
        while (!cancelled) {
            if (!inputDone) {
                int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decodeDone) {
                int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index >= 0) {
                    boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    int encIndex = -1;
                    while (!cancelled && encIndex < 0) {
                        encIndex = encoder.dequeueInputBuffer(TIMEOUT_US);
                        if (encIndex < 0) drainEncoder(encoder, new MediaCodec.BufferInfo());
                    }
                    if (cancelled) return;
                    int size = 0;
                    if (info.size > 0) {
                        Image in = decoder.getOutputImage(index);
                        Image out = encoder.getInputImage(encIndex);
                        if (in != null && out != null) {
                            scale(in, out);
                            size = out.getWidth() * out.getHeight() * 3 / 2;
                        }
                    }
                    long pts = info.presentationTimeUs;
                    decoder.releaseOutputBuffer(index, false);
                    encoder.queueInputBuffer(encIndex, 0, size, pts, eos ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    decodeDone = eos;
                }
            }
            if (drainEncoder(encoder, info)) return;
        }
    }

    /**
     * Writes what the encoder has ready; starts the muxer when the encoder gives its format.
     * Returns true once the encoder's end of stream is written.
     */
    private boolean drainEncoder(MediaCodec encoder, MediaCodec.BufferInfo info) {
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, 0);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                videoTrack = muxer.addTrack(encoder.getOutputFormat());
                if (audioFormat != null) audioTrack = muxer.addTrack(audioFormat);
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && videoTrack >= 0) {
                    muxer.writeSampleData(videoTrack, data, info);
                    if (callback != null && durationUs > 0) {
                        callback.onProgress(Math.min(100f, info.presentationTimeUs * 100f / durationUs));
                    }
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return true;
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return false;
            }
        }
    }

    private void copyAudio(int trackIndex) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            source.setDataSource(extractor);
            extractor.selectTrack(trackIndex);
            ByteBuffer buffer = ByteBuffer.allocate(audioFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (!cancelled) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) break;
                info.set(0, size, extractor.getSampleTime(),
                        (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                muxer.writeSampleData(audioTrack, buffer, info);
                extractor.advance();
            }
        } finally {
            extractor.release();
        }
    }

    // 最近邻缩放：按各平面的 rowStride/pixelStride 从解码图像取样写入编码图像
    private static void scale(Image in, Image out) {
        Rect crop = in.getCropRect();
        Image.Plane[] src = in.getPlanes(), dst = out.getPlanes();
        for (int p = 0; p < 3; p++) {
            int div = p == 0 ? 1 : 2;
            int sw = crop.width() / div, sh = crop.height() / div;
            int sx0 = crop.left / div, sy0 = crop.top / div;
            int dw = out.getWidth() / div, dh = out.getHeight() / div;
            ByteBuffer s = src[p].getBuffer(), d = dst[p].getBuffer();
            int sRow = src[p].getRowStride(), sPix = src[p].getPixelStride();
            int dRow = dst[p].getRowStride(), dPix = dst[p].getPixelStride();
            for (int y = 0; y < dh; y++) {
                int sy = sy0 + y * sh / dh;
                for (int x = 0; x < dw; x++) {
                    int sx = sx0 + x * sw / dw;
                    d.put(y * dRow + x * dPix, s.get(sy * sRow + sx * sPix));
                }
            }
        }
    }

    private void finish() {
        finished = true;
        VideoCompressUtils.remove(this);
    }

    private void release(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder) {
        extractor.release();
        if (decoder != null) {
            try { decoder.stop(); } catch (RuntimeException ignored) { }
            decoder.release();
        }
        if (encoder != null) {
            try { encoder.stop(); } catch (RuntimeException ignored) { }
            encoder.release();
        }
        if (muxer != null) {
            try { muxer.release(); } catch (RuntimeException ignored) { }
        }
    }
}
