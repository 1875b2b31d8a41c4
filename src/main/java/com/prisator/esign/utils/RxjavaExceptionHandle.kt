/*
 * Installs a global RxJava error handler that prints errors RxJava cannot deliver to a subscriber.
 */
package com.prisator.esign.utils

import io.reactivex.plugins.RxJavaPlugins

object RxjavaExceptionHandle {
    /**
     * 初始化异常追踪
     */
    fun exceptionTracker() {
        RxJavaPlugins.setErrorHandler { e -> e.printStackTrace() }
    }
}
