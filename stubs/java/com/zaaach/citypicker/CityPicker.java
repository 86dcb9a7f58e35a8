// Stand-in for CityPicker (com.zaaach.citypicker.CityPicker): a full-screen dialog listing the located
// city and the hot cities; reports a pick or a cancel, asks onLocate while no city is located, and
// shows the city passed to locateComplete.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CityPicker {
    /** Located-state codes passed to locateComplete. */
    private static final int LOCATING = 123, SUCCESS = 132;
    private static final Map<Activity, CityPicker> SHOWING = new WeakHashMap<>();

    private final Activity activity;
    private boolean animation;
    private LocatedCity located;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private Dialog dialog;
    private TextView locatedView;
    private int state;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        located = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        // Null leaves the hot-city grid empty in this stub, and so does an empty list. CityPicker
        // fills in its own default hot cities when none are given.
        hotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        column.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = label("取消", 16, 0xff333333);
        cancel.setPadding(0, pad, pad * 2, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        bar.addView(cancel);
        TextView title = label("选择城市", 18, Color.BLACK);
        title.setPadding(0, pad, 0, pad);
        bar.addView(title);
        column.addView(bar);

        column.addView(label("当前定位", 14, 0xff999999));
        locatedView = cell(pad);
        locatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == SUCCESS) pick(0, located);
                else if (state != LOCATING) locate();
            }
        });
        column.addView(locatedView);

        column.addView(label("热门城市", 14, 0xff999999));
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(3);
        // This stub builds only the located cell and this hot-city grid. CityPicker also lists
        // every city alphabetically, with a search box and a letter index bar.
        for (int i = 0; i < hotCities.size(); i++) {
            final int position = i + 1;
            final HotCity city = hotCities.get(i);
            TextView item = cell(pad);
            item.setText(city.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(position, city);
                }
            });
            grid.addView(item);
        }
        column.addView(grid);

        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        // This stub shows a plain Dialog, while CityPicker shows a DialogFragment. SHOWING takes
        // the place of finding that fragment by tag when locateComplete is called.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scroll);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) listener.onCancel();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (SHOWING.get(activity) == CityPicker.this) SHOWING.remove(activity);
            }
        });
        dialog.getWindow().setWindowAnimations(animation ? android.R.style.Animation_Dialog : 0);
        SHOWING.put(activity, this);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (located != null) showLocated(located, SUCCESS);
        else locate();
    }

    /** Shows the located city in the picker open on this activity; any other state than 132 (success) shows a failure. */
    public void locateComplete(LocatedCity city, int locateState) {
        CityPicker shown = SHOWING.get(activity);
        if (shown != null) shown.showLocated(city, locateState);
    }

    private void locate() {
        showLocated(null, LOCATING);
        if (listener != null) listener.onLocate();
    }

    private void showLocated(LocatedCity city, int locateState) {
        state = locateState == SUCCESS && city == null ? 0 : locateState;
        if (state == SUCCESS) located = city;
        locatedView.setText(state == SUCCESS ? city.getName() : state == LOCATING ? "正在定位…" : "定位失败，点击重试");
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        if (listener != null) listener.onPick(position, city);
    }

    private TextView label(String text, int sp, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    private TextView cell(int pad) {
        TextView view = label("", 15, 0xff333333);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (activity.getResources().getDisplayMetrics().widthPixels / 3.6f));
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(0xfff4f4f4);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.setMargins(pad / 3, pad / 3, pad / 3, pad / 3);
        view.setLayoutParams(lp);
        return view;
    }
}
