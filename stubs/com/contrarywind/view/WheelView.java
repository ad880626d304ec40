// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items: the middle row is the selected item. Dragging turns it by whole rows,
 * a tap above or below the middle moves one row that way; either tells the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private WheelAdapter adapter;
    private int currentItem;
    private OnItemSelectedListener listener;
    private String label;
    private boolean cyclic;
    private boolean alphaGradient;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // The library's WheelView also clamps the multiplier to between 1.0 and 4.0. This stub
        // keeps any positive value as given.
        if (multiplier > 0) lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextSize(float sp) {
        // The library ignores a size of zero or less and scales by screen density, as for dp. This
        // stub scales any size as sp.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    /** Moves by steps rows (wrapping when cyclic) and tells the listener. */
    private void turn(int steps) {
        int count = getItemsCount();
        if (count == 0 || steps == 0) return;
        int target = getCurrentItem() + steps;
        target = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
        if (target == getCurrentItem()) return;
        currentItem = target;
        invalidate();
        // The library posts this call with a short delay once the wheel settles. Here it runs at
        // once, during touch up or turn.
        if (listener != null) listener.onItemSelected(target);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int count = getItemsCount();
        if (count == 0) return;
        int current = getCurrentItem();
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int row = -VISIBLE_ITEMS / 2; row <= VISIBLE_ITEMS / 2; row++) {
            int index = current + row;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            String text = textAt(index);
            if (row == 0 && label != null) text = text + label;
            paint.setColor(row == 0 ? textColorCenter : textColorOut);
            if (alphaGradient && row != 0) paint.setAlpha(255 * (VISIBLE_ITEMS / 2 + 1 - Math.abs(row)) / (VISIBLE_ITEMS / 2 + 1));
            canvas.drawText(text, getWidth() / 2f, centerY + row * h + offset + baseline, paint);
        }
        paint.setColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - downY;
                offset = 0;
                float h = itemHeight();
                if (Math.abs(moved) < h / 3) {
                    float fromCenter = event.getY() - getHeight() / 2f;
                    turn(Math.abs(fromCenter) <= h / 2 ? 0 : Math.round(fromCenter / h));
                } else {
                    // The library's wheel keeps turning after a fast swipe. Here only the rows
                    // dragged count.
                    turn(-Math.round(moved / h));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
