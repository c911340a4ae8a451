/*
 * Routes many unrelated callbacks through one class: each instance carries an integer kind that
 * selects a branch inside every callback, and a target object that the branch casts and acts on.
 * The same type serves as Glide's data URL decoder, model loader factory, pool factory and stream
 * encoder; as the response handler that streams a preload download into a random access file; as a
 * HashMap of com.facebook.appevents state objects; and as ad listeners that report paid revenue to
 * Adjust or register loaded ads. A target of the wrong type for the chosen kind is only caught
 * when the callback runs, as a ClassCastException, never at construction.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.bytedance.sdk.component.tcp.HY.MU
import com.bytedance.sdk.component.tcp.HY.mo
import com.bytedance.sdk.component.tcp.HY.no
import com.bytedance.sdk.component.tcp.HY.tcp_2
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity
import app.core.DelayedAction
import app.core2.BaseActivity
import app.battery.storage.ChargingDao
import app.battery.BatteryInfoFragment
import app.ads.MultiAdLoadCallback
import app.ads.InterstitialAdManager
import app.ads.AppOpenLoadCallback
import app.ads.ForegroundAdController
import app.ads.RewardedAdCallback
import app.ads.RewardedAdManager
import app.ads.scar.ScarAdAdapter
import app.nativeads.AdLoadHolder
import app.scar.AdLoadListener
import app.scar.QueryInfo
import app.scar.v1.InterstitialAdV1
import app.scar.v1.RewardedAdV1
import app.scar.v2.InterstitialAdV2
import app.scar.v2.RewardedAdV2
import app.scar.v3.ScarAdV3
import app.scar.v3.RewardedAdV3
import app.request.AdLoadRequest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.util.pool.FactoryPools.Factory as ObjectFactory
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.DataUrlLoader.DataDecoder as ModelLoaderSource
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory as MultiLoaderFactory
import app.loader.DelegatingLoader
import com.bumptech.glide.load.model.DataUrlLoader as StreamLoader
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import app.storage.StorageHandle
import app.storage.StorageException
import app.preload.PreloadTask
import app.keygen.DigestCache
import app.keygen.DigestHolder
import app.attribution.AttributionResolver
import crash.CrashShieldHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

// One listener type for many callbacks: kind picks the behaviour, target is the object it works on.
class MultiplexListener : ObjectFactory<Any>, ModelLoaderFactory<Any, Any>, ModelLoaderSource<Any>, Encoder<Any>, mo,
    StorageHandle, AdViewParentApi, OnPaidEventListener, OnUserEarnedRewardListener,
    AdLoadListener, ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch taken in every multi-way callback below; the constructors set 5, 7, 11 or
     * a caller-chosen value, and branches test values such as 0–3, 6, 17–27.
     */
    val kind: Int
    /**
     * The object the selected branch casts and works on; it is fixed at construction, so one
     * instance always serves one kind with one target.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Opens the file immediately, so a missing file or a mode the file cannot be opened with fails
     * here, wrapped in StorageException, rather than at the first read or write.
     */
    @Throws(StorageException::class)
    constructor(file: File, mode: String) {
        this.kind = 11
        this.target = try {
            RandomAccessFile(file, mode)
        } catch (e: FileNotFoundException) {
            throw StorageException(e)
        }
    }

    /**
     * The digest cache receives this instance, so the cache and its factory refer to each other
     * from the start.
     */
    constructor() {
        this.kind = 7
        this.target = DigestCache(this)
    }

    /**
     * Example: kind 16 gives an empty HashMap for the event state methods; kind 9 wraps a kind 7
     * instance with its own DigestCache; any other kind wraps a kind 5 instance whose target
     * points back to this one, which build() then hands to a loader.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            9 -> MultiplexListener()
            16 -> HashMap<Any?, Any?>()
            else -> MultiplexListener(this, 5)
        }
    }

    /**
     * Checks run in order and the first failure throws IllegalArgumentException. Example:
     * "data:image/png;base64,<payload>" passes the prefix check, the header before the first comma
     * ends with ";base64", and only the text after that comma is Base64-decoded into an in-memory
     * stream. Malformed Base64 makes Base64.decode throw IllegalArgumentException as well.
     */
    companion object {
        @JvmStatic
        fun decodeImageDataUrl(s: String): ByteArrayInputStream {
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val i = s.indexOf(',')
            if (i == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!s.substring(0, i).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val data = Base64.decode(s.substring(i + 1), Base64.DEFAULT)
            return ByteArrayInputStream(data)
        }
    }

    // Glide's DataUrlLoader decoder and loader-factory members, which the merged branches need.
    override fun decode(url: String): Any = decodeImageDataUrl(url)

    /**
     * Only closes the stream produced by decode(); any other data object fails the cast.
     */
    override fun close(data: Any) = (data as InputStream).close()

    @Suppress("UNCHECKED_CAST")
    override fun getDataClass(): Class<Any> = InputStream::class.java as Class<Any>

    /**
     * Nothing is held between factory uses, so teardown has nothing to release.
     */
    override fun teardown() {}

    /**
     * Failure callback for the preload request: clearing success and setting contentLength to -1
     * keeps the finish check in the response handler from ever passing for this task.
     */
    override fun HY(call: tcp_2, e: IOException?) {
        (this.target as PreloadTask).success = false
        this.target.contentLength = -1L
    }

    /**
     * Streams the response body into the task's file starting at startOffset; the file is only
     * handed to PreloadTask.finish when every step succeeded and its length equals contentLength.
     */
    override fun HY(call: tcp_2, response: no?) {
        if (response != null) {
            val task = this.target as PreloadTask
            var stream: InputStream? = null
            var body: MU? = null
            try {
                // Whatever response.jqz() returns becomes task.success; false takes the failure
                // branch below, which clears contentLength to -1.
                task.success = response.jqz()
                if (!task.success) {
                    task.success = false
                    task.contentLength = -1L
                } else {
                    body = response.xa()
                    if (task.success && body != null) {
                        // contentLength is an absolute end position in the file: the value from
                        // body.HY() plus startOffset. Example: startOffset 1000 and HY() 20000
                        // give 21000, so 20000 bytes are expected from the stream.
                        task.contentLength = body.HY() + task.startOffset
                        stream = body.mo()
                    }
                    if (stream != null) {
                        val buffer = ByteArray(8192)
                        // writePosition is the absolute file offset for the next flush, while
                        // buffered counts bytes collected since the last flush.
                        var writePosition = task.startOffset
                        var buffered = 0
                        var totalRead = 0L
                        while (true) {
                            // Each read only fills the space left in the 8192-byte buffer, so
                            // buffered can never exceed the buffer size.
                            val read = stream.read(buffer, buffered, 8192 - buffered)
                            if (read == -1) {
                                break
                            }
                            buffered += read
                            totalRead += read.toLong()
                            // write out once the buffer is full or the last expected byte has arrived
                            val flush = totalRead % 8192L == 0L || totalRead == task.contentLength - task.startOffset
                            task.monitor.kn()
                            task.monitor.WTB()
                            if (flush) {
                                // The task lock serialises the seek and write so another user of
                                // the same RandomAccessFile cannot move the file pointer between
                                // them.
                                synchronized(task.lock) {
                                    val file = task.randomAccessFile
                                    val position = writePosition.toInt()
                                    task.monitor.kn()
                                    try {
                                        file.seek(position.toLong())
                                        file.write(buffer, 0, buffered)
                                    } catch (e: Throwable) {
                                        // A lost write leaves the cache unfinished.
                                        task.success = false
                                    }
                                    // The position advances and the buffer is reused even after a
                                    // failed write; the cleared success flag is what stops
                                    // finish() later.
                                    writePosition += buffered.toLong()
                                    buffered = 0
                                }
                            }
                        }
                        task.monitor.WTB()
                    }
                }
            } catch (e: Throwable) {
                // Any exception during reading marks the task failed with contentLength -1, so the
                // finish check in finally cannot pass.
                task.success = false
                task.contentLength = -1L
            } finally {
                // Streams close innermost first; a throw from any close, or from finish(), is
                // swallowed, so a failed close skips the finish check for this response.
                try {
                    stream?.close()
                    body?.close()
                    response.close()
                    // The on-disk length is compared with the absolute end position, so a file
                    // holding stale bytes beyond the new data, or a short download, is not
                    // finished.
                    if (task.success && task.cacheFile.length() == task.contentLength) {
                        PreloadTask.finish(task)
                    }
                } catch (e: Throwable) {
                }
            }
            return
        }
        // A null response is handled like a network failure.
        val task = this.target as PreloadTask
        task.success = false
        task.contentLength = -1L
    }

    override fun onActivityResult(result: ActivityResult) {
        when (this.kind) {
            0, 1, 2, 3 -> handleActivityResult(result)
            else -> handleActivityResult(result)
        }
    }

    /**
     * Copies the stream to the file through a 64 KiB array borrowed from the ArrayPool target;
     * true is returned only when every write and the first close succeed. The input stream itself
     * is left open for the caller.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val arrayPool = this.target as ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside the try lets a failing close count as an encode failure; the second
            // close in finally then only matters for paths that threw before this one.
            output.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // The borrowed array always goes back to the pool, even after an IOException, so the
            // pool does not lose buffers.
            arrayPool.put(buffer)
        }
        return success
    }

    /**
     * Pool factory: kind 0 builds a fresh EngineJob wired to the executors, listeners and pool
     * held by its EngineJobFactory target; every other kind yields a new DigestHolder around its
     * own SHA-256 MessageDigest.
     */
    override fun create(): Any {
        when (this.kind) {
            0 -> {
                val factory = this.target as EngineJobFactory
                return EngineJob(
                    factory.diskCacheExecutor,
                    factory.sourceExecutor,
                    factory.unlimitedExecutor,
                    factory.animationExecutor,
                    factory.jobListener,
                    factory.resourceListener,
                    factory.pool
                )
            }
            else -> {
                try {
                    return DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    // SHA-256 is required of every Java platform, so this conversion to an
                    // unchecked exception only matters on a nonconforming runtime.
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * A null target is allowed. sync() pushes written data to the device before the handle is
     * released, which happens even when sync fails. Errors from either step are ignored.
     */
    fun close() {
        // The target is the RandomAccessFile opened by the (File, mode) constructor; for a target
        // of another type the cast throws before the try is reached.
        val file = this.target as RandomAccessFile?
        if (file != null) {
            try {
                try {
                    file.fd.sync()
                } finally {
                    file.close()
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Synchronised on this instance, as are the other state methods, so merging cannot interleave
     * with getSessionState, getEventCount or getStateKeys on the same map.
     */
    @Synchronized
    fun addEvents(persisted: com.facebook.appevents.v_2) {
        // A shielded object is skipped entirely; if reading its entries throws, the error is
        // passed to CrashShieldHelper and nothing is merged.
        val entries: Set<Map.Entry<*, *>>? = if (!CrashShieldHelper.isShielded(persisted)) {
            try {
                persisted.a.entries
            } catch (e: Throwable) {
                CrashShieldHelper.shieldCrash(persisted, e)
                null
            }
        } else {
            null
        }
        // For each persisted key, its events are appended to that key's state. Keys with no state
        // are skipped along with their events; with no entries nothing is added.
        for (entry in entries ?: return) {
            // getSessionState may create and store a state for a new key, so merging can add keys
            // to the map; the nested synchronized call re-enters the lock already held.
            val state = getSessionState(entry.key as com.facebook.appevents.b_2)
            if (state != null) {
                for (event in entry.value as List<*>) {
                    state.a(event as com.facebook.appevents.f_2)
                }
            }
        }
    }

    /**
     * Kind 6 wraps the target in a DelegatingLoader; any other kind gives a StreamLoader over it.
     * Both need a MultiplexListener target, as the kind(Int) constructor's default branch
     * provides.
     */
    override fun build(factory: MultiLoaderFactory): ModelLoader<Any, Any> {
        when (this.kind) {
            6 -> return DelegatingLoader(this.target as MultiplexListener, 1)
            else -> return StreamLoader(this.target as MultiplexListener)
        }
    }

    /**
     * Sums the sizes of each state's c collection, reading each under that state's own lock; a
     * shielded state, or one whose read throws, counts as 0.
     */
    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        for (value in (this.target as HashMap<*, *>).values) {
            val state = value as com.facebook.appevents.w_2
            val size = synchronized(state) {
                if (!CrashShieldHelper.isShielded(state)) {
                    try {
                        state.c.size
                    } catch (e: Throwable) {
                        CrashShieldHelper.shieldCrash(state, e)
                        0
                    }
                } else {
                    0
                }
            }
            count += size
        }
        return count
    }

    @Synchronized
    fun getSessionState(key: com.facebook.appevents.b_2): com.facebook.appevents.w_2? {
        @Suppress("UNCHECKED_CAST")
        val stateMap = this.target as HashMap<com.facebook.appevents.b_2, com.facebook.appevents.w_2>
        var state = stateMap[key]
        if (state == null) {
            val context = com.facebook.t_2.a()
            val identifiers = AttributionResolver.resolve(context)
            if (identifiers != null) {
                state = com.facebook.appevents.w_2(identifiers, com.facebook.appevents.l_2.b.o(context))
            }
        }
        if (state == null) {
            return null
        }
        // Storing again for an existing key is a no-op replacement; for a new key this caches the
        // created state for later calls.
        stateMap[key] = state
        return state
    }

    @Synchronized
    fun getStateKeys(): MutableSet<com.facebook.appevents.b_2> {
        @Suppress("UNCHECKED_CAST")
        val stateMap = this.target as HashMap<com.facebook.appevents.b_2, *>
        return stateMap.keys
    }

    /**
     * Each kind expects its own target: 0 a BaseActivity, 1 ChargingAnimationListActivity, 2
     * MainActivity, 3 BatteryInfoFragment, and any other kind a PermissionActivity.
     */
    fun handleActivityResult(result: ActivityResult) {
        when (this.kind) {
            0 -> {
                // On a result other than RESULT_OK the activity stays open.
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = this.target as BaseActivity<*>
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.setFlags(335544320)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            1 -> {
                // Only a RESULT_OK with loaded battery data saves the default animation path; the
                // switch is turned on only while the alarm service is not running.
                val activity = this.target as ChargingAnimationListActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val batteryData = activity.batteryData
                    if (batteryData != null) {
                        batteryData.animationPath = activity.defaultAnimationPath
                        val copy = batteryData.copy(activity.defaultAnimationPath)
                        activity.dataManager
                        // The stored value is a copy made with the default animation path, after
                        // the in-memory data has also been updated, so both agree.
                        ChargingDao.insertBatteryData(copy)
                        BaseActivity.notifyDataChanged()
                        if (!activity.isAlarmServiceRunning(activity)) {
                            activity.getBinding().swAnimationCharging.isChecked = true
                        }
                    }
                }
            }
            // This branch ignores the result code: the view model is always refreshed from
            // storage, falling back to default battery data when none is saved.
            2 -> {
                val activity = this.target as MainActivity
                val viewModel = activity.viewModel
                viewModel.repository
                var batteryData = ChargingDao.getBatteryData()
                if (batteryData == null) {
                    batteryData = com.facebook.login.AppStatics.defaultBatteryData()
                }
                viewModel.batteryState.update(batteryData)
            }
            3 -> {
                // The charge info panel is hidden while charging and shown otherwise.
                val fragment = this.target as BatteryInfoFragment
                if (fragment.isCharging()) {
                    (fragment.getBinding().infoPanel.chargeInfo as RelativeLayout).visibility = View.GONE
                } else {
                    (fragment.getBinding().infoPanel.chargeInfo as RelativeLayout).visibility = View.VISIBLE
                }
            }
            else -> {
                // The switch mirrors the overlay permission as it stands when the result arrives,
                // whether the user granted or denied it.
                val activity = this.target as PermissionActivity
                val binding = activity.getBinding()
                val canDrawOverlays = Settings.canDrawOverlays(activity)
                binding.mSwitchPermission.isChecked = canDrawOverlays
            }
        }
    }

    /**
     * The target chain is DelayedAction to ForegroundAdController; the dialog is dismissed only
     * while showing, and any exception, for example from a dismissed window, is swallowed.
     */
    fun dismissDialog() {
        val action = this.target as DelayedAction
        val controller = action.target as ForegroundAdController
        try {
            val dialog = controller.dialog
            if (dialog != null && dialog.isShowing) {
                controller.dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Registers a loaded ad in its adapter's map under the query id; each kind casts the ad to the
     * version it expects, so a mismatched ad type throws ClassCastException instead of being
     * stored, and kinds other than 23–26 take the ScarAdV3 path.
     */
    override fun onAdLoaded() {
        when (this.kind) {
            23 -> {
                val request = this.target as AdLoadRequest
                (request.adapter as ScarAdAdapter).adMap.put(
                    (request.queryInfo as QueryInfo).id,
                    request.ad as InterstitialAdV1
                )
            }
            24 -> {
                val request = this.target as AdLoadRequest
                (request.adapter as ScarAdAdapter).adMap.put(
                    (request.queryInfo as QueryInfo).id,
                    request.ad as RewardedAdV1
                )
            }
            25 -> {
                val request = this.target as AdLoadRequest
                (request.adapter as ScarAdAdapter).adMap.put(
                    (request.queryInfo as QueryInfo).id,
                    request.ad as InterstitialAdV2
                )
            }
            26 -> {
                val request = this.target as AdLoadRequest
                (request.adapter as ScarAdAdapter).adMap.put(
                    (request.queryInfo as QueryInfo).id,
                    request.ad as RewardedAdV2
                )
            }
            27 -> {
                val request = this.target as AdLoadRequest
                (request.adapter as ScarAdAdapter).adMap.put(
                    (request.queryInfo as QueryInfo).id,
                    request.ad as ScarAdV3
                )
            }
            else -> {
                val request = this.target as AdLoadRequest
                (request.adapter as ScarAdAdapter).adMap.put(
                    (request.queryInfo as QueryInfo).id,
                    request.ad as ScarAdV3
                )
            }
        }
    }

    // Forwards to the ad view's superclass handling of the configuration change.
    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(this.target as AdView, configuration)
    }

    /**
     * Each branch reports the paid value twice: as ad revenue with source "admob_sdk" and as an
     * event whose token comes from a string resource. Micros become currency units by dividing by
     * one million, for example 1,500,000 micros gives 1.5.
     */
    override fun onPaidEvent(value: AdValue) {
        when (this.kind) {
            17 -> {
                val callback = this.target as RewardedAdCallback
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(((valueMicros / 1000000.0f).toDouble()), currencyCode)
                Adjust.trackAdRevenue(adjustAdRevenue)
                // Kinds 17 and 20 send the second report only when their manager still has a
                // context; kind 19 and the default branch read a context without that check.
                val manager = callback.target as RewardedAdManager
                val context = manager.context
                if (context != null) {
                    val token = context.getString(R.string.tiktok_token)
                    val eventValueMicros = value.valueMicros
                    val eventCurrencyCode = value.currencyCode
                    val adjustEvent = AdjustEvent(token)
                    adjustEvent.setRevenue(
                        ((eventValueMicros / 1000000.0f).toDouble()), eventCurrencyCode
                    )
                    Adjust.trackEvent(adjustEvent)
                }
            }
            19 -> {
                val callback = this.target as AppOpenLoadCallback
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(
                    ((valueMicros / 1000000.0f).toDouble()), currencyCode
                )
                Adjust.trackAdRevenue(adjustAdRevenue)
                val token = callback.context.getString(R.string.tiktok_token)
                val eventValueMicros = value.valueMicros
                val eventCurrencyCode = value.currencyCode
                val adjustEvent = AdjustEvent(token)
                adjustEvent.setRevenue(
                    ((eventValueMicros / 1000000.0f).toDouble()), eventCurrencyCode
                )
                Adjust.trackEvent(adjustEvent)
            }
            20 -> {
                val callback = this.target as MultiAdLoadCallback
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(
                    ((valueMicros / 1000000.0f).toDouble()), currencyCode
                )
                Adjust.trackAdRevenue(adjustAdRevenue)
                val manager = callback.target as InterstitialAdManager
                val context = manager.context
                if (context != null) {
                    val token = context.getString(R.string.tiktok_token)
                    val eventValueMicros = value.valueMicros
                    val eventCurrencyCode = value.currencyCode
                    val adjustEvent = AdjustEvent(token)
                    adjustEvent.setRevenue(
                        ((eventValueMicros / 1000000.0f).toDouble()), eventCurrencyCode
                    )
                    Adjust.trackEvent(adjustEvent)
                }
            }
            else -> {
                val holder = this.target as AdLoadHolder
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                adjustAdRevenue.setRevenue(
                    ((valueMicros / 1000000.0f).toDouble()), currencyCode
                )
                Adjust.trackAdRevenue(adjustAdRevenue)
                val token = holder.nativeAds.context.getString(R.string.tiktok_token)
                val eventValueMicros = value.valueMicros
                val eventCurrencyCode = value.currencyCode
                val adjustEvent = AdjustEvent(token)
                adjustEvent.setRevenue(
                    ((eventValueMicros / 1000000.0f).toDouble()), eventCurrencyCode
                )
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    /**
     * Kind 21 ignores the reward; every other kind forwards it to the RewardedAdV3 target's
     * listener, dropping the amount and type in the RewardItem.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        when (this.kind) {
            21 ->
                return
            else -> {
                val ad = this.target as RewardedAdV3
                ad.listener.onUserEarnedReward()
                return
            }
        }
    }
}
