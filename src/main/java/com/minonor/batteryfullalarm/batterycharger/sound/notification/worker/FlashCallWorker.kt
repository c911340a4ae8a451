package com.minonor.batteryfullalarm.batterycharger.sound.notification.worker

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import prefs.AppPreferences

/**
 * Blinks the camera torch while an alarm or its preview sounds: on and off, each for the stored
 * flash speed in ms, until the work is cancelled by its tag (FlashCallWorker_TAG), then leaves the
 * torch off. A phone without a torch does nothing.
 */
class FlashCallWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val cameraManager = applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: return Result.success()
        val speed = AppPreferences.getBatteryData().flashBatterySpeed.toLong()
        var torchOn = false
        try {
            while (!isStopped) {
                torchOn = !torchOn
                cameraManager.setTorchMode(cameraId, torchOn)
                Thread.sleep(speed)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            runCatching { cameraManager.setTorchMode(cameraId, false) }
        }
        return Result.success()
    }
}
