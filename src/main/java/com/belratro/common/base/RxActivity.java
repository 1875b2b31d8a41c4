package com.belratro.common.base;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * An AppCompat activity whose lifecycle can end Rx streams (bindToLifecycle).
 */
public abstract class RxActivity extends RxAppCompatActivity {
}
