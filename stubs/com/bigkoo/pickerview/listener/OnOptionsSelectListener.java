// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
