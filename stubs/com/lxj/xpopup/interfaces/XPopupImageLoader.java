// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/** Loads the image at one page of an image viewer popup. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
