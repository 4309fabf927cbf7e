/*
 * Runs one deferred action, chosen by kind, on a stored target with a stored int argument. Kinds
 * 0, 1 and 3 hand the argument to an IntConsumer, an IndexedChangeListener or a UiHelpers progress
 * call. Kind 2 walks a LinkedHashSet of CaptureSession objects and, only when the argument is 5,
 * releases their deferred surfaces. Any other kind passes the argument, with the view held by a
 * SideSheetBehavior, back to that behavior if the view is still reachable. The target must have
 * the type its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

public final class DispatchRunnable8 implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    @Override
    public final void run() {
        int value;
        switch (this.kind) {
            case 0: {
                ((IntConsumer)this.target).accept(this.argument);
                break;
            }
            case 1: {
                ((IndexedChangeListener)this.target).onIndexChanged(this.argument);
                break;
            }
            case 2: {
                LinkedHashSet linkedHashSet = (LinkedHashSet)this.target;
                value = this.argument;
                Iterator iterator = linkedHashSet.iterator();
                while (iterator.hasNext()) {
                    CaptureSession session = (CaptureSession)iterator.next();
                    // For any value other than 5, each session is only null-checked, yet the whole
                    // set is still walked.
                    if (value != 5) {
                        session.getClass();
                        continue;
                    }
                    Object lock = session.lock;
                    // The active check and the releases happen while holding session.lock, so they
                    // form one step for any other code that also takes that lock.
                    synchronized (lock) {
                        if (session.isActive() && session.deferredSurfaces != null) {
                            // prepareSurfaceRelease is called once for each qualifying session,
                            // before its surfaces are released. Sessions that are inactive or have
                            // no deferred surfaces are skipped.
                            CaptureSession.prepareSurfaceRelease();
                            Iterator surfaceIterator = session.deferredSurfaces.iterator();
                            while (surfaceIterator.hasNext()) {
                                DeferrableSurface deferrableSurface = (DeferrableSurface)surfaceIterator.next();
                                deferrableSurface.release();
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                ((UiHelpers)this.target).onProgress(this.argument);
                break;
            }
            default: {
                View view;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
                value = this.argument;
                // The reference may be null or already cleared. Either case gives a null view, and
                // the action then does nothing.
                Reference reference = sideSheetBehavior.m0;
                if (reference != null) {
                    view = (View)reference.get();
                } else {
                    view = null;
                }
                if (view != null) {
                    sideSheetBehavior.y(view, value, false);
                    break;
                }
            }
        }
    }

    public DispatchRunnable8(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
