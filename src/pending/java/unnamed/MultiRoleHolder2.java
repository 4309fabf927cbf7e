/*
 * Multi-role holder whose meaning is set by the constructor used and recorded in type; primary,
 * secondary and flag change meaning with each role. The Context constructor tracks requests and
 * watches the network. The ImageReader constructor wraps a reader and locks on secondary. The
 * camera-characteristics and executor constructors record capability or quirk results. The
 * selection-manager constructor drives text selection gestures. The int constructor builds either
 * a lock-plus-deque callback queue (type 7) or a weak set plus strong set of requests. Instance
 * methods assume the matching role and cast fields for it, so calling a method that belongs to
 * another role throws ClassCastException. The static methods resolve dynamic ranges against
 * supported and constraint sets.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import androidx.compose.foundation.text.HandleState;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class MultiRoleHolder2 implements ImageReaderProxy, SelectionTracker {
    /**
     * Lazily created by getInstance; volatile so the double-checked locking there publishes a
     * fully built instance.
     */
    public static volatile MultiRoleHolder2 instance;
    public final int type;
    public Object primary;
    public Object secondary;
    /**
     * Role-dependent: network callback registered, image listener dropped, 10-bit support, quirk
     * present, pending double-click selection, callback drain in progress, or paused in toString.
     */
    public boolean flag;

    public MultiRoleHolder2(int type) {
        this.type = type;
        switch (type) {
            // Type 7 gets only a lock object; the callback deque in secondary is created lazily by
            // enqueue.
            case 7:
                this.primary = new Object();
                break;
            default:
                // Other codes pair a weak-keyed set in primary with a strong HashSet in secondary,
                // and removeCallback clears a request from both.
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new HashSet();
                break;
        }
    }

    /**
     * Primary wraps a RequestTracker over a ConnectivityHelper together with a broadcaster
     * pointing back at this holder; secondary collects the requests that registerNetworkCallback
     * checks for.
     */
    public MultiRoleHolder2(Context context) {
        this.type = 0;
        this.secondary = new HashSet();
        ConnectivityHelper connectivityHelper = new ConnectivityHelper(context);
        RequestTracker requestTracker = new RequestTracker(connectivityHelper, 3);
        ListenerBroadcaster listenerBroadcaster = new ListenerBroadcaster(this);
        this.primary = new SwitchableHolder(requestTracker, listenerBroadcaster);
    }

    public MultiRoleHolder2(ImageReader imageReader) {
        this.type = 1;
        Object obj = new Object();
        this.secondary = obj;
        // Starts true, meaning no image listener is active, until setOnImageAvailableListener2
        // clears it.
        this.flag = true;
        this.primary = imageReader;
    }

    public MultiRoleHolder2(CharacteristicsReader reader) {
        this.type = 2;
        this.primary = reader;
        // Dynamic-range constraints are built from the same reader, once, at construction.
        this.secondary = Constraints.create(reader);

        boolean hasCapability = false;
        int[] capabilities = (int[]) reader.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if(capabilities != null) {
            for(int c : capabilities) {
                // 10-bit dynamic range capability
                if (c == 18) {
                    hasCapability = true;
                    break;
                }
            }
        }
        this.flag = hasCapability;
    }

    public MultiRoleHolder2(LongSparseArray2 longSparseArray2, RecentEmojiStore fontFamilyResolver) {
        this.type = 3;
        this.primary = longSparseArray2;
        this.secondary = fontFamilyResolver;
    }

    public MultiRoleHolder2(Executor executor, CameraCharacteristics cameraCharacteristics) {
        this.type = 4;
        QuirkRegistry quirkRegistry = SharedLoggerHolder.sharedLogger;
        // Under LowMemoryQuirk the executor is wrapped, otherwise it is used as is; the quirk
        // registry is kept in secondary.
        if (quirkRegistry.findQuirk(LowMemoryQuirk.class) != null) {
            this.primary = new androidx.camera.core.impl.utils.executor.b(executor);
        } else {
            this.primary = executor;
        }
        this.secondary = quirkRegistry;
        this.flag = quirkRegistry.hasQuirk(IncorrectJpegMetadataQuirk.class);
    }

    public MultiRoleHolder2(androidx.compose.foundation.text.selection.j textFieldSelectionManager) {
        this.type = 6;
        this.secondary = textFieldSelectionManager;
        this.flag = true;
    }

    /**
     * Checks whether a requested range can be met by a fully specified candidate. Requested
     * encoding 2 with candidate encoding 1 always fails; otherwise the encodings must match unless
     * the request is 2 or 0. A requested bit depth of 0 matches any depth. Example: request
     * encoding 0 with depth 0 against candidate encoding 3 with depth 10 gives true; request depth
     * 8 against candidate depth 10 gives false.
     */
    public static boolean isCompatible(DynamicRange dynamicRange, DynamicRange dynamicRange2) {
        Preconditions4.checkArgument(dynamicRange2.isFullySpecified(), "Fully specified range is not actually fully specified.");
        int i = dynamicRange.encoding;
        int i2 = dynamicRange2.encoding;
        if ((i != 2 || i2 != 1) && (i == 2 || i == 0 || i == i2)) {
            int bitDepth = dynamicRange.bitDepth;
            return bitDepth == 0 || bitDepth == dynamicRange2.bitDepth;
        }
        return false;
    }

    /**
     * A candidate missing from the supported set is rejected before any encoding or depth check.
     */
    public static boolean isRangeInSet(DynamicRange dynamicRange, DynamicRange dynamicRange2, HashSet hashSet) {
        if (!hashSet.contains(dynamicRange2)) {
            dynamicRange.toString();
            dynamicRange2.toString();
            AppHelpers.isLogEnabled(3, "DynamicRangeResolver");
            return false;
        }
        return isCompatible(dynamicRange, dynamicRange2);
    }

    /**
     * Returns the first candidate, in the linked set's insertion order, that is supported and
     * compatible, or null when none is. A request with encoding 1 returns null at once, and
     * candidates with encoding 1 are always skipped.
     */
    public static DynamicRange findCompatibleRange(DynamicRange dynamicRange, LinkedHashSet linkedHashSet, HashSet hashSet) {
        if (dynamicRange.encoding != 1) {
            Iterator it = linkedHashSet.iterator();
            while (it.hasNext()) {
                DynamicRange dynamicRange2 = (DynamicRange) it.next();
                Preconditions4.checkNotNull(dynamicRange2, "Fully specified DynamicRange cannot be null.");
                int i = dynamicRange2.encoding;
                Preconditions4.checkArgument(dynamicRange2.isFullySpecified(), "Fully specified DynamicRange must have fully defined encoding.");
                if (i == 1 || !isRangeInSet(dynamicRange, dynamicRange2, hashSet)) {
                    continue;
                } else {
                    return dynamicRange2;
                }
            }
        }
        return null;
    }

    /**
     * Double-checked locking builds at most one instance and keeps the application context, not
     * the passed context.
     */
    public static MultiRoleHolder2 getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiRoleHolder2.class) {
                if (instance == null) {
                    instance = new MultiRoleHolder2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Narrows the given set in place to its intersection with the constraints for the range.
     * Example: existing {A, B} and constraints {B, C} leave {B}. Empty constraints leave the set
     * unchanged. If the intersection is empty an IllegalArgumentException is thrown, and the set
     * is left empty.
     */
    public static void constrainDynamicRange(HashSet hashSet, DynamicRange dynamicRange, Constraints constraints) {
        Preconditions4.checkArgument(!hashSet.isEmpty(), "Cannot update already-empty constraints.");
        Set constraintsFor = ((ConstraintsSource) constraints.source).getConstraintsFor(dynamicRange);
        if (!constraintsFor.isEmpty()) {
            // Copy taken before retainAll so the error message can list the constraints as they
            // were.
            HashSet hashSet2 = new HashSet(hashSet);
            hashSet.retainAll(constraintsFor);
            if (hashSet.isEmpty()) {
                String join = TextUtils.join("\n  ", constraintsFor);
                String join2 = TextUtils.join("\n  ", hashSet2);
                StringBuilder sb = new StringBuilder("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  ");
                sb.append(dynamicRange);
                sb.append("\nConstraints:\n  ");
                sb.append(join);
                sb.append("\nExisting constraints:\n  ");
                sb.append(join2);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    @Override
    public ImageFrame acquireLatestImage2() {
        // Every ImageReader call is made while holding the lock object in secondary, so these
        // calls on one holder run one at a time.
        synchronized (this.secondary) {
            Image image;
            try {
                image = ((ImageReader) this.primary).acquireNextImage();
            } catch (RuntimeException e) {
                // Only this exact message is treated as "no image" and turned into null; any other
                // RuntimeException is rethrown.
                if ("ImageReaderContext is not initialized".equals(e.getMessage())) {
                    image = null;
                } else {
                    throw e;
                }
            }
            if (image != null) {
                return new ImageFrameWrapper(image);
            }
        }
        return null;
    }

    /**
     * Linear scan of the store's entries for the first one whose id equals the given id. Returns
     * that entry's activeHover, or false when no entry matches.
     */
    public boolean hasFrameAt(long id) {
        List entries = (List) ((RecentEmojiStore) this.secondary).entries;
        int size = entries.size();
        PointerInputEventData dataById = null;
        for (int index = 0; index < size; index++) {
            PointerInputEventData data = (PointerInputEventData) entries.get(index);
            if (PointerIds.areEqual(data.id, id)) {
                dataById = data;
                break;
            }
        }
        if (dataById != null) {
            return dataById.activeHover;
        }
        return false;
    }

    @Override
    public void applyPendingSelection() {
        // Flag is set only by a multi-click beginSelection and cleared by applySelection when the
        // range changes, so only an unchanged multi-click range is applied here.
        if (this.flag) {
            androidx.compose.foundation.text.selection.j.b((androidx.compose.foundation.text.selection.j) this.secondary, (TextRange) this.primary);
        }
    }

    @Override
    public ImageFrame acquireNextImage2() {
        synchronized (this.secondary) {
            Image image;
            try {
                image = ((ImageReader) this.primary).acquireLatestImage();
            } catch (RuntimeException e) {
                if ("ImageReaderContext is not initialized".equals(e.getMessage())) {
                    image = null;
                } else {
                    throw e;
                }
            }
            if (image != null) {
                return new ImageFrameWrapper(image);
            }
        }
        return null;
    }

    @Override
    public void close() {
        synchronized (this.secondary) {
            ((ImageReader) this.primary).close();
        }
    }

    @Override
    public boolean beginSelection(long position, SelectionAdjuster adjustment, int clicks) {
        androidx.compose.foundation.text.selection.j textFieldSelectionManager = (androidx.compose.foundation.text.selection.j) this.secondary;
        if (!textFieldSelectionManager.l() || textFieldSelectionManager.o().annotatedString.text.length() == 0) {
            return false;
        }
        TextFieldSelectionState textFieldState = textFieldSelectionManager.d;
        if (textFieldState == null || textFieldState.getLayoutCoordinates() == null) {
            return false;
        }
        ComposeModifier2 composeModifier2 = textFieldSelectionManager.k;
        if (composeModifier2 != null) {
            ComposeModifier2.dispose(composeModifier2);
        }
        textFieldSelectionManager.n = position;
        textFieldSelectionManager.s = -1;
        textFieldSelectionManager.h(true);

        long selectionRange = this.applySelection(textFieldSelectionManager.o(), textFieldSelectionManager.n, true, adjustment);
        // With two or more clicks the resulting range is stored for applyPendingSelection.
        if (clicks >= 2) {
            this.flag = true;
            this.primary = new TextRange(selectionRange);
        }
        return true;
    }

    @Override
    public int getMaxImages2() {
        synchronized (this.secondary) {
            return ((ImageReader) this.primary).getImageFormat();
        }
    }

    @Override
    public boolean extendSelection(long position, SelectionAdjuster adjusted) {
        androidx.compose.foundation.text.selection.j textFieldSelectionManager = (androidx.compose.foundation.text.selection.j) this.secondary;
        if (textFieldSelectionManager.l() && textFieldSelectionManager.o().annotatedString.text.length() != 0) {
            TextFieldSelectionState textFieldState = textFieldSelectionManager.d;
            if (textFieldState != null) {
                if (textFieldState.getLayoutCoordinates() == null) {
                    return false;
                }
                this.applySelection(textFieldSelectionManager.o(), position, false, adjusted);
                return true;
            }
        }
        return false;
    }

    @Override
    public void dropPending() {
        // Sets flag and removes the reader's listener in one locked step, so the two never
        // disagree while another thread holds the lock.
        synchronized (this.secondary) {
            this.flag = true;
            ((ImageReader) this.primary).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public int getHeight() {
        synchronized (this.secondary) {
            return ((ImageReader) this.primary).getHeight();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.secondary) {
            return ((ImageReader) this.primary).getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (this.secondary) {
            return ((ImageReader) this.primary).getWidth();
        }
    }

    @Override
    public boolean updateSelectionAt(long position) {
        androidx.compose.foundation.text.selection.j t = (androidx.compose.foundation.text.selection.j) this.secondary;
        if (t.l() && t.o().annotatedString.text.length() != 0) {
            TextFieldSelectionState textFieldState = t.d;
            if (textFieldState != null) {
                if(textFieldState.getLayoutCoordinates() == null) {
                    return false;
                }
                this.applySelection(t.o(), position, false, UniversalAdapter.SIZE_SMALL);
                return true;
            }
        }
        return false;
    }

    /**
     * A null request counts as removed. Primary removal runs first and is kept in a variable, so
     * the request leaves both sets even when the secondary removal succeeds. clear is called only
     * if it was in at least one set.
     */
    public boolean removeCallback(Request2 request) {
        if (request == null) {
            return true;
        }
        boolean remove = ((Set) this.primary).remove(request);
        boolean removed = ((HashSet) this.secondary).remove(request) || remove;
        if (removed) {
            request.clear();
        }
        return removed;
    }

    @Override
    public boolean selectWordAt(long position) {
        androidx.compose.foundation.text.selection.j textFieldSelectionManager = (androidx.compose.foundation.text.selection.j) this.secondary;
        TextFieldSelectionState textFieldState = textFieldSelectionManager.d;
        if (textFieldState != null && textFieldState.getLayoutCoordinates() != null && textFieldSelectionManager.l()) {
            textFieldSelectionManager.s = -1;
            ComposeModifier2 composeModifier2 = textFieldSelectionManager.k;
            if (composeModifier2 != null) {
                ComposeModifier2.dispose(composeModifier2);
            }
            this.applySelection(textFieldSelectionManager.o(), position, false, UniversalAdapter.SIZE_SMALL);
            return true;
        }
        return false;
    }

    @Override
    public int getImageFormat2() {
        synchronized (this.secondary) {
            return ((ImageReader) this.primary).getMaxImages();
        }
    }

    public void registerNetworkCallback() {
        // Registers at most once, and only after at least one request is being tracked; flag
        // records a successful registration.
        if (!this.flag && !((HashSet) this.secondary).isEmpty()) {
            SwitchableHolder switchableHolder = (SwitchableHolder) this.primary;
            // Connectivity is recorded before the callback is registered, so done is set even if
            // registration fails.
            switchableHolder.done = ((ConnectivityManager) ((RequestTracker) switchableHolder.holder).getContext()).getActiveNetwork() != null;
            try {
                ((ConnectivityManager) ((RequestTracker) switchableHolder.holder).getContext()).registerDefaultNetworkCallback((NetworkStateCallback) switchableHolder.source);
                this.flag = true;
            } catch (RuntimeException e) {
                // Level 5 is Log.WARN; on failure flag stays false, so a later call tries again.
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
                this.flag = false;
            }
        }
    }

    /**
     * Computes the new range through j.c, clears the pending multi-click flag if the range differs
     * from the stored one, and sets the handle state: Cursor when the range is collapsed,
     * Selection otherwise.
     */
    public long applySelection(TextFieldValue textFieldValue, long j, boolean z, SelectionAdjuster selectionAdjuster) {
        androidx.compose.foundation.text.selection.j textFieldSelectionManager = (androidx.compose.foundation.text.selection.j) this.secondary;
        long c = androidx.compose.foundation.text.selection.j.c(textFieldSelectionManager, textFieldValue, j, z, false, selectionAdjuster, false, null);
        if (!TextRange.equalsImpl(c, (TextRange) this.primary)) {
            this.flag = false;
        }
        textFieldSelectionManager.r(TextRange.isCollapsed(c) ? HandleState.Cursor : HandleState.Selection);
        return c;
    }

    public void enqueue(TaskCallback2 taskCompletionSource) {
        // Lock on the type 7 lock object; the deque is created on first use.
        synchronized (this.primary) {
            if (((ArrayDeque) this.secondary) == null) {
                this.secondary = new ArrayDeque();
            }
            ((ArrayDeque) this.secondary).add(taskCompletionSource);
        }
    }

    /**
     * Runs queued callbacks with the given task, one at a time, in order. The first locked block
     * makes sure only one drain runs; a second call during a drain returns at once. Each item is
     * taken under the lock but onComplete runs outside it, so a callback can enqueue more work
     * without deadlock, and that work is handled by the same loop.
     */
    public void drainPending(Task task) {
        Object lock = this.primary;
        synchronized (lock) {
            if (((ArrayDeque) this.secondary) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskCallback2 pollFirst;
            synchronized (lock) {
                pollFirst = (TaskCallback2) ((ArrayDeque) this.secondary).poll();
                if (pollFirst == null) {
                    // The flag is reset in the same critical section that finds the queue empty,
                    // so a later enqueue followed by drainPending starts a new drain.
                    this.flag = false;
                    return;
                }
            }
            pollFirst.onComplete(task);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Type 5 reports how many requests the primary set holds and whether the holder is
            // paused.
            case 5:
                StringBuilder sb = new StringBuilder();
                sb.append(super.toString());
                sb.append("{numRequests=");
                sb.append(((Set) this.primary).size());
                sb.append(", isPaused=");
                return RequestHelpers.appendBooleanAndString("}", sb, this.flag);
            default:
                return super.toString();
        }
    }

    @Override
    public void setOnImageAvailableListener2(ImageListener onImageAvailableListener, Executor executor) {
        // Clears flag, then registers a callback that carries this holder, the executor and the
        // listener. The callback runs on the main handler.
        synchronized (this.secondary) {
            this.flag = false;
            ImageReaderCallback imageReaderCallback = new ImageReaderCallback(this, executor, onImageAvailableListener);
            ((ImageReader) this.primary).setOnImageAvailableListener(imageReaderCallback, ComposeHelpers.getMainHandler());
        }
    }
}
