// Stand-in for XPopup's PopupPosition (not served by any registry): the sides an attached popup can take.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
