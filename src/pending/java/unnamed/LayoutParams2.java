/*
 * Immutable holder for a named transform (offset, rotation, scale, pivot) and an item list, built
 * by a constructor that applies defaults chosen by a bitmask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutParams2 {
    public final ArrayList entries;
    public final List items;
    public final String name;
    public final float offsetX;
    public final float offsetY;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;

    public LayoutParams2(String name, float offsetX, float offsetY, float rotation, float scaleX, float scaleY, float pivotX, float pivotY, List items, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument: 1 sets name to "", 2, 4, 8,
        // 64 and 128 set offsetX, offsetY, rotation, pivotX and pivotY to 0, 16 and 32 set the
        // scales to 1, and 256 sets items to DefaultLists.EMPTY. Mask 48 keeps everything except
        // the scales. entries always starts empty.
        items = (defaultsMask & 256) != 0 ? DefaultLists.EMPTY : items;
        ArrayList entries = new ArrayList();
        name = (defaultsMask & 1) != 0 ? "" : name;
        offsetX = (defaultsMask & 2) != 0 ? 0.0f : offsetX;
        offsetY = (defaultsMask & 4) != 0 ? 0.0f : offsetY;
        rotation = (defaultsMask & 8) != 0 ? 0.0f : rotation;
        scaleX = (defaultsMask & 16) != 0 ? 1.0f : scaleX;
        scaleY = (defaultsMask & 32) != 0 ? 1.0f : scaleY;
        pivotX = (defaultsMask & 64) != 0 ? 0.0f : pivotX;
        pivotY = (defaultsMask & 128) != 0 ? 0.0f : pivotY;
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.items = items;
        this.entries = entries;
    }
}
