/*
 * Tracks views registered for unhandled key events; listenerMap holds its keys weakly, so
 * registered views can still be garbage-collected. findUnhandledView searches depth-first from a
 * given view, descending only through views present in listenerMap.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.telmelia.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /**
     * Static, so every instance shares this one list.
     */
    public static final ArrayList sharedListeners = new ArrayList();
    public WeakHashMap listenerMap;
    public SparseArray pendingTags;
    public WeakReference rootRef;

    public final View findUnhandledView(View view) {
        WeakHashMap weakHashMap = this.listenerMap;
        // A null map, or a view missing from it, ends the search along that branch with null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are visited from last to first, and the first non-null result from a
                // child is returned at once.
                for (int childIndex = viewGroup.getChildCount() - 1; childIndex >= 0; childIndex--) {
                    View found = findUnhandledView(viewGroup.getChildAt(childIndex));
                    if (found != null) {
                        return found;
                    }
                }
            }
            // If the list stored under this tag has entries, the error built by
            // ErrorFactory.invalidListener is thrown with the last index and the list; an empty or
            // absent list yields null.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    throw ErrorFactory.invalidListener(size, arrayList);
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
