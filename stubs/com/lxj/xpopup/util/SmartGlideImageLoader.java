// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** Loads viewer images with Glide, showing the error drawable when a load fails. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errorImg;

    public SmartGlideImageLoader(int errorImg) {
        this.errorImg = errorImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).error(errorImg).into(imageView);
    }
}
