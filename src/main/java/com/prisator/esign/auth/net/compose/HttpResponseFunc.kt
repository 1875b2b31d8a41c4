/*
 * RxJava error mapper that fits onErrorResumeNext; it turns any throwable into an error stream
 * carrying the JLException that ExceptionHandle builds.
 */
package com.prisator.esign.auth.net.compose

import com.prisator.esign.auth.net.error.ExceptionHandle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * 拦截http异常并转换为统一异常
 */
class HttpResponseFunc : Function<Throwable, ObservableSource<out ResponseBody>> {
    override fun apply(throwable: Throwable): ObservableSource<out ResponseBody> {
        return Observable.error(ExceptionHandle.handleException(throwable))
    }
}
