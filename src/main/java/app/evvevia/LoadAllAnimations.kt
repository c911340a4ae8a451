package app.evvevia

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Results keep the order of animationDirs, not completion order. If any load fails, awaitAll
 * throws and no list is returned.
 */
suspend fun CoroutineScope.LoadAllAnimations(
    animationDirs: List<String>,
    activity: ChargingAnimationListActivity
): List<Any?> {
    // Create a list of async tasks, one for each animationDir
    val tasks = animationDirs.map { animationDir ->
        async {
            AnimationCategoryLoader(activity = activity, folderName = animationDir).load()
        }
    }
    // Wait for all tasks to complete in parallel
    return tasks.awaitAll()
}
