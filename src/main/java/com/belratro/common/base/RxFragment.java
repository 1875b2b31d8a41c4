package com.belratro.common.base;

/**
 * An androidx fragment whose lifecycle can end Rx streams (bindToLifecycle).
 */
public abstract class RxFragment extends com.trello.rxlifecycle3.components.support.RxFragment {
}
