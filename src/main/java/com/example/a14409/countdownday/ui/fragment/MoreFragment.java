/*
 * Each choice row opens a single-column picker preset to the stored choice; picking saves through
 * that type's own store, marks the lists for reload and refreshes the value labels. The two
 * switches load their saved state, then save each toggle at once. showValues reads every stored
 * choice back into the labels, at start and after each pick.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CountType;
import com.example.a14409.countdownday.entity.original.RemindTimeE;
import com.example.a14409.countdownday.entity.original.SearchOrderE;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.DesktopConfigActivity;
import com.example.a14409.countdownday.ui.activity.more.MoreSettingActivity;
import com.example.a14409.countdownday.utils.Contants;
import com.example.a14409.countdownday.utils.SPUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Settings: list order, count style, list look, calendar reminder and its time, lock-screen
 * display; and the ways to the widget style and the account settings. A change makes the lists
 * reload when they are shown again.
 */
public class MoreFragment extends Fragment {
    /**
     * THEMES and THEME_NAMES are parallel: the label at an index names the stored value at the
     * same index.
     */
    private static final List<String> THEMES = Arrays.asList(Contants.SP_THEME_TYPE_NEW, Contants.SP_THEME_TYPE_OLD);
    private static final List<String> THEME_NAMES = Arrays.asList("新版", "旧版");
    /**
     * Kept so showValues can find the value labels after each pick.
     */
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_more, container, false);
        // Each list is the enum's values() in order, so a picked index maps back through
        // values()[i] and the ordinal is the index to preselect.
        root.findViewById(R.id.more_order).setOnClickListener(v -> pick("排序方式", Arrays.asList(SearchOrderE.values()),
                SearchOrderE.instanceSp().ordinal(), i -> SearchOrderE.saveSp(SearchOrderE.values()[i])));
        root.findViewById(R.id.more_count_type).setOnClickListener(v -> pick("显示样式", Arrays.asList(CountType.values()),
                CountType.instanceSp().ordinal(), i -> CountType.saveSp(CountType.values()[i])));
        // The theme is stored as its string value, read with SP_THEME_TYPE_NEW as the default.
        root.findViewById(R.id.more_theme).setOnClickListener(v -> pick("列表样式", THEME_NAMES,
                THEMES.indexOf(SPStaticUtils.getString(Contants.SP_THEME_TYPE, Contants.SP_THEME_TYPE_NEW)), i -> SPStaticUtils.put(Contants.SP_THEME_TYPE, THEMES.get(i))));
        root.findViewById(R.id.more_remind_time).setOnClickListener(v -> pick("提醒时间", Arrays.asList(RemindTimeE.values()),
                RemindTimeE.instanceSp().ordinal(), i -> RemindTimeE.saveSp(RemindTimeE.values()[i])));
        SwitchCompat remind = root.findViewById(R.id.switch_remind);
        // The stored state is applied before the listener is attached, so loading it writes
        // nothing back.
        remind.setChecked((boolean) SPUtil.get(getContext(), "remind_state", false));
        // The remind flag goes through SPUtil and the screen flag through SPStaticUtils; readers
        // must use the same helper and key.
        remind.setOnCheckedChangeListener((button, checked) -> SPUtil.put(getContext(), "remind_state", checked));
        SwitchCompat screen = root.findViewById(R.id.switch_screen);
        screen.setChecked(SPStaticUtils.getBoolean("screen_open", true));
        screen.setOnCheckedChangeListener((button, checked) -> SPStaticUtils.put("screen_open", checked));
        root.findViewById(R.id.more_desktop).setOnClickListener(v -> startActivity(new Intent(getActivity(), DesktopConfigActivity.class)));
        root.findViewById(R.id.more_setting).setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreSettingActivity.class)));
        showValues();
        return root;
    }

    /**
     * Receives the row index picked in the first column.
     */
    private interface OnPick {
        void onPick(int index);
    }

    private void pick(String title, List<?> items, int selected, OnPick onPick) {
        // With one list set, only options1 matters.
        OptionsPickerView picker = new OptionsPickerView.Builder(getActivity(), (options1, options2, options3, v) -> {
            onPick.onPick(options1);
            // The reload flag is set on every confirm, even when the same item is picked again.
            Constents.ISRESU = true;
            showValues();
        }).setTitleText(title).build();
        picker.setPicker(items);
        picker.setSelectOptions(selected);
        picker.show();
    }

    /**
     * The theme lookup clamps an unknown value to index 0: a stored string not in THEMES gives -1,
     * so the label shows 新版.
     */
    private void showValues() {
        ((TextView) root.findViewById(R.id.tv_order_value)).setText(SearchOrderE.instanceSp().getShow());
        ((TextView) root.findViewById(R.id.tv_count_type_value)).setText(CountType.instanceSp().getShow());
        ((TextView) root.findViewById(R.id.tv_theme_value)).setText(
                THEME_NAMES.get(Math.max(0, THEMES.indexOf(SPStaticUtils.getString(Contants.SP_THEME_TYPE, Contants.SP_THEME_TYPE_NEW)))));
        ((TextView) root.findViewById(R.id.tv_remind_time_value)).setText(RemindTimeE.instanceSp().getShow());
    }
}
