/*
 * Retrofit endpoints that take a full URL on each call. One streams a file body inside a
 * coroutine, and the other emits parsed app data once through an RxJava Single.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataAppResponse
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface RemoteApi {
    @GET
    @Streaming
    suspend fun downloadFileVideoWithPath(@Url videoPath: String?): ResponseBody

    @GET
    fun getDataApp(@Url url:String?): Single<DataAppResponse>
}
