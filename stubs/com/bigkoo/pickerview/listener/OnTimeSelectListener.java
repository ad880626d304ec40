// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
