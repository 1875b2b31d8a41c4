package com.belratro.common.base;

/**
 * Callback for local streams (timers, SDK calls) whose values are not BaseModels. Every value
 * goes to onSuccess while the view is alive; errors and completion are handled as in ApiCallback.
 */
public class SingleCallback<T> extends ApiCallback<T> {

    public SingleCallback(BaseView view) {
        super(view);
    }

    @Override
    protected void onStart() {
        // No network check: local work must not be cancelled when the device is offline.
    }

    @Override
    public void onNext(T value) {
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            onSuccess(value);
        }
    }
}
