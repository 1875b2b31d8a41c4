/*
 * Builds a single OkHttp client and Retrofit service on first access and exposes one call that
 * posts a JSON string to a given URL as an RxJava Observable. The client uses 10-second connect,
 * write and read timeouts and logs full bodies.
 */
package com.prisator.esign.auth.net

import com.prisator.esign.auth.net.api.CommonService
import com.prisator.esign.auth.net.compose.HttpResponseFunc
import com.prisator.esign.auth.net.compose.RequestFactory
import com.prisator.esign.auth.net.compose.RxSchedulers
import com.prisator.esign.utils.log
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object HttpClient {

    private val DEFAULT_TIMEOUT = 10
    private var okHttpClient: OkHttpClient
    private var routerService: CommonService

    init {
        // Every logging line, including request and response bodies, is passed to the SDK's log
        // function.
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            log(it)
        })
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)

        // With retryOnConnectionFailure(false), a failed connection surfaces as an error instead
        // of being retried.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .retryOnConnectionFailure(false)
            .build()

        // Config.APP_URL is read once here, so changing it later does not affect this service.
        val retroFit = Retrofit.Builder()
            .baseUrl(Config.APP_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

        routerService = retroFit.create(CommonService::class.java)
    }


    @JvmStatic
    fun requestRouter(url: String, json: String): Observable<ResponseBody> {
        // The body is built from the JSON string, the scheduler transformer is applied, and any
        // error is handed to HttpResponseFunc to produce the replacement stream.
        return routerService.request(url, RequestFactory.createJsonBody(json)!!)
            .compose(RxSchedulers.getTransformer())
            .onErrorResumeNext(HttpResponseFunc())
    }

}
