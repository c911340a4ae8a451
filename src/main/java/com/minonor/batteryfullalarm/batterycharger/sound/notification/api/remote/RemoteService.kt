package com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote

import fd.Streaming
import lc.ResponseBody
import s3.ApiHolder

internal class RemoteService {
    @Streaming
    @Throws(Exception::class)
    suspend fun downloadVideoWithPath(videoPath: String?): ResponseBody? {
        // Throws a plain Exception if BaseApplication.onCreate has not set the API yet.
        return (ApiHolder.api ?: throw Exception()).downloadFileVideoWithPath(videoPath)
    }
}
