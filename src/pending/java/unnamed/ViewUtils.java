/*
 * Holds view-transition implementations chosen once when the class loads, and sets the visibility
 * of a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {
    public static final DefaultViewTransitionImpl defaultImpl;
    public static final ViewTransitionImpl impl;

    /**
     * Gives every element visibility i. Each element must be a View or a ClassCastException is
     * thrown, and a null list throws at getClass.
     */
    public static final void setViewsVisibility(int i, ArrayList arrayList) {
        arrayList.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }

    static {
        defaultImpl = new DefaultViewTransitionImpl();
        // Stays null when the optional implementation cannot be instantiated.
        ViewTransitionImpl loadedImpl = null;
        try {
            // Any exception from the reflective construction is swallowed so class loading still
            // succeeds, which means callers must accept a null impl.
            loadedImpl = OptionalViewTransitionImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
        }
        impl = loadedImpl;
    }
}
