// Stand-in for the notice marquee view: shows one notice line at a time and, with more than one, flips up to the next
// every few seconds; a tap on a line reports its position.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    private List<? extends CharSequence> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes only reach ViewFlipper here. The library reads its own mv attributes
     * (interval, animation time, text size and colour), but in this stub they have no effect.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(500);
        return animation;
    }

    /** Shows the notices from the first one and starts flipping. */
    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        this.notices = notices == null ? new ArrayList<>() : notices;
        for (int i = 0; i < this.notices.size(); i++) {
            TextView line = new TextView(getContext());
            line.setText(this.notices.get(i));
            line.setTextColor(0xFF333333);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            line.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            final int position = i;
            line.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, line);
                }
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startFlipping();
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    /** A single notice stays still. */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
