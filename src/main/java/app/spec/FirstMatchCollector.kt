package app.spec

class FirstMatchCollector {
    suspend fun collect(collector: wb.i_2, items: Array<SpecItem>) {
        // First non-default item wins; an empty or all-default array yields the default.
        collector.a(items.firstOrNull { it != DefaultItem.item } ?: DefaultItem.item)
    }
}
