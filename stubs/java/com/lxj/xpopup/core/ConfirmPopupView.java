// Stand-in for XPopup's confirm dialog (com.lxj.xpopup.core, returned by XPopup.Builder.asConfirm):
// title, content, 取消 and 确定; 确定 calls the OnConfirmListener, then dismisses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, text;
    private final OnConfirmListener listener;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.text = content;
        this.listener = listener;
    }

    @Override
    FrameLayout.LayoutParams contentParams() {
        FrameLayout.LayoutParams lp = super.contentParams();
        lp.width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.leftMargin = lp.rightMargin = 0;
        return lp;
    }

    @Override
    void fillContent(FrameLayout box) {
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        column.setBackground(bg);
        TextView head = text(title, 18, Color.BLACK);
        head.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(head);
        TextView body = text(text, 15, 0xff666666);
        body.setPadding(0, pad / 2, 0, pad / 2);
        column.addView(body);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text("取消", 15, 0xff666666);
        TextView confirm = text("确定", 15, 0xff2196f3);
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        confirm.setPadding(pad, pad / 2, 0, pad / 2);
        // 取消 only dismisses here. XPopup's asConfirm also takes an OnCancelListener, which its
        // cancel button calls before dismissing; this stub has no such listener.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onConfirm();
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        column.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(column);
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }
}
