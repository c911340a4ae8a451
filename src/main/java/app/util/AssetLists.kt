package app.util

import android.content.res.AssetManager
import java.io.IOException

/**
 * Adds to out the path of every file under path in the assets, folders walked in name order, as
 * LottieAnimationView.setAnimation takes it ("animation/love/love1.json"). A path that is neither
 * a folder nor a file adds nothing.
 */
fun listAssets(assetManager: AssetManager, out: MutableList<String>, path: String) {
    val names = try {
        assetManager.list(path)
    } catch (e: IOException) {
        null
    } ?: return
    if (names.isNotEmpty()) {
        names.sorted().forEach { listAssets(assetManager, out, "$path/$it") }
        return
    }
    try {
        assetManager.open(path).close()
        out.add(path)
    } catch (e: IOException) {
        // an empty or missing folder
    }
}
