/*
 * Custom view that draws a vertical list of strings around a centre row and lets the user scroll
 * through it. pos is the scroll offset in pixels, clamped from 0 to the last row. moveTo is the
 * one place pos changes, and it derives curIndex by rounding. A drag moves pos directly, a fast
 * release hands it to the Scroller, and computeScroll feeds the Scroller's positions back through
 * moveTo until settle snaps to a row and reports onScrollFinished. onScrollChanged fires on every
 * change of the centred index.
 */
package com.prirevex.wash.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：拖动或快速滑动，松手后停在某一项
 */
public class EasyPickerView extends View {
    /**
     * Sets how many rows tall the view asks to be. onDraw also uses it to skip rows more than 3.5
     * rows from the centre.
     */
    private static final int VISIBLE_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * Release speed, in pixels per second, above which the wheel flings instead of snapping.
     */
    private final int minFling;
    private final float textSize;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private List<String> dataList = new ArrayList<>();
    private OnScrollChangedListener listener;
    // 滚动位置（px），0 表示第 0 项居中
    private int pos;
    /**
     * The row nearest the centre, kept in step with pos only by moveTo.
     */
    private int curIndex;
    /**
     * Last touch y, so each move scrolls by the change since the previous event.
     */
    private float lastY;

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        // Row height is 2.5 times the text size. For example, 16 sp at scaled density 2 gives 32
        // px text and 80 px rows.
        itemHeight = (int) (textSize * 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 显示新的列表并回到第 0 项（并报告选中了第 0 项）
     */
    public void setDataList(ArrayList<String> list) {
        // The list is kept by reference rather than copied, so the caller's later changes appear
        // on the next draw.
        dataList = list;
        // Stops any running fling or snap so it cannot carry the new list away from row 0.
        scroller.forceFinished(true);
        pos = 0;
        curIndex = 0;
        invalidate();
        if (listener != null) {
            // This is reported at once, with no scrolling, even when the new list is empty.
            listener.onScrollFinished(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to five rows unless the parent's spec caps or fixes it. Width takes
        // whatever the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < dataList.size(); i++) {
            // Row i sits i rows below the centre, shifted up by pos. For example, pos 80 with 80
            // px rows puts row 1 at the centre.
            float y = centerY + i * itemHeight - pos;
            float d = Math.abs(y - centerY) / itemHeight;
            if (d > VISIBLE_COUNT / 2f + 1) {
                continue;
            }
            // scale falls by 0.25 per row away from the centre: 1 at the centre and 0.5 two rows
            // out. Text shrinks to at most 70% at scale 0, and alpha never drops below 20%.
            float scale = Math.max(0f, 1 - d * 0.25f);
            paint.setTextSize(textSize * (0.7f + 0.3f * scale));
            paint.setColor(i == curIndex ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * Math.max(0.2f, scale)));
            // Subtracting half of descent plus ascent centres the glyphs vertically on y instead
            // of sitting them on the baseline.
            canvas.drawText(dataList.get(i), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        // Two lines mark the top and bottom edges of the centre row.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty list refuses the whole gesture, so a view with nothing to
        // scroll never tracks touches.
        if (dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Stops scrolling parents from taking over this vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers y, which raises pos and brings later rows to the
                // centre.
                moveTo(pos - (int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in pixels per second. The tracker is recycled here and
                // obtained again on the next touch.
                velocityTracker.computeCurrentVelocity(1000);
                int vy = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vy) > minFling) {
                    // The velocity is negated to match the direction of pos, and the fling is
                    // bounded to 0 through maxPos; computeScroll drives it from here.
                    scroller.fling(0, pos, 0, -vy, 0, 0, 0, maxPos());
                    invalidate();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // On each animation frame the Scroller's position is applied. On the frame where it
        // finishes, settle either starts a snap or, if pos is already aligned, reports the result.
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private int maxPos() {
        // The scroll range ends with the last row centred. For example, 3 items with 80 px rows
        // give 160, and an empty list gives 0.
        return Math.max(0, dataList.size() - 1) * itemHeight;
    }

    private void moveTo(int newPos) {
        pos = Math.max(0, Math.min(maxPos(), newPos));
        // Rounds to the nearest row. With 80 px rows, pos 119 gives 1.49, so row 1, while pos 120
        // gives 1.5, so row 2.
        int index = Math.round((float) pos / itemHeight);
        // The listener only hears about index changes, not every pixel of movement.
        if (index != curIndex) {
            curIndex = index;
            if (listener != null) {
                listener.onScrollChanged(curIndex);
            }
        }
        invalidate();
    }

    // 停到最近的一项；已对齐时报告结果
    private void settle() {
        // The snap takes 200 ms. When it ends, computeScroll calls settle again, which then finds
        // pos aligned and reports the choice.
        int target = curIndex * itemHeight;
        if (pos != target) {
            scroller.startScroll(0, pos, 0, target - pos, 200);
            invalidate();
        } else if (listener != null) {
            listener.onScrollFinished(curIndex);
        }
    }
}
