/*
 * A FrameLayout that owns one extra child: a white, full-size panel holding a spinner and a
 * message, which stays hidden until a show method is called. The loading, empty and error methods
 * all go through show. It records the status code and the loading flag, sets the text and raises
 * the panel above the page, while showSuccessStatus only hides it. A tap is passed to the reload
 * listener with the last recorded code, except while loading.
 */
package com.belratro.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belratro.common.base.BaseConstants;

/**
 * Wraps a page's content and lays a loading, empty or error state over it. A tap on the empty or
 * error state calls the reload listener, if one is set, with that state's code (-800 for "no data").
 */
public class LoadingLayout extends FrameLayout {
    private static final int STATUS_EMPTY = BaseConstants.PAGE_DATA_EMPTY;
    /**
     * The default code for errors. Callers can pass their own code to the two-argument overloads
     * and get it back in onReload.
     */
    private static final int STATUS_ERROR = -1;

    public interface OnReloadListener {
        void onReload(View v, int status);
    }

    private final LinearLayout statusView;
    private final ProgressBar progressBar;
    private final TextView messageView;
    /**
     * Holds the code of the last empty or error state shown. showLoadingStatus reuses it, so it is
     * 0 until the first empty or error call.
     */
    private int status;
    private boolean loading;
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(Color.WHITE);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.GRAY);
        // The padding is in raw pixels, not dp.
        messageView.setPadding(0, 24, 0, 24);
        statusView.addView(progressBar);
        statusView.addView(messageView);
        statusView.setOnClickListener(v -> {
            if (!loading && onReloadListener != null) {
                onReloadListener.onReload(v, status);
            }
        });
        statusView.setVisibility(GONE);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public void showLoadingStatus() {
        show(status, true, "加载中...");
    }

    public void showSuccessStatus() {
        statusView.setVisibility(GONE);
    }

    public void showEmptyStatus() {
        showEmptyStatus(STATUS_EMPTY, null);
    }

    public void showEmptyStatus(String msg) {
        showEmptyStatus(STATUS_EMPTY, msg);
    }

    public void showEmptyStatus(int code, String msg) {
        // A null or empty message falls back to the default no-data text. The tap hint is added
        // only if a reload listener is already set, so set the listener before showing a state.
        show(code, false, (msg == null || msg.isEmpty() ? "暂无数据" : msg) + reloadHint("\n点击刷新"));
    }

    public void showErrorStatus(String msg) {
        showErrorStatus(STATUS_ERROR, msg);
    }

    public void showErrorStatus(int code, String msg) {
        show(code, false, (msg == null || msg.isEmpty() ? "加载失败" : msg) + reloadHint("\n点击重试"));
    }

    /** Only a page with a reload listener offers a tap to reload. */
    private String reloadHint(String hint) {
        return onReloadListener == null ? "" : hint;
    }

    private void show(int code, boolean loading, String text) {
        status = code;
        this.loading = loading;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageView.setText(text);
        statusView.setVisibility(VISIBLE);
        // Children inflated after the constructor would otherwise be drawn over the state view.
        statusView.bringToFront();
    }
}
