// The library branches (DataStore, WorkManager, OkHttp) reach members those libraries keep internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.battery.handler

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.work.JobListenableFuture
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.CancellationTokenSource
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.worker.FlashCallWorker
import app.alarm.BatteryAlarmFragment
import app.core2.BaseActivity
import app.review.binding.BatteryAlarmBinding
import completion.CompletionListener
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import okhttp3.internal.assertThreadHoldsLock
import okhttp3.internal.cache.DiskLruCache
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * Single-argument function whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class BatteryDispatcher(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Completion handler for kinds 0, 2, 12, 14 and 15 of invoke. Each kind casts target to a
     * different owner. Any kind other than 0, 2, 12 or 14 reaches the last branch, so target must
     * then be a CancellationTokenSource or the cast throws ClassCastException. A null e means
     * normal completion; a non-null e means failure or cancellation.
     */
    fun handleError(e: Throwable?) {
        when (kind) {
            0 -> {
                // Kind 0: on failure the store's downstream flow is set to a Final state carrying
                // the error. In every case, failed or not, the store's absolute file path is then
                // removed from the activeFiles set held on the class.
                val store = target as SingleProcessDataStore<Any?>
                if (e != null) {
                    store.downstreamFlow.value = Final(e)
                }
                // activeFiles is shared by every store instance, so removal happens under
                // activeFilesLock rather than on the instance.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            2 -> {
                // Kind 2 mirrors a finished job onto the future's underlying future. Normal
                // completion requires that future to be done already, and require throws
                // IllegalArgumentException if it is not. Cancellation cancels it with interruption
                // allowed, and any other failure is set as its exception.
                val job = target as JobListenableFuture<*>
                if (e == null) {
                    require(job.underlying.isDone)
                } else if (e is CancellationException) {
                    job.underlying.cancel(true)
                } else {
                    // One level of cause is unwrapped. For example, a wrapper whose cause is an
                    // IOException delivers the IOException, while an exception with no cause is
                    // delivered as itself.
                    job.underlying.setException(e.cause ?: e)
                }
            }
            // Kind 12 ignores e and always resumes with success, so a failed completion still
            // resumes the continuation normally.
            12 -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            // Kind 14 calls onComplete whether or not e is null.
            14 -> (target as CompletionListener).onComplete()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    /**
     * Dispatches on kind, casting p1 and target for that branch; a p1 or target of the wrong type
     * throws ClassCastException. Branches that yield Unit act only by side effect. The others
     * return a Boolean, a String, a nullable String or Throwable, a match group, or a serializer.
     * Any kind above 24 reaches the DiskLruCache branch.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            1 -> {
                // Kind 1 is a predicate over map entries whose values must be Views. It is true
                // when the view's transition name is one of the names in the target collection.
                val entry = p1 as Map.Entry<*, *>
                (target as Collection<String>).contains(ViewCompat.getTransitionName(entry.value as View))
            }
            2 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            3 -> {
                // Encodes a single JSON entry as "key=value" for a query string
                val key = p1 as String
                // opt returns null for a missing key, and the branch then returns null rather than
                // an empty pair. URLEncoder form-encodes both parts, so key "a b" with value 5
                // gives "a+b=5". An encoding exception also leaves the result null.
                val value = (target as JSONObject).opt(key)
                var result: String? = null
                if (value != null) {
                    try {
                        result = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                    } catch (_: Exception) {
                    }
                }
                result
            }
            4 -> {
                // Kind 4 refreshes BatteryAlarmActivity's controls from the given data; see the
                // kind 4 branch of applyBatteryData.
                applyBatteryData(p1 as BatteryData)
                Unit
            }
            5 -> {
                // Kind 5 does the same for BatteryAlarmFragment, using the fragment's own
                // permission check and view model.
                applyBatteryData(p1 as BatteryData)
                Unit
            }
            6 -> {
                // Kind 6 takes a Boolean. When it is true, a dialog is shown whose body is the
                // required-permission text, a blank line, then "1. " and the
                // notification-permission text; its action requests notification permission. Both
                // outcomes log and return Unit.
                if (p1 as Boolean) {
                    BaseActivity.log()
                    val activity = target as MainActivity
                    val content = String.format(
                        Locale.getDefault(), "%s\n\n1. %s",
                        activity.getString(R.string.string_permission_required_content),
                        activity.getString(R.string.string_permission_notification)
                    )
                    activity.showPermissionDialog(activity.getString(R.string.string_permission_title), content) {
                        activity.requestNotificationPermission()
                    }
                } else {
                    BaseActivity.log()
                }
                Unit
            }
            7 -> {
                // Kind 7 falls into applyBatteryData's last branch, which drives PreviewActivity
                // and starts the alarm preview.
                applyBatteryData(p1 as BatteryData)
                Unit
            }
            // Kind 8 renders one element of a collection's text form. An element that is the
            // collection itself prints as "(this Collection)", so a self-containing collection
            // does not recurse without end. A null element prints as "null".
            8 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            9 -> {
                // Kind 9 renders a type projection. A null variance is the star projection and
                // prints "*". Otherwise the type text gets a variance prefix, so OUT over type
                // text T gives "out T" and INVARIANT gives just T.
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // Only TypeReference gets the asString(true) form; any other KType
                    // implementation falls back to its own toString.
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            // Kind 10 looks up a group by index, which lets a group collection be mapped or
            // iterated by index.
            10 -> (target as MatchGroupCollection)[p1 as Int]
            // Kind 11 cuts the target text with an inclusive range, so 1..3 on "abcde" gives
            // "bcd".
            11 -> (target as CharSequence).substring(p1 as IntRange)
            12 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            13 -> {
                // Keeps a copied exception only if it carries the original message
                val original = p1 as Throwable
                // Kind 13: the factory builds a copy of the exception.
                val factory = target as (Throwable) -> Throwable
                runCatching {
                    val copy = factory(original)
                    // A copy is also accepted when its message equals the original's toString. For
                    // IOException("disk") that string is "java.io.IOException: disk", so a copy
                    // with message "disk" or that full string is kept, while "other" yields null.
                    // An exception thrown by the factory also yields null through runCatching.
                    if (original.message != copy.message && copy.message != original.toString()) null else copy
                }.getOrNull()
            }
            14 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            15 -> {
                handleError(p1 as Throwable?)
                Unit
            }
            16 -> {
                // Kinds 16, 17, 19 and 21 fill in a class descriptor builder; see buildDescriptor.
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }
            17 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }
            // Kinds 18 and 20 format one descriptor element as "name: serialName"; see
            // describeEntry.
            18 -> describeEntry(p1 as Int)
            19 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }
            20 -> describeEntry(p1 as Int)
            21 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }
            22 -> {
                // Kinds 22 and 23 store a produced JSON element; see setNode.
                setNode(p1 as JsonElement)
                Unit
            }
            23 -> {
                setNode(p1 as JsonElement)
                Unit
            }
            // Kind 24 ignores p1 and returns the captured serializer, acting as a constant
            // supplier.
            24 -> target as KSerializer<*>
            else -> {
                // Kind 25 and above ignore p1. They assert that the calling thread holds the
                // cache's lock, then mark the journal as having errors.
                val cache = target as DiskLruCache
                cache.assertThreadHoldsLock()
                cache.hasJournalErrors = true
                Unit
            }
        }
    }

    /**
     * Kinds 4 and 5 store data on the screen and copy each field into its bound controls. Any
     * other kind treats target as PreviewActivity and plays a preview of the alarm. Values are
     * read from current, the incoming data, so every control except the forced-off switches shows
     * the incoming values even after batteryData is replaced by a copy.
     */
    fun applyBatteryData(data: BatteryData) {
        when (kind) {
            4 -> {
                val activity = target as BatteryAlarmActivity
                activity.batteryData = data
                val binding = activity.binding()
                val current = activity.batteryData
                if (current != null) {
                    // Without permission the switch is forced off and a copy with the flag cleared
                    // is shown and stored; each copy starts from the one before, so the flags add up.
                    if (activity.canWrite(activity)) binding.layoutFullBattery.toggleSwitch.isChecked = current.fullBatteryStatus
                    else {
                        binding.layoutFullBattery.toggleSwitch.isChecked = false
                        activity.batteryData = activity.batteryData!!.copy(fullBatteryStatus = false).also { activity.lazyState.value.insertBatteryData(it) }
                    }
                    // The label is the number, a space, then "%", so 90 shows "90 %".
                    binding.layoutFullBattery.seekBar.progress = current.fullBatteryAlarmAt
                    binding.layoutFullBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", current.fullBatteryAlarmAt.toString(), "%")
                    if (activity.canWrite(activity)) binding.layoutLowBattery.toggleSwitch.isChecked = current.lowBatteryStatus
                    else {
                        binding.layoutLowBattery.toggleSwitch.isChecked = false
                        activity.batteryData = activity.batteryData!!.copy(lowBatteryStatus = false).also { activity.lazyState.value.insertBatteryData(it) }
                    }
                    binding.layoutLowBattery.seekBar.progress = current.lowBatteryAlarmAt
                    binding.layoutLowBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", current.lowBatteryAlarmAt.toString(), "%")
                    if (activity.canWrite(activity)) binding.layoutTemperature.tempSwitch.isChecked = current.temperatureBatterStatus
                    else {
                        binding.layoutTemperature.tempSwitch.isChecked = false
                        activity.batteryData = activity.batteryData!!.copy(temperatureBatterStatus = false).also { activity.lazyState.value.insertBatteryData(it) }
                    }
                    // Unit 0 is Celsius and 1 is Fahrenheit. Any other value selects neither label
                    // but still uses the Fahrenheit symbol and range below.
                    binding.layoutTemperature.celsiusText.isSelected = current.temperatureBatterSUnit == 0
                    binding.layoutTemperature.fahrenheitText.isSelected = current.temperatureBatterSUnit == 1
                    val progressTemp = if (current.temperatureBatterSUnit == 0) "°C" else "°F"
                    // The seek bar spans 0..50 in Celsius and 32..122 in Fahrenheit, and the two
                    // spans cover the same temperatures (50 °C is 122 °F). min and max are set
                    // before progress, so the stored value is clamped into the new range; a stored
                    // 130 in Fahrenheit shows at 122.
                    val startTemp = if (current.temperatureBatterSUnit == 0) 0 else 32
                    binding.layoutTemperature.tempSeekBar.min = startTemp
                    binding.layoutTemperature.tempSeekBar.max = if (current.temperatureBatterSUnit == 0) 50 else 122
                    binding.layoutTemperature.tempSeekBar.progress = current.temperatureBatterSAlarmAt
                    // There is no space before the unit here, so 45 in Celsius shows "45°C".
                    binding.layoutTemperature.tempPercentText.text = String.format(Locale.getDefault(), "%s%s", current.temperatureBatterSAlarmAt.toString(), progressTemp)
                    binding.layoutSound.statusText.text = current.batteryRingtone
                    binding.layoutSound.seekBar.progress = current.batteryVolume
                    binding.layoutSound.toggleSwitch.isChecked = current.batteryIsVibration
                    binding.layoutFlash.toggleSwitch.isChecked = current.flashBatteryStatus
                    binding.layoutFlash.statusText.text = current.flashBatteryType
                    binding.layoutFlash.seekBar.progress = current.flashBatterySpeed
                }
            }
            // Kind 5 matches kind 4 but gates each switch on isAlarmServiceRunning for the hosting
            // activity and stores copies through batteryViewModel. baseActivity must be non-null,
            // or the !! throws.
            5 -> {
                val fragment = target as BatteryAlarmFragment
                fragment.batteryData = data
                val binding = fragment.binding()
                val current = fragment.batteryData
                if (current != null) {
                    if (fragment.isAlarmServiceRunning(fragment.baseActivity!!)) binding.layoutFullBattery.toggleSwitch.isChecked = current.fullBatteryStatus
                    else {
                        binding.layoutFullBattery.toggleSwitch.isChecked = false
                        fragment.batteryData = fragment.batteryData!!.copy(fullBatteryStatus = false).also { fragment.batteryViewModel.value.insertBatteryData(it) }
                    }
                    binding.layoutFullBattery.seekBar.progress = current.fullBatteryAlarmAt
                    binding.layoutFullBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", current.fullBatteryAlarmAt.toString(), "%")
                    if (fragment.isAlarmServiceRunning(fragment.baseActivity!!)) binding.layoutLowBattery.toggleSwitch.isChecked = current.lowBatteryStatus
                    else {
                        binding.layoutLowBattery.toggleSwitch.isChecked = false
                        fragment.batteryData = fragment.batteryData!!.copy(lowBatteryStatus = false).also { fragment.batteryViewModel.value.insertBatteryData(it) }
                    }
                    binding.layoutLowBattery.seekBar.progress = current.lowBatteryAlarmAt
                    binding.layoutLowBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", current.lowBatteryAlarmAt.toString(), "%")
                    if (fragment.isAlarmServiceRunning(fragment.baseActivity!!)) binding.layoutTemperature.tempSwitch.isChecked = current.temperatureBatterStatus
                    else {
                        binding.layoutTemperature.tempSwitch.isChecked = false
                        fragment.batteryData = fragment.batteryData!!.copy(temperatureBatterStatus = false).also { fragment.batteryViewModel.value.insertBatteryData(it) }
                    }
                    binding.layoutTemperature.celsiusText.isSelected = current.temperatureBatterSUnit == 0
                    binding.layoutTemperature.fahrenheitText.isSelected = current.temperatureBatterSUnit == 1
                    val progressTemp = if (current.temperatureBatterSUnit == 0) "°C" else "°F"
                    val startTemp = if (current.temperatureBatterSUnit == 0) 0 else 32
                    binding.layoutTemperature.tempSeekBar.min = startTemp
                    binding.layoutTemperature.tempSeekBar.max = if (current.temperatureBatterSUnit == 0) 50 else 122
                    binding.layoutTemperature.tempSeekBar.progress = current.temperatureBatterSAlarmAt
                    binding.layoutTemperature.tempPercentText.text = String.format(Locale.getDefault(), "%s%s", current.temperatureBatterSAlarmAt.toString(), progressTemp)
                    binding.layoutSound.statusText.text = current.batteryRingtone
                    binding.layoutSound.seekBar.progress = current.batteryVolume
                    binding.layoutSound.toggleSwitch.isChecked = current.batteryIsVibration
                    binding.layoutFlash.toggleSwitch.isChecked = current.flashBatteryStatus
                    binding.layoutFlash.statusText.text = current.flashBatteryType
                    binding.layoutFlash.seekBar.progress = current.flashBatterySpeed
                }
            }
            else -> {
                BaseActivity.log()
                // Preview path: shows the chosen alarm type, then starts flash, vibration and
                // sound as the data enables them.
                val activity = target as PreviewActivity
                activity.batteryData = data
                BaseActivity.log()
                // displayMode 1 shows the full-battery alarm, 2 the low-battery alarm, and any
                // other value the temperature alarm. The ring is filled to 100, 25 and 50
                // respectively. The temperature alarm reuses the low-battery colour.
                when (activity.displayMode - 1) {
                    0 -> {
                        // batteryData was just set to the non-null data, so the text reads, for
                        // example, "95%" rather than "null%".
                        activity.binding().tvValue.text = "${activity.batteryData?.fullBatteryAlarmAt}%"
                        activity.binding().progressBattery.setProgress(100.0f)
                        activity.binding().tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_preview_full_battery))
                        activity.binding().tvValue.setTextColor(ContextCompat.getColor(activity, R.color.color_preview_full_battery))
                        activity.binding().tvTitle.text = activity.getString(R.string.string_alarm_title_full_battery_alarm)
                        activity.binding().imgAlert.setImageResource(R.drawable.ic_alert_battery_full)
                        activity.binding().progressBattery.setFinishedStrokeColor(ContextCompat.getColor(activity, R.color.color_preview_full_battery))
                    }
                    1 -> {
                        activity.binding().tvValue.text = "${activity.batteryData?.lowBatteryAlarmAt}%"
                        activity.binding().progressBattery.setProgress(25.0f)
                        activity.binding().tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_preview_low_battery))
                        activity.binding().tvValue.setTextColor(ContextCompat.getColor(activity, R.color.color_preview_low_battery))
                        activity.binding().tvTitle.text = activity.getString(R.string.string_battery_info_low_alarm)
                        activity.binding().imgAlert.setImageResource(R.drawable.ic_alert_battery_low)
                        activity.binding().progressBattery.setFinishedStrokeColor(ContextCompat.getColor(activity, R.color.color_preview_low_battery))
                    }
                    else -> {
                        // Unit 0 shows °C and every other value °F, matching the settings screens.
                        val unit = if (activity.batteryData?.temperatureBatterSUnit == 0) "°C" else "°F"
                        activity.binding().tvValue.text = "${activity.batteryData?.temperatureBatterSAlarmAt}$unit"
                        activity.binding().progressBattery.setProgress(50.0f)
                        activity.binding().tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_preview_low_battery))
                        activity.binding().tvValue.setTextColor(ContextCompat.getColor(activity, R.color.color_preview_low_battery))
                        activity.binding().tvTitle.text = activity.getString(R.string.string_battery_info_temperature_alarm)
                        activity.binding().imgAlert.setImageResource(R.drawable.ic_alert_battery_temperature)
                        activity.binding().progressBattery.setFinishedStrokeColor(ContextCompat.getColor(activity, R.color.color_preview_low_battery))
                    }
                }

                // Each call with flash enabled enqueues one more one-time FlashCallWorker request
                // tagged "FlashCallWorker_TAG"; earlier requests are not replaced.
                if (data.flashBatteryStatus) {
                    val request = OneTimeWorkRequest.Builder(FlashCallWorker::class.java).addTag("FlashCallWorker_TAG").build()
                    WorkManager.getInstance(activity).enqueue(java.util.Collections.singletonList(request))
                }
                if (data.batteryIsVibration) {
                    // On API 31 and above the default vibrator comes from VibratorManager; older
                    // releases use the deprecated VIBRATOR_SERVICE lookup.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) (activity.getSystemService(android.content.Context.VIBRATOR_MANAGER_SERVICE) as android.os.VibratorManager).defaultVibrator else @Suppress("DEPRECATION") (activity.getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator)
                    activity.vibrator = vibrator
                    // Waveform timings are in milliseconds and alternate off and on, starting with
                    // off: 0 off, 100 on, 20 off, 200 on, 20 off, 500 on. Repeat index 0 loops the
                    // pattern from the start until the vibration is cancelled.
                    activity.vibrator?.vibrate(android.os.VibrationEffect.createWaveform(longArrayOf(0, 100, 20, 200, 20, 500), 0))
                }
                runCatching {
                    try {
                        // A previous player is stopped while it is playing, and released and
                        // replaced in any case.
                        if (activity.mediaPlayer.isPlaying) {
                            activity.mediaPlayer.stop()
                        }
                        activity.mediaPlayer.release()
                        activity.mediaPlayer = android.media.MediaPlayer()
                        // The ringtone is read from the app assets under sound/. openFd fails for
                        // compressed assets, and that failure is caught below.
                        val afd = activity.assets.openFd("sound/${data.batteryRingToneAssetName}")
                        activity.mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                        // Stored volume 0..100 is scaled to MediaPlayer's 0..1 range, so 75
                        // becomes 0.75 for both channels.
                        val volume = data.batteryVolume.toFloat() / 100
                        activity.mediaPlayer.setVolume(volume, volume)
                        // MediaPlayer does not need the descriptor once setDataSource returns, so
                        // it is closed before prepare.
                        afd.close()
                        activity.mediaPlayer.isLooping = true
                        // prepare is synchronous and must finish before start. Looping keeps the
                        // preview sound playing until the player is stopped.
                        activity.mediaPlayer.prepare()
                        activity.mediaPlayer.start()
                    } catch (e: Exception) {
                        // Failures are logged and swallowed, so the preview screen stays up
                        // without sound.
                        BaseActivity.log()
                        e.message
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Fills a serial descriptor builder for the captured serializer. Element declaration order
     * sets the element indices used when encoding and decoding.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            16 -> {
                // Kind 16 copies annotations from the fallback serializer's descriptor, or uses an
                // empty list when there is no fallback.
                builder.annotations = (target as ContextualSerializer<*>).fallbackSerializer?.descriptor?.annotations ?: emptyList()
            }
            17 -> {
                // Kind 17 declares "type" as index 0 and "value" as index 1. The value descriptor
                // is named after the base class, so a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer._annotations
            }
            19 -> {
                // Kind 19 sets annotations only and declares no elements, matching an object with
                // no state.
                builder.annotations = (target as ObjectSerializer<*>)._annotations
            }
            else -> {
                // Kind 21, and any other kind, declares the three components as elements 0, 1 and
                // 2, each using its own serializer's descriptor.
                val serializer = target as TripleSerializer<*, *, *>
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
            }
        }
    }

    /**
     * Builds a text entry for element idx. For an element named "id" whose descriptor has serial
     * name "kotlin.Int", the result is "id: kotlin.Int". An idx out of range throws from the
     * lookup.
     */
    fun describeEntry(idx: Int): String {
        return when (kind) {
            18 -> {
                val descriptor = target as SerialDescriptorImpl
                descriptor.elementNames[idx] + ": " + descriptor.elementDescriptors[idx].serialName
            }
            else -> {
                // Plugin-generated descriptors keep names in an array and give element descriptors
                // through getElementDescriptor instead of a list.
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.names[idx] + ": " + descriptor.getElementDescriptor(idx).serialName
            }
        }
    }

    fun setNode(node: JsonElement) {
        when (kind) {
            22 -> {
                val encoder = target as AbstractJsonTreeEncoder
                // Kind 22 stores the node under the tag on top of the encoder's tag stack. last()
                // throws NoSuchElementException if the stack is empty.
                encoder.putElement(encoder.tagStack.last(), node)
            }
            else -> (target as Ref.ObjectRef<JsonElement>).element = node
        }
    }
}
