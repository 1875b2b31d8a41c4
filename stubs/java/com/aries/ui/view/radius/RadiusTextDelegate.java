// Stand-in for UIWidget's radius delegate: paints the rounded background and the text colour of a RadiusTextView or RadiusCheckBox for its state.
package com.aries.ui.view.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aries.ui.util.StandInAttrs;

/**
 * Layout attributes (app namespace): rv_radius, rv_backgroundColor, rv_backgroundSelectedColor, rv_strokeWidth,
 * rv_strokeColor, rv_strokeSelectedColor, rv_textSelectedColor. "Selected" covers the selected and the checked state;
 * a disabled view shows its background at half alpha. Without any rv_ background attribute the view keeps its own
 * android:background.
 */
public class RadiusTextDelegate {

    private static final int[][] STATES = {
            {-android.R.attr.state_enabled},
            {android.R.attr.state_selected},
            {android.R.attr.state_checked},
            {}
    };

    private final TextView view;
    private final boolean paintsBackground;
    private final boolean hasTextSelectedColor;
    private final int radius;
    private final int backgroundColor;
    private final int backgroundSelectedColor;
    private final int strokeWidth;
    private final int strokeColor;
    private final int strokeSelectedColor;
    private final int textColor;
    private final int textSelectedColor;

    RadiusTextDelegate(TextView view, AttributeSet attrs) {
        this.view = view;
        StandInAttrs a = new StandInAttrs(view.getContext(), attrs);
        paintsBackground = a.has("rv_backgroundColor") || a.has("rv_backgroundSelectedColor") || a.has("rv_strokeWidth");
        radius = a.dimen("rv_radius", 0);
        backgroundColor = a.color("rv_backgroundColor", 0);
        backgroundSelectedColor = a.color("rv_backgroundSelectedColor", backgroundColor);
        strokeWidth = a.dimen("rv_strokeWidth", 0);
        strokeColor = a.color("rv_strokeColor", 0);
        strokeSelectedColor = a.color("rv_strokeSelectedColor", strokeColor);
        hasTextSelectedColor = a.has("rv_textSelectedColor");
        textColor = view.getCurrentTextColor();
        textSelectedColor = a.color("rv_textSelectedColor", textColor);
    }

    private static ColorStateList states(int normal, int selected) {
        int disabled = (normal & 0x00FFFFFF) | ((normal >>> 25) << 24);
        return new ColorStateList(STATES, new int[]{disabled, selected, selected, normal});
    }

    /** Applies the background and text colours again; the view's current state picks the colour shown. */
    public RadiusTextDelegate init() {
        if (paintsBackground) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setColor(states(backgroundColor, backgroundSelectedColor));
            if (strokeWidth > 0) {
                background.setStroke(strokeWidth, states(strokeColor, strokeSelectedColor));
            }
            view.setBackground(background);
        }
        if (hasTextSelectedColor) {
            view.setTextColor(new ColorStateList(STATES, new int[]{textColor, textSelectedColor, textSelectedColor, textColor}));
        }
        view.refreshDrawableState();
        view.invalidate();
        return this;
    }

    public RadiusTextDelegate setSelected(boolean selected) {
        view.setSelected(selected);
        return this;
    }
}
