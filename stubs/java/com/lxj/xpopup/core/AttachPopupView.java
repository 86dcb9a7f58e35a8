// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): content placed by its anchor
// (below it, or above when there is no room), moved by the Builder's offsets, on getPopupBackground().
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    void fillContent(FrameLayout box) {
        super.fillContent(box);
        Drawable bg = getPopupBackground();
        box.setBackground(bg != null ? bg : new ColorDrawable(Color.WHITE));
    }

    @Override
    void place(View box) {
        View anchor = popupInfo.atView;
        // With no anchor the content keeps its layout position; the published AttachPopupView
        // throws instead when neither atView nor a touch point was given.
        if (anchor == null) return;
        int[] at = new int[2], me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int left = at[0] - me[0], top = at[1] - me[1];
        int x = left;
        if (x + box.getWidth() > getWidth()) x = left + anchor.getWidth() - box.getWidth();
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - box.getWidth()));
        int y = top + anchor.getHeight() + popupInfo.offsetY;
        if (y + box.getHeight() > getHeight()) y = top - box.getHeight() - popupInfo.offsetY;
        box.setX(x);
        box.setY(Math.max(0, y));
    }
}
