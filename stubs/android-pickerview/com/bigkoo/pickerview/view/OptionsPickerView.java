package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Replaces com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served here): a
 * bar with cancel, the title and confirm above the wheels of the app's pickerview_options layout
 * (options1, options2, options3). One list fills the first wheel; with a second list of lists the
 * second wheel shows the entries that belong to the first wheel's choice. Confirm hands the chosen
 * indexes to the listener and closes the picker.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private static final int ACCENT = Color.parseColor("#ED547C");

    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> items2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = button("取消");
        TextView title = button(builder.title);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        View options = LayoutInflater.from(context).inflate(context.getResources()
                .getIdentifier("pickerview_options", "layout", context.getPackageName()), root, false);
        root.addView(options);
        wheel1 = options.findViewById(id("options1"));
        wheel2 = options.findViewById(id("options2"));
        wheel2.setVisibility(View.GONE);
        options.findViewById(id("options3")).setVisibility(View.GONE);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2}) {
            wheel.style(builder.dividerColor, builder.textColorCenter, builder.contentTextSize);
        }
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            // The third index is always 0 here, because this stub fills only two wheels; the
            // library's setPicker also takes a third list that is linked to the second wheel's
            // choice.
            builder.listener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(), 0, v);
            dismiss();
        });
        setContentView(root);
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(ACCENT);
        return view;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items2 = options2Items;
        wheel1.setItems(options1Items, "");
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    public void setSelectOptions(int option1) {
        wheel1.setValue(option1);
        fillSecond();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        wheel2.setValue(option2);
    }

    private void fillSecond() {
        if (items2 != null) {
            int chosen = wheel1.getValue();
            wheel2.setItems(chosen < items2.size() ? items2.get(chosen) : Collections.emptyList(), "");
        }
    }
}
