/*
 * Counts down hours, minutes and seconds inside a TextView and shows them as "HH:MM:SS" or
 * "MM:SS", with each part and colon in its own color. setTimes loads the fields, start() makes the
 * first tick at once, and run() posts itself again every 1000 ms until countdown() reaches zero or
 * stop() clears isRun. Colors come from XML attributes or setters, and a non-null unified color
 * overrides the part colors. Every color setter redraws through updateDisplayColor, which uses the
 * fields while running and the current text otherwise.
 */
package com.solvanex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The view is its own Runnable, so postDelayed(this, ...) schedules the next tick and
 * removeCallbacks(this) cancels a pending one.
 */
public class TimerTextBaiseView extends TextView implements Runnable {


    private Context mContent;

    // Java字段定义
    private boolean isRun = false;//是否在计时中

    /*  小时 */
    private int hour;
    /*  分钟  */
    private int minute;
    /*  秒  */
    private int second;

    /**
     * May stay null; countdown() checks it before calling.
     */
    private OnCountDownFinishListener onCountDownFinishListener;

    // 颜色属性字段
    private int hourColor = Color.BLACK;
    private int minuteColor = Color.BLACK;
    private int secondColor = Color.BLACK;
    private int colonColor = Color.BLACK;
    /**
     * Boxed so that null can mean "not set"; setColoredTimeText and getColorState test it first.
     */
    private Integer unifiedColor = null; // 统一颜色，如果设置了则覆盖各单独颜色

    /**
     * Picks both the format in showTime() and which span layout setColoredTimeText builds.
     */
    private boolean showHourMode = false; // 是否显示小时模式


    // 回调接口
    public interface OnCountDownFinishListener {
        /**
         * Called once when a tick finds 0:00:00, after isRun is already false; start() on a zeroed
         * view fires it on the first tick.
         */
        public void onFinish();
    }

    /**
     * initAttrs is not called here, so all colors stay black and unifiedColor stays null.
     */
    public TimerTextBaiseView(Context context) {
        super(context);
    }

    public TimerTextBaiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TimerTextBaiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContent = context;
        initAttrs(context, attrs);
    }

    private void initAttrs(Context mContent, AttributeSet attrs) {
        if (attrs != null) {
            // 获取自定义属性
            TypedArray ta = mContent.obtainStyledAttributes(attrs, R.styleable.TimerTextBaiseView);

            // 获取颜色属性值
            hourColor = ta.getColor(R.styleable.TimerTextBaiseView_hourColor, Color.BLACK);
            minuteColor = ta.getColor(R.styleable.TimerTextBaiseView_minuteColor, Color.BLACK);
            secondColor = ta.getColor(R.styleable.TimerTextBaiseView_secondColor, Color.BLACK);
            colonColor = ta.getColor(R.styleable.TimerTextBaiseView_colonColor, Color.BLACK);

            // 检查是否设置了统一颜色
            if (ta.hasValue(R.styleable.TimerTextBaiseView_unifiedColor)) {
                unifiedColor = ta.getColor(R.styleable.TimerTextBaiseView_unifiedColor, Color.BLACK);
            }
            // The TypedArray must be recycled after its values are read.
            ta.recycle();
        }
    }

    /**
     * Partial seconds are dropped: 3,725,999 ms gives 3725 s, so hour 1, minute 2, second 5, with
     * hour mode on. The text is not redrawn here.
     */
    public void setTimes(long leftMS) {

        // Zero or negative input clears to a "00:00" state.
        if (leftMS <= 0) {
            hour = 0;
            minute = 0;
            second = 0;
            showHourMode = false;
            return;

        }
        // 秒
        long leftSecond = leftMS / 1000;
        hour = (int) (leftSecond / 3600);
        minute = (int) (leftSecond % 3600 / 60);
        second = (int) (leftSecond % 60);
        // 更新显示模式
        showHourMode = hour > 0 || (hour == 0 && minute >= 60);

    }

    public void setTimes(int hour, int minute, int second) {
        // One negative part zeroes all three rather than borrowing.
        if (hour < 0 || minute < 0 || second < 0) {
            this.hour = 0;
            this.minute = 0;
            this.second = 0;
            showHourMode = false;
            return;
        }
        
        // 处理秒溢出到分钟
        if (second >= 60) {
            minute += second / 60;
            second = second % 60;
        }
        
        // 处理分钟溢出到小时
        if (minute >= 60) {
            hour += minute / 60;
            minute = minute % 60;
        }
        
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        // 更新显示模式
        showHourMode = hour > 0 || (minute >= 60);
    }


    /**
     * %02d pads to two digits but does not truncate, so 100 hours prints three digits.
     */
    public String showTime() {
        if (showHourMode) {
            // 显示小时格式：时:分:秒
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            // 不显示小时格式：分:秒
            return String.format("%02d:%02d", minute, second);
        }
    }

    public boolean isShowHourMode() {
        return showHourMode;
    }

    /**
     * A forced mode lasts only until a tick finds hour at zero, because countdown() then clears
     * it.
     */
    public void setShowHourMode(boolean showHourMode) {
        this.showHourMode = showHourMode;
        updateDisplayColor();
    }

    public void autoSetShowHourMode() {
        this.showHourMode = hour > 0 || (minute >= 60);
        updateDisplayColor();
    }

    /**
     * 倒计时
     */
    private void countdown() {
        // Borrows from the next larger unit: 1:00:00 becomes 0:59:59. At 0:00:00 nothing is
        // decremented; the run stops and the listener fires.
        if (second == 0) {
            if (minute == 0) {
                if (hour == 0) {
                    isRun = false;
                    if (onCountDownFinishListener != null)
                        onCountDownFinishListener.onFinish();
                    return;
                }
                hour--;
                minute = 59;
                second = 59;
            } else {
                minute--;
                second = 59;
            }
        } else {
            second--;
        }
        // 更新显示模式
        if (hour == 0 && minute < 60) {
            showHourMode = false;
        }
    }

    public boolean isRun() {
        return isRun;
    }

    public void start() {
        isRun = true;
        // Removing a pending tick first keeps repeated start() calls from running two chains that
        // would count twice per second.
        removeCallbacks(this);
        // Called directly, so the first decrement happens right away: 00:10 shows 00:09 at once.
        run();
    }

    public void stop() {
        isRun = false;
        removeCallbacks(this);
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    /**
     * 颜色自定义方法
     */
    public void setHourColor(int color) {
        this.hourColor = color;
        updateDisplayColor();
    }

    public void setMinuteColor(int color) {
        this.minuteColor = color;
        updateDisplayColor();
    }

    public void setSecondColor(int color) {
        this.secondColor = color;
        updateDisplayColor();
    }

    public void setColonColor(int color) {
        this.colonColor = color;
        updateDisplayColor();
    }

    public void setUnifiedColor(Integer color) {
        this.unifiedColor = color;
        updateDisplayColor();
    }
    
    public void setUnifiedColor(int color) {
        this.unifiedColor = color;
        updateDisplayColor();
    }

    /**
     * 清除统一颜色，恢复为独立颜色控制
     */
    public void clearUnifiedColor() {
        this.unifiedColor = null;
        updateDisplayColor();
    }
    
    
    public void setAllColors(int hourColor, int minuteColor, int secondColor, int colonColor) {
        this.hourColor = hourColor;
        this.minuteColor = minuteColor;
        this.secondColor = secondColor;
        this.colonColor = colonColor;
        this.unifiedColor = null; // 清除统一颜色以使用独立颜色
        updateDisplayColor();
    }

    /**
     * 便捷方法：设置除小时外的所有颜色
     * @param minuteColor 分钟颜色
     * @param secondColor 秒钟颜色
     * @param colonColor 分隔符颜色
     */
    public void setAllColors(int minuteColor, int secondColor, int colonColor) {
        this.minuteColor = minuteColor;
        this.secondColor = secondColor;
        this.colonColor = colonColor;
        this.unifiedColor = null; // 清除统一颜色以使用独立颜色
        updateDisplayColor();
    }

    /**
     * 更新显示颜色
     */
    private void updateDisplayColor() {
        // While running, the text is rebuilt from the fields. When stopped, the shown text is only
        // recolored, so a time set by setTimes alone does not appear until the next tick or reset.
        if (isRun) {
            // 如果正在计时，需要重新设置颜色
            setColoredTimeText(showTime());
        } else {
            // 如果不在计时，直接更新当前文本的颜色
            String currentText = getText().toString();
            // Empty text is skipped so a view that has never shown a time gets no spans.
            if (!currentText.isEmpty()) {
                setColoredTimeText(currentText);
            }
        }
    }

    /**
     * Positions come from the colons in the text, not from the fields, so any shown string can be
     * recolored. For "01:02:05" the spans are hour [0,2), colon [2,3), minute [3,5), colon [5,6)
     * and second [6,8).
     */
    private void setColoredTimeText(String timeText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(timeText);
        
        // 如果设置了统一颜色，则使用统一颜色显示整个文本
        if (unifiedColor != null) {
            ssb.setSpan(new ForegroundColorSpan(unifiedColor), 0, timeText.length(), 
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 否则分别设置各部分颜色
            if (showHourMode) {
                // 解析小时、分钟、秒
                int hourEnd = timeText.indexOf(":");
                int minuteEnd = timeText.lastIndexOf(":");
                // 需要两个不同的冒号
                if (hourEnd != -1 && minuteEnd != -1 && hourEnd != minuteEnd) {
                    // 小时部分
                    ssb.setSpan(new ForegroundColorSpan(hourColor), 0, hourEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    // 第一个冒号
                    int minuteStart = hourEnd + 1;
                    ssb.setSpan(new ForegroundColorSpan(colonColor), hourEnd, minuteStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    // 分钟部分
                    ssb.setSpan(new ForegroundColorSpan(minuteColor), minuteStart, minuteEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    // 第二个冒号
                    int secondStart = minuteEnd + 1;
                    ssb.setSpan(new ForegroundColorSpan(colonColor), minuteEnd, secondStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    // 秒钟部分
                    ssb.setSpan(new ForegroundColorSpan(secondColor), secondStart, timeText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // 解析分钟、秒
                int minuteEnd = timeText.indexOf(":");
                // In minute mode only the first colon splits, so for "01:02:05" the second span
                // covers "02:05".
                if (minuteEnd != -1) {
                    // 分钟部分
                    ssb.setSpan(new ForegroundColorSpan(minuteColor), 0, minuteEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 冒号
                    int secondStart = minuteEnd + 1;
                    ssb.setSpan(new ForegroundColorSpan(colonColor), minuteEnd, secondStart,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 秒钟部分
                    ssb.setSpan(new ForegroundColorSpan(secondColor), secondStart, timeText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // 设置 SpannableStringBuilder
        setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces any plain text set earlier, as reset() relies on.
        setText(ssb);
    }

    /**
     * 获取当前颜色状态信息
     */
    public String getColorState() {
        if (unifiedColor != null) {
            // The 0xFFFFFF mask drops alpha, so 0x80FF0000 prints as #FF0000.
            return String.format("统一颜色: #%06X", unifiedColor.intValue() & 0xFFFFFF);
        }
        
        if (showHourMode) {
            return String.format("小时: #%06X, 分钟: #%06X, 分隔符: #%06X, 秒钟: #%06X",
                    hourColor & 0xFFFFFF,
                    minuteColor & 0xFFFFFF,
                    colonColor & 0xFFFFFF,
                    secondColor & 0xFFFFFF);
        } else {
            return String.format("分钟: #%06X, 分隔符: #%06X, 秒钟: #%06X",
                    minuteColor & 0xFFFFFF,
                    colonColor & 0xFFFFFF,
                    secondColor & 0xFFFFFF);
        }
    }

    @Override
    public void run() {
        // A tick at 0:00:00 clears isRun in countdown() and draws the final "00:00", and the
        // second check then ends the chain without reposting.
        if (isRun) {
            countdown();
            setColoredTimeText(showTime()); // 使用彩色显示
            if (isRun) {
                postDelayed(this, 1000);
            }
        } else {
            removeCallbacks(this);
        }
    }

    
    public void reset() {
        // stop() comes first so a pending tick cannot decrement or redraw after the reset.
        stop();
        hour = 0;
        minute = 0;
        second = 0;
        showHourMode = false;
        setText("00:00");
        // Draws the same text with spans, replacing the plain setText above it.
        setColoredTimeText("00:00");
    }
    
    
    public long getRemainingTime() {
        // The long literals keep the sum from overflowing int: 1:02:05 gives 3,725,000 ms. Passing
        // it back to setTimes(long) loses nothing, since the fields hold whole seconds.
        return (hour * 3600L + minute * 60L + second) * 1000L;
    }
}
