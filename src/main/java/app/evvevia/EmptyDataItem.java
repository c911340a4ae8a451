/*
 * Marker entry in a category list that holds no data at all.
 */
package app.evvevia;

public final class EmptyDataItem implements CategoryListEntry {}
