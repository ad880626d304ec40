// Stand-in for uCrop (com.yalantis.ucrop, the fork with UCropImageEngine), an image crop library not served from Maven Central.
// The library's crop screen is left out: start() crops the image at once, to the largest centred
// part of the aspect ratio asked for (the crop the screen opens on), and hands the result to the
// fragment's onActivityResult as the screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private float aspectX, aspectY;
    private int maxWidth, maxHeight;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * The engine is kept but never called, as no crop screen loads images in this stub; in uCrop
     * it loads the images the screen shows.
     */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * Decoding, cropping and writing all run on the calling thread before start returns, where
     * uCrop does them in its own crop activity; only the delivery of the result is posted to the
     * main thread.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            crop(context, result);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    private void crop(Context context, Intent result) throws Exception {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
        float x = aspectX, y = aspectY;
        if ((x <= 0 || y <= 0) && options.aspectRatios != null && options.aspectRatios.length > 0) {
            AspectRatio ratio = options.aspectRatios[Math.max(0, Math.min(options.selectedRatio, options.aspectRatios.length - 1))];
            x = ratio.getAspectRatioX();
            y = ratio.getAspectRatioY();
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (x > 0 && y > 0) {
            if (width * y > height * x) width = Math.round(height * x / y);
            else height = Math.round(width * y / x);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) scale = Math.min(scale, maxWidth / (float) width);
        if (maxHeight > 0 && height > maxHeight) scale = Math.min(scale, maxHeight / (float) height);
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            cropped.compress(options.format, options.quality, out);
        }
        result.putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight())
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropped.getWidth() / (float) cropped.getHeight());
    }

    /** How the crop is made and saved; the crop screen's look is kept for it but not shown. */
    public static class Options {
        int quality = 90;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int selectedRatio;
        AspectRatio[] aspectRatios;
        boolean circleDimmedLayer, freeStyleCropEnabled, hideBottomControls, showCropFrame = true, showCropGrid = true;

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }

        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... aspectRatios) {
            this.selectedRatio = selectedByDefault;
            this.aspectRatios = aspectRatios;
        }

        public void withAspectRatio(float x, float y) {
            setAspectRatioOptions(0, new AspectRatio(null, x, y));
        }

        public void setCircleDimmedLayer(boolean value) {
            circleDimmedLayer = value;
        }

        public void setFreeStyleCropEnabled(boolean value) {
            freeStyleCropEnabled = value;
        }

        public void setHideBottomControls(boolean value) {
            hideBottomControls = value;
        }

        public void setShowCropFrame(boolean value) {
            showCropFrame = value;
        }

        public void setShowCropGrid(boolean value) {
            showCropGrid = value;
        }
    }
}
