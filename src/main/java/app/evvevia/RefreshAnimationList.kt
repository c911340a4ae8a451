package app.evvevia

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickAction
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshAnimationList(
    items: MutableList<Any?>,
    dataEmpty: EmptyDataItem,
    activity: ChargingAnimationListActivity,
    animationDirs: List<String>
){
    // Load animations in parallel and wait for all to complete
    val loadedItems = withContext(Dispatchers.IO) {
        LoadAllAnimations(animationDirs, activity)
    }

    // This runs back on the caller's context after the IO load, so items is replaced only once
    // every load has finished.
    items.clear()
    items.addAll(loadedItems)

    // The ad row goes after the first category, or first when nothing was loaded.
    items.add(minOf(1, items.size), dataEmpty)
    val binding = activity.binding
    val listAdapter = activity.listAdapter

    listAdapter.value.onAnimationClick =
        ClickAction(
            activity,
            1,
        ) // Set the click handler

    listAdapter.value.onItemClick = FolderCategoryHandler(activity)

    listAdapter.value.onAdClick = ListManagerProvider(activity, 0)


    binding.rcvCategory.apply {
        setRecycledViewPool(RecyclerView.RecycledViewPool())
        setHasFixedSize(true)
        layoutManager =
            activity.listLayoutManager.value as LinearLayoutManager
        adapter = listAdapter.value
    }

    listAdapter.value.setItems(items)
}
