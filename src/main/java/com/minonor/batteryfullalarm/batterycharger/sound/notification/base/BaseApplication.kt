/*
 * Starts the app's shared services. attachBaseContext swaps in a context localized to the resolved
 * language. onCreate then builds the Room database once under its lock, builds the Retrofit API,
 * publishes both to holder objects, and starts Firebase, the ad controller and Adjust.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.base

import android.content.Context
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.room.Room
import androidx.work.Configuration
import retrofit2.Retrofit
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteApi
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import database.AppDatabaseHolder
import utils.LocaleContextWrapper
import prefs.PrefsHelper
import androidx.multidex.MultiDexApplication
import androidx.multidex.MultiDex
import okhttp3.OkHttpClient
import s3.ApiHolder
import app.ads.ForegroundAdController
import androidx.room.RoomDatabase
import app.core2.AdjustLifecycleCallbacks
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit

class BaseApplication : MultiDexApplication(), Configuration.Provider {
    companion object {
        // Java reads it as a static field; set in onCreate, before any screen exists.
        lateinit var applicationInstance: BaseApplication
    }

    lateinit var foregroundAdController: ForegroundAdController

    override fun attachBaseContext(base: Context) {
        // The language comes from the device default passed through PrefsHelper; if
        // resolveLanguage returns null, the non-null assertion throws NullPointerException and
        // startup stops.
        val lang = Locale.getDefault().language
        val resolvedLang = PrefsHelper.resolveLanguage(base,lang)!!
        // Wrapping before calling super makes every resource lookup through this application
        // context use the resolved language.
        super.attachBaseContext(LocaleContextWrapper.wrap(base, resolvedLang))

        MultiDex.install(this);
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so it is set before any of the initializers below run.
        applicationInstance = this
        synchronized(AppDatabase.lock) {
            // Builds only when no instance exists yet, so a second onCreate in the same process
            // reuses the database; the holder is updated either way.
            if (AppDatabase.databaseInstance == null) {
                val builder: RoomDatabase.Builder<AppDatabase> = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "minonor_battery_alarm_database")
                // Lets DAO queries run on the main thread instead of Room throwing
                // IllegalStateException.
                builder.allowMainThreadQueries()
                // A schema version change with no migration drops and recreates the tables, losing
                // stored data instead of crashing.
                builder.fallbackToDestructiveMigration()
                builder.addCallback(AppDatabase.databaseCallback)
                // Changes written by another process that opens this database invalidate this
                // instance's observed queries.
                builder.enableMultiInstanceInvalidation()
                AppDatabase.databaseInstance = builder.build()
            }
            AppDatabaseHolder.instance = AppDatabase.databaseInstance!!
        }
        // Retrofit requires a base URL; RemoteApi passes absolute URLs through @Url, which replace
        // it on every request. Nulls are serialized explicitly, and each whole call is capped at
        // 30 seconds.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://www.google.com/").addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .callFactory(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build()
            )
            .build()
        ApiHolder.api = retrofit.create(RemoteApi::class.java)
        FirebaseApp.initializeApp(this)

        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true)

        foregroundAdController = ForegroundAdController(this)

        // Initialize Adjust
        val appToken = getString(R.string.adjust_token)
        // The production environment makes Adjust report events as live traffic, not sandbox
        // traffic.
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        Adjust.initSdk(config)

        // Registered after initSdk, so the callbacks see an initialized SDK.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    // WorkManager starts on its first use with this configuration (the manifest's androidx.startup
    // provider does not start it, and Robolectric installs no manifest provider).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }
}
