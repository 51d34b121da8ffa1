// Stand-in for XPopup's PopupAnimation (not served by any registry): the animation kinds the app names
// (the stand-in shows popups without animating).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromRight
}
