/*
 * Stand-in for Android-PickerView (not served by the registries here): a one-column options picker
 * on its layout's WheelView "options1".
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OptionsPickerBuilder builder;
    private final WheelView options1;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, LayoutInflater.from(builder.context).inflate(builder.layoutRes, null), builder.isDialog);
        this.builder = builder;
        int id = builder.context.getResources().getIdentifier("options1", "id", builder.context.getPackageName());
        options1 = root.findViewById(id);
        for (String other : new String[]{"options2", "options3"}) {
            View column = root.findViewById(builder.context.getResources().getIdentifier(other, "id", builder.context.getPackageName()));
            if (column != null) {
                column.setVisibility(View.GONE);
            }
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
    }

    public void setPicker(List<?> items) {
        options1.setItems(items);
    }

    public void setSelectOptions(int option1) {
        options1.setCurrentItem(option1);
    }

    /** Hands the chosen position to the select listener. */
    public void returnData() {
        builder.selectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, root);
    }
}
