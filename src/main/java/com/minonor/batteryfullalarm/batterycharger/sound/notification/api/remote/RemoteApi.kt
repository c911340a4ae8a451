package com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataAppResponse
import fd.GET
import fd.Streaming
import fd.Url
import ha.Call
import lc.ResponseBody

interface RemoteApi {
    @GET
    @Streaming
    suspend fun downloadFileVideoWithPath(@Url videoPath: String?): ResponseBody?

    @GET
    fun getDataApp(@Url url:String?): Call<DataAppResponse?>?
}
