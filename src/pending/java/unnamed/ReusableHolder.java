/*
 * Holds three untyped slots (items, source, current) plus a kind tag set by whichever constructor
 * ran, and reuses them for unrelated roles. Each method casts the slots to the types of one role
 * without checking kind, so callers must only call the methods that match how the instance was
 * built. Roles include a stack of nodes driven by push and pop, a value created lazily from a
 * fragment's view, a bounded queue of camera frames, a task-completion cleanup and a factory for
 * an app-update object. A mismatched call fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.compose.ui.node.Owner;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ReusableHolder implements Canvas2, Lazy, TaskCompletionListener, ValueProvider {

    /**
     * Records which constructor ran (0 to 5); only toString reads it.
     */
    public final int kind;
    public final Object items;
    public Object source;
    public Object current;

    /**
     * Kind 1: the three slots start as separate empty WeakHashMaps.
     */
    public ReusableHolder() {
        this.kind = 1;
        this.items = new WeakHashMap();
        this.source = new WeakHashMap();
        this.current = new WeakHashMap();
    }

    /**
     * Clears the saved stack and makes the root node in current the active node again, then calls
     * R on the root.
     */
    public void reset() {
        ((ArrayList) this.items).clear();
        this.source = this.current;
        ((androidx.compose.ui.node.h) this.current).R();
    }

    /**
     * move, remove and replace all act on the active node in source, which is the node most
     * recently pushed rather than the root.
     */
    @Override
    public void move(int i, int i2, int i3) {
        ((androidx.compose.ui.node.h) this.source).L(i, i2, i3);
    }

    /**
     * Removes the oldest queued frame, since onFrame adds new frames at the front. It runs under
     * the same lock on current that onFrame holds, and that lock is reentrant.
     */
    public Object removeLast() {
        synchronized (this.current) {
            return ((ArrayDeque) this.items).removeLast();
        }
    }

    @Override
    public void remove(int i, int i2) {
        ((androidx.compose.ui.node.h) this.source).S(i, i2);
    }

    @Override
    public void attach(int i, Object obj) {
        androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) obj;
    }

    /**
     * Calls x on the root's owner (field k0) when it has one; with no owner, nothing happens.
     */
    @Override
    public void dispatchDetach() {
        Owner owner = ((androidx.compose.ui.node.h) this.current).k0;
        if (owner != null) {
            ((androidx.compose.ui.platform.c) owner).x();
        }
    }

    /**
     * Builds the value lazily by passing the fragment's view to the stored function, caches it in
     * current, and registers a LifecycleObserverAdapter on the view's lifecycle. Later calls
     * return the cached value without registering again. requireView throws IllegalStateException
     * when the fragment has no view, so the first call must happen while the view exists.
     */
    @Override
    public Object getValue() {
        androidx.fragment.app.p fragment = (androidx.fragment.app.p) this.items;
        Object obj = this.current;
        if (obj == null) {
            Function1 function1 = (Function1) this.source;
            View requireView = fragment.requireView();
            requireView.getClass();
            obj = function1.invoke(requireView);
            this.current = obj;
            LifecycleObserverAdapter observer = new LifecycleObserverAdapter(this, 2);
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(observer);
        }
        return obj;
    }

    @Override
    public Object getSource() {
        return this.source;
    }

    /**
     * Keeps up to three accepted frames, newest first; a frame that fails the checks is closed at
     * once. When three are already queued, the oldest is taken out before the new frame is added.
     * Example: with A, B and C queued (C newest), an accepted frame D removes A and leaves D, C,
     * B.
     */
    public void onFrame(ImageFrame imageFrame) {
        ItemBinding captureResult;
        try {
            FrameMetadata metadata = imageFrame.getImageInfo();
            Object obj = null;
            // Metadata that is not CaptureResultInfo counts as having no capture result, so the
            // frame is rejected.
            if (metadata instanceof CaptureResultInfo) {
                captureResult = ((CaptureResultInfo) metadata).captureResult;
            } else {
                captureResult = null;
            }
            // Only frames with settled focus, exposure and white balance are queued.
            if (captureResult != null && (captureResult.getAfState() == CameraCaptureMetaData$AfState.LOCKED_FOCUSED || captureResult.getAfState() == CameraCaptureMetaData$AfState.PASSIVE_FOCUSED) && (captureResult.getAeState() == CameraCaptureMetaData$AeState.CONVERGED && captureResult.getAwbState() == CameraCaptureMetaData$AwbState.CONVERGED)) {
                // Eviction and insertion happen together under the lock on current, so the queue
                // never holds more than three frames.
                synchronized (this.current) {
                    if (((ArrayDeque) this.items).size() >= 3) {
                        obj = removeLast();
                    }
                    ((ArrayDeque) this.items).addFirst(imageFrame);
                }
                Preconditions6 analyzer = (Preconditions6) this.source;
                // Both branches return; the frame just added stays open in the queue, and only an
                // evicted frame is closed here.
                if (analyzer != null && obj != null) {
                    ((ImageFrame) obj).close();
                    return;
                }
                return;
            }
            ((Preconditions6) this.source).getClass();
            // A rejected frame is closed right away.
            imageFrame.close();
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public boolean isInitialized() {
        // True once getValue has cached a value in current.
        return this.current != null;
    }

    // True when the value moved on from the one captured, here or in a parent holder.
    public boolean isComplete() {
        // Example: if this holder's dismissible still returns the captured value, the answer
        // depends on the parent chain, and a holder with no parent then gives false.
        if (((MutableStateHolder) this.items).getValue() == this.current) {
            ReusableHolder parent = (ReusableHolder) this.source;
            if (parent == null || !parent.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes the index and the node to B on the active node.
     */
    @Override
    public void replace(int i, Object obj) {
        androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) obj;
        ((androidx.compose.ui.node.h) this.source).B(i, node);
    }

    /**
     * Saves the active node on the items stack before making obj active; each push needs one
     * matching pop to restore it.
     */
    @Override
    public void push(Object obj) {
        ((ArrayList) this.items).add(this.source);
        this.source = obj;
    }

    /**
     * Requires node.H() to be true and otherwise reports an illegal argument. Clears q0, and
     * either clears the N0 flag or runs the three chain passes. It then gives the node a fresh id,
     * updates the owner's records from the old id to the new one, and re-runs the reuse hooks.
     */
    @Override
    public void onReuse() {
        androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) this.source;
        ModifierChain nodes = node.C0;
        if (!node.H()) {
            ThrowHelpers.throwIllegalArgument("onReuse is only expected on attached node");
        }
        androidx.compose.ui.viewinterop.c holder = node.l0;
        if (holder != null) {
            View view = holder.e;
            // The holder's view is added back when its parent is not the holder; otherwise the
            // holder's w callback runs instead.
            if (view.getParent() != holder) {
                holder.addView(view);
            } else {
                holder.w.invoke();
            }
        }
        androidx.compose.ui.layout.g subcomposition = node.E0;
        if (subcomposition != null) {
            subcomposition.i(false);
        }
        node.q0 = false;
        if (node.N0) {
            node.N0 = false;
        } else {
            // The three passes run one after another over the whole chain, so every attached node
            // is reset before any is detached, and all are detached before any is reattached.
            ChainNode head = nodes.head;
            for (ChainNode chainNode = head; chainNode != null; chainNode = chainNode.child) {
                if (chainNode.isAttached) {
                    chainNode.resetForReuse();
                }
            }
            for (ChainNode chainNode = head; chainNode != null; chainNode = chainNode.child) {
                if (chainNode.isAttached) {
                    chainNode.detachForReuse();
                }
            }
            for (; head != null; head = head.child) {
                if (head.isAttached) {
                    head.reattachForReuse();
                }
            }
        }
        // The old id is kept so entries keyed by it can be updated after the node gets a new id.
        int oldId = node.e;
        Owner owner = node.k0;
        if (owner != null) {
            androidx.compose.ui.spatial.a rectManager = ((androidx.compose.ui.platform.c) owner).getRectManager();
            if (rectManager != null) {
                rectManager.g(node);
            }
        }
        // Example: a node with id 41, while the shared counter stands at 100, gets id 101. The
        // owner's layout-node calls then use 41 first and 101 second.
        node.e = SemanticsUtils2.counter.addAndGet(1);
        Owner owner2 = node.k0;
        if (owner2 != null) {
            androidx.compose.ui.platform.c platformOwner = (androidx.compose.ui.platform.c) owner2;
            platformOwner.getLayoutNodes_2().g(oldId);
            platformOwner.getLayoutNodes_2().i(node.e, node);
        }
        // onReused runs from the tail back to the head, following parent links.
        for (ChainNode tailNode = nodes.tail; tailNode != null; tailNode = tailNode.parent) {
            tailNode.onReused();
        }
        // The aggregate kinds are refreshed before they are tested, so the check below sees the
        // chain as it is after reuse.
        nodes.updateAggregateKinds();
        if (nodes.hasAggregateKind(8)) {
            node.F();
        }
        androidx.compose.ui.node.h.Y(node);
        Owner owner3 = node.k0;
        if (owner3 != null) {
            androidx.compose.ui.autofill.a autofill = ((androidx.compose.ui.platform.c) owner3).N0;
            if (autofill != null) {
                androidx.compose.ui.platform.c autofillView = autofill.i;
                AutofillNotifier notifier = autofill.c;
                MutableIdSet trackedIds = autofill.y;
                // Visibility false is reported for the old id only if the old id was tracked.
                if (trackedIds.remove(oldId)) {
                    notifier.notifyVisibility(autofillView, oldId, false);
                }
                NodeSemantics semantics = node.x();
                // The new id is tracked and reported visible only when the node's semantics config
                // contains d.r.
                if (semantics != null && semantics.config.contains(androidx.compose.ui.semantics.d.r)) {
                    trackedIds.add(node.e);
                    notifier.notifyVisibility(autofillView, node.e, true);
                }
            }
        }
        // The rect manager gets g before the id change and f after all other updates.
        Owner owner4 = node.k0;
        if (owner4 != null) {
            androidx.compose.ui.spatial.a rectManager2 = ((androidx.compose.ui.platform.c) owner4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.f(node);
            }
        }
    }

    /**
     * Called with the finished task. It removes the task's key from the tracker's map while
     * holding that map's lock, then cancels the paired scheduled future with cancel(false), which
     * does not interrupt it if it is already running.
     */
    @Override
    public void onComplete(Task task) {
        ScheduledTaskTracker tracker = (ScheduledTaskTracker) this.items;
        String str = (String) this.source;
        Future future = (ScheduledFuture) this.current;
        ArrayMap2 arrayMap2 = tracker.tasks;
        synchronized (arrayMap2) {
            arrayMap2.remove(str);
        }
        future.cancel(false);
    }

    @Override
    public void pop() {
        ArrayList arrayList = (ArrayList) this.items;
        // Restores the node saved by the latest push; with an empty stack, size() - 1 is -1 and
        // ArrayList.remove throws IndexOutOfBoundsException.
        this.source = arrayList.remove(arrayList.size() - 1);
    }

    @Override
    public String toString() {
        // Only kind 4 prints its cached value, which reads "null" before getValue has run.
        switch (this.kind) {
            case 4:
                return String.valueOf(this.current);
            default:
                return super.toString();
        }
    }

    /**
     * Each call resolves both providers again and builds a new instance of class a from Play
     * Core's appupdate package. It uses the service from items, the listener registry from source
     * and the app context of the loader held in current.
     */
    @Override
    public Object provideValue() {
        Object provideValue = ((ValueProvider) this.items).provideValue();
        AppUpdateListenerRegistry appUpdateListenerRegistry = (AppUpdateListenerRegistry) ((ValueProvider) this.source).provideValue();
        return new com.google.android.play.core.appupdate.a(
                (AppUpdateService) provideValue, appUpdateListenerRegistry,
                ((ResourceFdLoader) ((ProviderHolder2) this.current).payload).appContext);
    }

    /**
     * Stores the three slots exactly as given without checks; the method called later determines
     * which types they must have.
     */
    public ReusableHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.items = first;
        this.source = second;
        this.current = third;
    }

    /**
     * Kind 4: current stays null, which marks the value as not yet created; a null fragment throws
     * NullPointerException here.
     */
    public ReusableHolder(androidx.fragment.app.p fragment, Function1 function1) {
        this.kind = 4;
        fragment.getClass();
        this.items = fragment;
        this.source = function1;
    }

    /**
     * Kind 0: captures the dismissible's value at creation so that isComplete can compare later
     * values against it.
     */
    public ReusableHolder(Dismissible dismissible, ReusableHolder parent) {
        this.kind = 0;
        this.items = dismissible;
        this.source = parent;
        this.current = dismissible.getValue();
    }

    /**
     * Kind 2: the node starts as both root and active node, with an empty save stack.
     */
    public ReusableHolder(androidx.compose.ui.node.h node) {
        this.kind = 2;
        this.current = node;
        this.items = new ArrayList();
        this.source = node;
    }

    /**
     * Kind 5: the new Object in current serves as the queue lock, and the deque starts with
     * capacity 3.
     */
    public ReusableHolder(Preconditions6 analyzer) {
        this.kind = 5;
        this.current = new Object();
        this.items = new ArrayDeque(3);
        this.source = analyzer;
    }

    /**
     * Kind 3: allocates a String[][] and two int[][] arrays, each with i rows that are null until
     * filled.
     */
    public ReusableHolder(int i) {
        this.kind = 3;
        this.items = new String[i][];
        this.source = new int[i][];
        this.current = new int[i][];
    }

    /**
     * The cast to the generic T lets a checked throwable pass through without being declared. The
     * RuntimeException return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
