/*
 * Reads the Retrofit API from ApiHolder on every access instead of caching it, so a download
 * started before the application publishes the API fails with a plain Exception.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote

import retrofit2.http.Streaming
import okhttp3.ResponseBody
import s3.ApiHolder

class RemoteService {
    // The API that BaseApplication.onCreate built; a plain Exception until then.
    val api: RemoteApi
        get() = ApiHolder.api ?: throw Exception()

    @Streaming
    @Throws(Exception::class)
    suspend fun downloadVideoWithPath(videoPath: String?): ResponseBody {
        return (ApiHolder.api ?: throw Exception()).downloadFileVideoWithPath(videoPath)
    }
}
