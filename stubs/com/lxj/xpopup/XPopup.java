// Stand-in for XPopup's XPopup entry class (not served by any registry): Builder collects the popup
// options and hands them to the popup it builds (asCustom, asLoading, asAttachList, asImageViewer).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean b) { popupInfo.dismissOnBackPressed = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { popupInfo.dismissOnTouchOutside = b; return this; }
        public Builder hasShadowBg(boolean b) { popupInfo.hasShadowBg = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { popupInfo.isDestroyOnDismiss = b; return this; }
        public Builder autoOpenSoftInput(boolean b) { popupInfo.autoOpenSoftInput = b; return this; }
        public Builder isRequestFocus(boolean b) { popupInfo.isRequestFocus = b; return this; }
        public Builder isClickThrough(boolean b) { popupInfo.isClickThrough = b; return this; }
        public Builder enableDrag(boolean b) { popupInfo.enableDrag = b; return this; }
        public Builder moveUpToKeyboard(boolean b) { popupInfo.moveUpToKeyboard = b; return this; }
        public Builder hasStatusBarShadow(boolean b) { popupInfo.hasStatusBarShadow = b; return this; }
        public Builder hasStatusBar(boolean b) { popupInfo.hasStatusBar = b; return this; }
        public Builder hasBlurBg(boolean b) { popupInfo.hasBlurBg = b; return this; }
        public Builder isDarkTheme(boolean b) { popupInfo.isDarkTheme = b; return this; }
        public Builder isViewMode(boolean b) { popupInfo.isViewMode = b; return this; }
        public Builder isCenterHorizontal(boolean b) { popupInfo.isCenterHorizontal = b; return this; }
        public Builder animationDuration(int ms) { popupInfo.animationDuration = ms; return this; }
        public Builder popupAnimation(PopupAnimation a) { popupInfo.popupAnimation = a; return this; }
        public Builder popupPosition(PopupPosition p) { popupInfo.popupPosition = p; return this; }
        public Builder atView(View v) { popupInfo.atView = v; return this; }
        public Builder setPopupCallback(SimpleCallback c) { popupInfo.xPopupCallback = c; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The arguments iconIds, implLayoutId and bindItemLayoutId are ignored, so rows show no
         * icons and use only the built-in text layout, unlike XPopup, which uses them for icons
         * and custom layouts.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int implLayoutId, int bindItemLayoutId) {
            AttachListPopupView popupView = new AttachListPopupView(context, data, listener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The srcView argument is ignored, so the picture opens without XPopup's zoom from the
         * tapped thumbnail.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, loader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
