// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Up to three linked wheels: the second lists the items under the first's choice, the third those
 * under the first two. returnData() hands the three indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
        wheel1.setCyclic(options.cyclic1);
        wheel2.setCyclic(options.cyclic2);
        wheel3.setCyclic(options.cyclic3);
        wheel1.setOnItemSelectedListener(index -> {
            fill2(options.isRestoreItem ? 0 : wheel2.getCurrentItem());
            changed();
        });
        wheel2.setOnItemSelectedListener(index -> {
            fill3(options.isRestoreItem ? 0 : wheel3.getCurrentItem());
            changed();
        });
        wheel3.setOnItemSelectedListener(index -> changed());
        initCustom();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 == null) return;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(option1);
        fill2(option2);
        fill3(option3);
    }

    private static <E> List<E> at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list : null;
    }

    private void fill2(int index) {
        List<List<T>> list = at(items2, wheel1.getCurrentItem());
        if (list == null) return;
        wheel2.setAdapter(new ArrayWheelAdapter<>(list.get(wheel1.getCurrentItem())));
        wheel2.setCurrentItem(index);
        fill3(mPickerOptions.isRestoreItem ? 0 : wheel3.getCurrentItem());
    }

    private void fill3(int index) {
        List<List<List<T>>> list = at(items3, wheel1.getCurrentItem());
        if (list == null) return;
        List<List<T>> column = at(list.get(wheel1.getCurrentItem()), wheel2.getCurrentItem());
        if (column == null) return;
        wheel3.setAdapter(new ArrayWheelAdapter<>(column.get(wheel2.getCurrentItem())));
        wheel3.setCurrentItem(index);
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The library passes the view that was clicked to confirm (its submit button) as the
            // last argument; this stub always passes null.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), null);
        }
    }
}
