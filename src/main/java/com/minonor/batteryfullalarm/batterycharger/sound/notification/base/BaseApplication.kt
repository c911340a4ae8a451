package com.minonor.batteryfullalarm.batterycharger.sound.notification.base

import android.content.Context
import androidx.appcompat.widget.VectorEnabledTintResources
import bd.ToolbarUtils
import cd.Retrofit
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteApi
import dd.ScalarConverterFactory
import ed.GsonConverterFactory
import h6.AppDatabaseHolder
import jb.LocaleContextWrapper
import k.LocaleUtil
import p1.MultiDexApplication
import p1.MultiDexInstaller
import r3.ApiBuilder
import s3.ApiHolder
import app.ads.ForegroundAdController
import y1.DatabaseBuilder
import app.core2.AdjustLifecycleCallbacks
import yc.LoggingInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit

class BaseApplication : MultiDexApplication() {
    companion object {
        var applicationInstance: BaseApplication? = null
    }

    lateinit var appServices: ForegroundAdController

    override fun attachBaseContext(base: Context) {
        val lang = Locale.getDefault().language
        // The !! makes startup crash when no language can be resolved.
        val resolvedLang = LocaleUtil.resolveLanguage(base,lang)!!
        super.attachBaseContext(LocaleContextWrapper.wrap(base, resolvedLang))

        // Runs after super.attachBaseContext, because installing needs the attached base context.
        MultiDexInstaller.install(this);
    }

    override fun onCreate() {
        super.onCreate()
        applicationInstance = this
        // The lock keeps the null check and the build together, so only one instance is ever
        // created.
        synchronized(AppDatabase.lock) {
            if (AppDatabase.databaseInstance == null) {
                val builder: DatabaseBuilder<*> = ToolbarUtils.databaseBuilder(applicationContext, AppDatabase::class.java, "minonor_battery_alarm_database")
                builder.allowMainThreadQueries = false
                // A schema change without a migration drops the stored data instead of failing to
                // open.
                builder.fallbackToDestructiveMigration = true
                builder.callbacks.add(AppDatabase.migrationCallback)
                builder.multiInstanceInvalidation = true
                AppDatabase.databaseInstance = builder.build() as AppDatabase
            }
            AppDatabaseHolder.database = AppDatabase.databaseInstance!!
        }
        // Retrofit demands a base URL, but every RemoteApi call passes its own full @Url.
        val retrofit: Retrofit = ApiBuilder()
            .baseUrl("https://www.google.com/").converterFactory(GsonConverterFactory(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(ScalarConverterFactory())
            .callFactory(
                lc.OkHttpClient(
                    lc.OkHttpClientBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(mc.TimeoutFactory.of(30, TimeUnit.SECONDS))
                    .addInterceptor(LoggingInterceptor().setLevel(yc.LoggingInterceptor.Level.BODY))
            )
            )
            .build()
        // Until this assignment, RemoteService.downloadVideoWithPath throws.
        ApiHolder.api = retrofit.create(RemoteApi::class.java)
        FirebaseApp.initializeApp(this)

        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true)

        appServices = ForegroundAdController(this)

        // Initialize Adjust
        val appToken = getString(R.string.adjust_token)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        Adjust.initSdk(config)

        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }
}
