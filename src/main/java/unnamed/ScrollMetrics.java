/*
 * Plain mutable holder for height, width, x and y offsets, scale and two untyped item references.
 */
package unnamed;

public final class ScrollMetrics {
    public float height;
    public float width;
    public float offsetX;
    public float offsetY;
    public Object leadingItem;
    public Object trailingItem;
    public float scale;
}
