/*
 * Emits the first item that is not DefaultItem.item, or DefaultItem.item when none differs or the
 * array is empty.
 */
package app.spec

import kotlinx.coroutines.flow.FlowCollector

class FirstMatchCollector {
    suspend fun collect(collector: FlowCollector<SpecItem>, items: Array<SpecItem>) {
        collector.emit(items.firstOrNull { it != DefaultItem.item } ?: DefaultItem.item)
    }
}
