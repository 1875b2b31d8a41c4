/*
 * Shows a bottom sheet with two payment choices and a close icon. Each tap dismisses the sheet
 * and, once it has closed, reports to the optional OnChooseListener: onChoose(0) for rtvAliPay,
 * onChoose(1) for rtvWexinPay, or onCancel for ivClose.
 */
package com.d14718435664.xps.dialog;

import android.content.Context;
import android.view.View;

import com.d14718435664.xps.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PayPopupWindow extends BottomPopupView implements View.OnClickListener {


    /**
     * May be null; every callback checks for null first, so the sheet still closes without a
     * listener.
     */
    private OnChooseListener listener;

    public PayPopupWindow(Context context, OnChooseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pupup_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rtvAliPay).setOnClickListener(this);
        findViewById(R.id.rtvWexinPay).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch reports inside dismissWith, so the listener runs only after the sheet has
        // finished closing.
        switch (v.getId()) {
            case R.id.ivClose:
                dismissWith(() -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                });
                break;
            case R.id.rtvAliPay:
                dismissWith(() -> {
                    if (listener != null) {
                        listener.onChoose(0);
                    }
                });
                break;
            case R.id.rtvWexinPay:
                dismissWith(() -> {
                    if (listener != null) {
                        listener.onChoose(1);
                    }
                });
                break;
        }
    }

    public interface OnChooseListener {
        void onCancel();

        /**
         * choose is 0 or 1, as assigned in onClick.
         */
        void onChoose(int choose);
    }
}
