/*
 * Transformer that subscribes upstream on the IO scheduler and delivers its results on the Android
 * main thread.
 */
package com.prisator.esign.auth.net.compose

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    fun <T> getTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
    }
}
