/*
 * A Runnable that performs one of four deferred calls, chosen by v, on the stored obj, with index
 * as the int argument. Branch 1 forwards index to the ProgressListener held in a
 * MultiTypeComponent's delegate, if there is one. Branch 2 examines a list copied at construction.
 * The default refreshes a NavigationItemView with index.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Not final, so it can be set after construction; branch 0's constructor leaves it at -1.
     */
    public int index;
    public final int v;
    public final Object obj;

    public DispatchRunnable6(com.google.android.material.slider.b bVar) {
        this.v = 0;
        this.obj = bVar;
        this.index = -1;
    }

    /**
     * Copies the list so later changes to the caller's list do not affect what run sees; i becomes
     * index.
     */
    public DispatchRunnable6(ArrayList arrayList, int i, Throwable throwable) {
        this.v = 2;
        this.obj = new ArrayList(arrayList);
        this.index = i;
    }

    @Override
    public final void run() {
        int i = this.v;
        Object obj = this.obj;
        switch (i) {
            case 0:
                ((com.google.android.material.slider.b) obj).y.w(this.index, 4);
                return;
            case 1:
                MultiTypeComponent multiTypeComponent = (MultiTypeComponent) obj;
                ProgressListener progressListener = (ProgressListener) multiTypeComponent.delegate;
                // A null delegate means there is no listener, and the progress value is dropped.
                if (progressListener != null) {
                    progressListener.onProgress(this.index);
                    return;
                }
                return;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                int i2 = this.index;
                // Both index paths act the same way: a non-empty list makes run throw the
                // exception that RequestHelpers.newClassCastException builds from 0 and the list,
                // and an empty list returns quietly.
                if (i2 == 1) {
                    if (size > 0) {
                        throw RequestHelpers.newClassCastException(0, arrayList);
                    }
                    return;
                } else {
                    if (size > 0) {
                        throw RequestHelpers.newClassCastException(0, arrayList);
                    }
                    return;
                }
            default:
                ((NavigationItemView) obj).refresh(this.index);
                return;
        }
    }

    /**
     * General constructor: the last int selects the branch, so branch 1 and the default branch can
     * only be built through it.
     */
    public DispatchRunnable6(Object obj, int i, int i2) {
        this.v = i2;
        this.obj = obj;
        this.index = i;
    }
}
