// Stand-in for XPopup's confirm popup: a white rounded box with a title, a message and cancel / confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Each button dismisses the popup, then calls its listener (which may be null). */
public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected View createImplView() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(12 * density);
        box.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 0xFF333333, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        TextView contentView = text(content, 0xFF666666, 15);
        contentView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        box.addView(contentView);

        LinearLayout buttons = new LinearLayout(getContext());
        int buttonHeight = (int) (44 * density);
        if (!isHideCancel) {
            TextView cancel = text(cancelText, 0xFF999999, 16);
            // This stub dismisses before calling the listener, and the confirm button dismisses
            // every time. In XPopup the listener runs first, and confirm closes the popup only
            // when autoDismiss is on.
            cancel.setOnClickListener(v -> dismissWith(() -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }));
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        TextView confirm = text(confirmText, 0xFF1E88E5, 16);
        confirm.setOnClickListener(v -> dismissWith(() -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        box.addView(buttons);

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        box.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    private TextView text(CharSequence value, int color, int sp) {
        TextView text = new TextView(getContext());
        text.setText(value);
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
