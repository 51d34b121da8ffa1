// Stand-in for XPopup's SimpleCallback (not served by any registry): told when a popup has been dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /**
     * Only onDismiss exists in this stub, while XPopup's SimpleCallback also has other empty
     * hooks, such as onShow.
     */
    public void onDismiss(BasePopupView popupView) {
    }
}
