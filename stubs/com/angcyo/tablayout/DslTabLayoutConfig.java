// Stand-in for DslTabLayout (com.angcyo.tablayout), a tab layout library not served from Maven Central.
package com.angcyo.tablayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The tab layout's colours and its listener, told (fromIndex, selectIndexList, reselect, fromUser). */
public class DslTabLayoutConfig {
    private Integer tabSelectColor;
    private Integer tabDeselectColor;
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange;

    public int getTabSelectColor() {
        return tabSelectColor == null ? 0 : tabSelectColor;
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
    }

    public int getTabDeselectColor() {
        return tabDeselectColor == null ? 0 : tabDeselectColor;
    }

    public void setTabDeselectColor(int color) {
        tabDeselectColor = color;
    }

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> listener) {
        onSelectIndexChange = listener;
    }

    /** The colour for a tab's text, or null where none was set. */
    Integer textColor(boolean selected) {
        return selected ? tabSelectColor : tabDeselectColor;
    }
}
