// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-screen layer added over the
// activity's content that holds the getImplLayoutId() layout; tap outside or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    /** Options set through XPopup.Builder. */
    public static class PopupInfo {
        public boolean hasShadowBg = true;
        public boolean hasStatusBarShadow;
        public View atView;
        public int offsetX, offsetY;
    }

    private static final int DISMISSED = 0, SHOWN = 1, DISMISSING = 2;
    public PopupInfo popupInfo = new PopupInfo();
    private int status = DISMISSED;
    private boolean created;
    private FrameLayout content;
    private PopupAnimator animator;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the dim layer dismisses the popup here; the published library lets
                // the Builder's dismissOnTouchOutside option turn this off.
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bound for the content height in px; 0 means none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, after the content layout is first shown. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return new Anim(Anim.FADE);
    }

    /** Where the content sits in the full-screen layer. */
    FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    void fillContent(FrameLayout box) {
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
    }

    /** Positions the content after layout (attach popups follow their anchor). */
    void place(View box) {
    }

    public BasePopupView show() {
        if (status != DISMISSED) return this;
        Activity activity = activity(getContext());
        ViewGroup host = popupInfo.hasStatusBarShadow && popupInfo.hasShadowBg
                ? (ViewGroup) activity.getWindow().getDecorView() : (ViewGroup) activity.findViewById(android.R.id.content);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        if (content == null) {
            content = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = BasePopupView.this.getMaxHeight();
                    if (max > 0) {
                        int size = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(heightSpec));
                        heightSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            content.setClickable(true);
            fillContent(content);
            addView(content, contentParams());
        }
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        status = SHOWN;
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        animator = getPopupAnimator();
        if (animator != null) {
            animator.targetView = content;
            animator.initAnimator();
            animator.animateShow();
        }
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Dismisses, then runs {@code after} once the popup is removed (after the dismiss animation). */
    public void dismissWith(final Runnable after) {
        if (status != SHOWN) return;
        status = DISMISSING;
        int duration = 0;
        if (animator != null) {
            animator.animateDismiss();
            duration = animator.animationDuration;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                status = DISMISSED;
                onDismiss();
                if (after != null) after.run();
            }
        }, duration);
    }

    /** True while the popup is showing (not dismissing or dismissed). */
    @Override
    public boolean isShown() {
        // Unlike View.isShown, which checks that this view and every ancestor are visible and
        // attached, this answers from the popup status alone. It turns false as soon as dismissing
        // starts, while the view is still attached.
        return status == SHOWN;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always dismisses the popup here; the published library checks its
        // dismissOnBackPressed option first.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status == SHOWN) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null) place(content);
    }

    static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Default animations: fade, fade + zoom (center), slide up from the bottom (bottom). */
    static class Anim extends PopupAnimator {
        static final int FADE = 0, ZOOM = 1, SLIDE = 2;
        private final int mode;

        Anim(int mode) {
            this.mode = mode;
        }

        @Override
        public void initAnimator() {
            if (mode == SLIDE) {
                targetView.setTranslationY(targetView.getResources().getDisplayMetrics().heightPixels);
            } else {
                targetView.setAlpha(0f);
                if (mode == ZOOM) {
                    targetView.setScaleX(.85f);
                    targetView.setScaleY(.85f);
                }
            }
        }

        @Override
        public void animateShow() {
            if (mode == SLIDE) targetView.animate().translationY(0f).setDuration(animationDuration).start();
            else targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
        }

        @Override
        public void animateDismiss() {
            if (mode == SLIDE) {
                targetView.animate().translationY(targetView.getHeight()).setDuration(animationDuration).start();
            } else {
                targetView.animate().alpha(0f).scaleX(mode == ZOOM ? .85f : 1f).scaleY(mode == ZOOM ? .85f : 1f)
                        .setDuration(animationDuration).start();
            }
        }
    }
}
