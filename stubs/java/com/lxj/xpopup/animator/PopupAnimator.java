// Stand-in for XPopup's PopupAnimator (com.lxj.xpopup.animator): the show/dismiss animation of a popup's content.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    /** The popup content view being animated; set by the popup before initAnimator(). */
    public View targetView;
    public int animationDuration = 250;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
