/*
 * Stores root views in a CopyOnWriteArrayList and exposes them through a delegating list
 * constructed with this holder.
 */
package unnamed;

import curtains.internal.RootViewsSpy$delegatingViewList$1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RootViewsHolder {
    public final CopyOnWriteArrayList _views = new CopyOnWriteArrayList();

    public final RootViewsSpy$delegatingViewList$1 views = new RootViewsSpy$delegatingViewList$1(this);
}
