// Stand-in for html-textview's HtmlHttpImageGetter (not served): the ImageGetter that fetches each
// <img> of the HTML over HTTP on a background thread and shows it in the TextView once it arrives.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return;
                view.post(() -> {
                    holder.drawable = new BitmapDrawable(view.getResources(), bitmap);
                    holder.drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    holder.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    view.setText(view.getText());
                });
            } catch (Exception ignored) {
                // the image stays empty, as when the page can't load it
            }
        }).start();
        return holder;
    }

    private static final class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
