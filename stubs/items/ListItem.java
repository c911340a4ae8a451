package items;

/**
 * Stands in for the unknown library type of the items that app/core/DataHolder.next() walks
 * (R8 merged that list iterator into DataHolder; nothing in the app builds one). No members are
 * called.
 */
public class ListItem {
}
