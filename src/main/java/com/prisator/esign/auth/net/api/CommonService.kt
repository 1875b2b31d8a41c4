/*
 * Retrofit service that POSTs a body to a full URL supplied per call, emitting the raw response.
 */
package com.prisator.esign.auth.net.api

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CommonService {

    @POST
    fun request(@Url api: String, @Body jsonBody: RequestBody): Observable<ResponseBody>

}
