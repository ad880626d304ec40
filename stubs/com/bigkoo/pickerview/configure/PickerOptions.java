// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The options a picker builder collects. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    /**
     * Starts at 0 in this stub; the library fills in its own options or time layout from the
     * picker kind its constructor gets.
     */
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient;
    public boolean cyclic, cyclic1, cyclic2, cyclic3;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public boolean outSideCancelable = true;
    public int bgColorWheel = 0xFFFFFFFF;
    public int outSideColor = -1;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int backgroundId = 0x9E000000;
    public int textSizeContent = 18;
    public int option1, option2, option3;
    public boolean isRestoreItem;
}
