package app.evvevia;

/**
 * A row of the charging-animation list: a category (DataCategory) or the ad row's marker
 * (EmptyDataItem).
 */
public interface CategoryListEntry {
}
