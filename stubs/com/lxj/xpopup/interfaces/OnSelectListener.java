// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.interfaces;

/** Told which item of a list popup the user picked. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
