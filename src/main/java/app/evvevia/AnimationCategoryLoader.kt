/*
 * Builds one DataCategory for a folder by gathering animation entries from two places: the bundled
 * assets under animation/<folder> and the files stored under the app's files directory at
 * animation/<folder>. Both sources become CategoryAnimation items, with a JSON name for assets or
 * an absolute path for local files. The items are then shuffled together, and every other item is
 * flagged in a zigzag.
 */
package app.evvevia

import app.util.listAssets
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import java.io.File

class AnimationCategoryLoader(
    private val activity: ChargingAnimationListActivity,
    private val folderName: String
) {
    suspend fun load(): DataCategory {
        // Load from assets
        val assetCategory = "animation/$folderName"
        val assetList = mutableListOf<String>()
        listAssets(activity.assets, assetList, assetCategory)

        // Load from local files
        val localList = mutableListOf<File>()
        val localRoot = File(activity.filesDir, "animation")
        val localCategory = File(localRoot, folderName)
        // If the folder is missing or is not a directory, localList stays empty and the category
        // holds only asset items. walkTopDown also picks up files in nested subfolders.
        if (localCategory.exists() && localCategory.isDirectory) {
            localCategory.walkTopDown().filter { it.isFile }.forEach { localList.add(it) }
        }

        // Map assets
        val assetItems = assetList.map { itemName ->
            CategoryAnimation(
                fileJson = itemName,
                fileLocalPath = null,
                isPremium = false
            )
        }

        // Map local files
        val localItems = localList.map { file ->
            CategoryAnimation(
                fileJson = null,
                fileLocalPath = file.absolutePath,
                isPremium = false
            )
        }

        // Combine local and asset items
        val combinedItems = (localItems + assetItems).toMutableList()
        // Because of the shuffle, the order and the set of flagged items change on every load.
        combinedItems.shuffle()

        // Check one item in each row of 2 columns, alternating the column from row to row
        val spanCount = 2
        val preselectedItems = combinedItems.mapIndexed { index, item ->
            val row = index / spanCount
            val col = index % spanCount
            // With two columns, indices 0, 3, 4, 7, 8… are flagged. That is one item per full row,
            // alternating left and right. With 5 items, the lone index 4 (row 2, col 0) is
            // flagged.
            val shouldSelect = (row % 2 == 0 && col == 0) || (row % 2 != 0 && col == 1)
            item.copy(isPremium = shouldSelect)
        }

        // ArrayList copies the mapped list into the mutable type that DataCategory takes.
        val cat = DataCategory(folderName, ArrayList(preselectedItems))
        return cat
    }



}
