package com.d14718435664.xps.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.d14718435664.xps.utils.GlideUtil;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Images of HTML shown in a TextView: each one shows the placeholder at once (full width, half as high) and is
 * fetched over HTTP; when it arrives it takes the placeholder's place and the text is laid out again. A relative
 * source is taken against baseUrl, or against the app server when baseUrl is null. With matchParentWidth every image
 * is scaled to the text's width; otherwise only images wider than the text are scaled down.
 */
public class CustomerHtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final String baseUrl;
    private final int placeholder;
    private final boolean matchParentWidth;

    public CustomerHtmlHttpImageGetter(TextView container, String baseUrl, int placeholder, boolean matchParentWidth) {
        this.container = container;
        this.baseUrl = baseUrl;
        this.placeholder = placeholder;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        Drawable holder = ContextCompat.getDrawable(container.getContext(), placeholder);
        int width = availableWidth();
        holder.setBounds(0, 0, width, width / 2);
        urlDrawable.set(holder);
        Glide.with(container.getContext()).asBitmap().load(resolve(source)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable image = new BitmapDrawable(container.getResources(), bitmap);
                int max = availableWidth(), w = bitmap.getWidth(), h = bitmap.getHeight();
                if (w > 0 && (matchParentWidth || w > max)) {
                    h = h * max / w;
                    w = max;
                }
                image.setBounds(0, 0, w, h);
                urlDrawable.set(image);
                // The span's size changed: lay the text out again.
                container.setText(container.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }
        });
        return urlDrawable;
    }

    private String resolve(String source) {
        if (baseUrl == null) {
            return GlideUtil.getUrl(source);
        }
        try {
            return new URL(new URL(baseUrl), source).toString();
        } catch (MalformedURLException e) {
            return source;
        }
    }

    /** The text's inner width, or the screen's before the text is laid out. */
    private int availableWidth() {
        int width = container.getWidth() > 0 ? container.getWidth() : container.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, width - container.getPaddingLeft() - container.getPaddingRight());
    }

    /** Shows whichever drawable it holds: the placeholder, then the image. */
    private static class UrlDrawable extends Drawable {
        private Drawable drawable;

        void set(Drawable drawable) {
            this.drawable = drawable;
            setBounds(drawable.getBounds());
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            drawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
