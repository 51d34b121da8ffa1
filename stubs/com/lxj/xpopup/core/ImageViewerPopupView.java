// Stand-in for XPopup's ImageViewerPopupView (not served by any registry): one picture filling a dark
// full-screen popup, loaded by the given loader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends FullScreenPopupView {
    private final Object url;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(@NonNull Context context, Object url, XPopupImageLoader loader) {
        super(context);
        this.url = url;
        this.loader = loader;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A plain ImageView gives no pinch zoom here, unlike XPopup's viewer, which uses a
        // zoomable photo view.
        ImageView image = new ImageView(getContext());
        image.setBackgroundColor(0xFF000000);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        addView(image, new FrameLayout.LayoutParams(-1, -1));
        if (loader != null) loader.loadImage(0, url, image);
    }
}
