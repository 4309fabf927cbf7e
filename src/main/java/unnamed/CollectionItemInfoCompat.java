/*
 * Wraps a platform accessibility collection-item object so that ResettableTask callers get it back
 * from getState; reset does nothing.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat implements ResettableTask {
    public Object info;

    public CollectionItemInfoCompat(Object obj) {
        this.info = obj;
    }

    /**
     * Passes all six arguments unchanged to the platform's obtain and wraps the resulting object.
     */
    public static CollectionItemInfoCompat obtainCollectionItem(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2));
    }

    @Override // unnamed.ResettableTask
    public void reset() {
    }

    @Override // unnamed.ResettableTask
    public Object getState() {
        return this.info;
    }
}
