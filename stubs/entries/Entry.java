package entries;

/**
 * Stands in for the unknown library type of the entries that app/core/DataHolder's
 * (int, Entry[]) constructor keeps (R8 merged that library piece into DataHolder; nothing in the
 * app builds one). No members are called.
 */
public class Entry {
}
