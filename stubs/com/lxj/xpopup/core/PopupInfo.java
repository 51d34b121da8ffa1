// Stand-in for XPopup's PopupInfo (not served by any registry): the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean isRequestFocus = true;
    public boolean isClickThrough = false;
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public boolean hasStatusBarShadow = false;
    public boolean hasStatusBar = true;
    public boolean hasBlurBg = false;
    public boolean isDarkTheme = false;
    public boolean isViewMode = false;
    public boolean isCenterHorizontal = false;
    public int animationDuration = -1;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public SimpleCallback xPopupCallback;
}
