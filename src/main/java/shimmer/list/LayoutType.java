/*
 * Lists three list layouts: linear vertical, linear horizontal, and grid.
 */
package shimmer.list;

public enum LayoutType {
    LINEAR_VERTICAL, LINEAR_HORIZONTAL, GRID
}
