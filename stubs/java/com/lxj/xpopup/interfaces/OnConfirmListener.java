// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces): called by the confirm dialog's confirm button.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
