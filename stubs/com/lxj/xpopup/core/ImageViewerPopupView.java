// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen pager of images, opened from a thumbnail (the source view). Each page is loaded by
 * the image loader; a counter shows the page, and a save button shows when asked for.
 */
public class ImageViewerPopupView extends BasePopupView {
    protected List<Object> urls = new ArrayList<>();
    protected int position;
    protected int realPosition;
    protected ImageView srcView;
    protected ViewPager pager;
    protected TextView tv_pager_indicator;
    protected TextView tv_save;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected OnImageViewerLongPressListener longPressListener;
    protected boolean isInfinite, isShowPlaceholder = true, isShowSaveButton = true, isShowIndicator = true;
    protected int placeholderColor = -1, placeholderStrokeColor = -1, placeholderRadius = -1;
    protected int bgColor = Color.BLACK;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        popupInfo.hasShadowBg = false;
    }

    @Override
    protected FrameLayout.LayoutParams boxLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View onCreateContent() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int margin = XPopupUtils.dp2px(context, 20f);
        tv_pager_indicator = new TextView(context);
        tv_pager_indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        indicatorParams.setMargins(margin, margin, margin, margin);
        root.addView(tv_pager_indicator, indicatorParams);
        // In this stub the save button has no click handler, while XPopup's image viewer saves the
        // current image when it is tapped.
        tv_save = new TextView(context);
        tv_save.setText("保存");
        tv_save.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        saveParams.setMargins(margin, margin, margin, margin);
        root.addView(tv_save, saveParams);
        return root;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        getPopupImplView().setBackgroundColor(bgColor);
        tv_save.setVisibility(isShowSaveButton ? VISIBLE : GONE);
        tv_pager_indicator.setVisibility(isShowIndicator && urls.size() > 1 ? VISIBLE : GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return isInfinite && urls.size() > 1 ? Integer.MAX_VALUE / 2 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int index = page % urls.size();
                if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), image);
                image.setOnClickListener(v -> dismiss());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                    return longPressListener != null;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                realPosition = urls.isEmpty() ? 0 : page % urls.size();
                showIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, realPosition);
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator();
    }

    private void showIndicator() {
        tv_pager_indicator.setText((realPosition + 1) + "/" + urls.size());
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    /**
     * This stub only stores the source view and plays no animation from it, while XPopup's viewer
     * opens from the thumbnail and closes back to it.
     */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        this.realPosition = position;
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.urls = new ArrayList<>();
        this.urls.add(url);
        return setSrcView(srcView, 0);
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveButton = isShow;
        return this;
    }

    /**
     * This stub only stores the placeholder colour, stroke and radius, and isShowPlaceholder
     * changes nothing, while XPopup draws a placeholder with them.
     */
    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }
}
