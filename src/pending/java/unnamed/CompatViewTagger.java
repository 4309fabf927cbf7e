/*
 * Abstract helper that stores a value on a View in one of two ways. On API levels at or above
 * minSdk it calls the subclass hook setValueOnView. Below minSdk it keeps the value as a view tag
 * under tagKey: it ensures the view has an accessibility delegate, writes the tag, and notifies
 * through WeakCache with contentChangeType, but only when shouldUpdate approves the change.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class CompatViewTagger {

    public int tagKey;

    public int minSdk;

    public int contentChangeType;

    public Object valueClass;

    public CompatViewTagger() {
        // Creates the shared UtilityFactory the first time this constructor runs; later instances
        // reuse it.
        if (UtilityFactory.instance == null) {
            UtilityFactory.instance = new UtilityFactory(11);
        }
    }

    // Buffer-backed use: minSdk holds the offset, contentChangeType the length, valueClass the ByteBuffer.
    public int getShortAt(int index) {
        if (index < this.contentChangeType) {
            // Reads at an absolute position, so the buffer's own position is untouched. For
            // example, offset 8 and index 2 read the two bytes at 10 and 11.
            return ((ByteBuffer) this.valueClass).getShort(this.minSdk + index);
        }
        return 0;
    }

    public void setCompatTag(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            setValueOnView(view, obj);
            return;
        }
        Object valueFromView;
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            valueFromView = getValueFromView(view);
        } else {
            valueFromView = view.getTag(this.tagKey);
            // A tag that is not a valueClass instance is treated as having no current value.
            if (!((Class) this.valueClass).isInstance(valueFromView)) {
                valueFromView = null;
            }
        }
        if (shouldUpdate(valueFromView, obj)) {
            View.AccessibilityDelegate accessibilityDelegate = WeakCache.getAccessibilityDelegate(view);
            AccessibilityDelegateBase accessibilityDelegateBase = null;
            if (accessibilityDelegate != null) {
                // Reuses the delegate already wrapped by an AccessibilityDelegateAdapter; any
                // other existing delegate gets wrapped in a new base.
                accessibilityDelegateBase = accessibilityDelegate instanceof AccessibilityDelegateAdapter ? ((AccessibilityDelegateAdapter) accessibilityDelegate).delegate : new AccessibilityDelegateBase(accessibilityDelegate);
            }
            if (accessibilityDelegateBase == null) {
                accessibilityDelegateBase = new AccessibilityDelegateBase();
            }
            WeakCache.setAccessibilityDelegate(view, accessibilityDelegateBase);
            view.setTag(this.tagKey, obj);
            WeakCache.notifyAccessibility(this.contentChangeType, view);
        }
    }

    public abstract Object getValueFromView(View view);

    public abstract void setValueOnView(View view, Object obj);

    public abstract boolean shouldUpdate(Object obj, Object obj2);

    /**
     * Unlike the no-argument constructor, this one never creates the shared UtilityFactory.
     */
    public CompatViewTagger(int i) {
    }
}
