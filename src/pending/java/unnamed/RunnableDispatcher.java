/*
 * Runnable that holds one target object and an integer kind. On run it casts the target to the
 * type that kind expects and performs one small job. The jobs include selecting a chip's text,
 * draining queued preference entries, saving joined strings, settling a side sheet, showing the
 * soft keyboard, closing outputs, detaching a view, writing marked values to a key-value store and
 * finishing a slow intent. A kind paired with the wrong target type throws ClassCastException.
 * Several jobs hold a lock only while reading or swapping shared state and do the store write
 * after releasing it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.processing.SurfaceProcessorNode$Out;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.telmelia.feature.conversation.customviews.SearchChipView;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run. Kinds 0 to 17 have their own case, and any other value, negatives
     * included, submits a HolderCallback.
     */
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public RunnableDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Joins every string in store.values, each followed by store.separator, and saves the result
     * under store.key with apply. For example, values [a, b] with separator "," are stored as
     * "a,b,", keeping the trailing separator. An empty deque stores an empty string.
     */
    private final void persistJoinedStrings() {
        ViewModelLazy store = (ViewModelLazy)this.target;
        // The deque stays locked while it is iterated and the edit is applied, so the saved text
        // matches one consistent snapshot.
        synchronized(((ArrayDeque)store.values)) {
            SharedPreferences.Editor editor = ((SharedPreferences)store.prefs).edit();
            String key = (String)store.key;
            StringBuilder builder = new StringBuilder();
            for(Object value: ((ArrayDeque)store.values)) {
                builder.append(((String)value));
                builder.append(((String)store.separator));
            }
            editor.putString(key, builder.toString()).apply();
        }
    }

    // runs the callback only when one of the two states changed since the last run
    private final void dispatchStateChange() {
        DelayedTask2 task = (DelayedTask2)this.target;
        synchronized(task.lock) {
            // Once task.closed is set, nothing is dispatched. The callback runs while task.lock is
            // still held, so it must not wait on another thread that needs that lock.
            if(!task.closed) {
                boolean first = task.firstFlag;
                boolean second = task.secondFlag;
                // Example: the last flags were (true, false) and the current ones are (true,
                // true). The second flag differs, so both last flags are updated and the callback
                // runs once. A repeat run with (true, true) returns here.
                if(first == task.lastFirstFlag && second == task.lastSecondFlag) {
                    return;
                }
                task.lastFirstFlag = first;
                task.lastSecondFlag = second;
                task.callback.run();
                return;
            }
        }
    }

    /**
     * Takes the pending string from context.pendingValue only when it is marked, and clears the
     * mark while holding that reference's lock. The string is then written to context.store under
     * context.id after the lock is released. An unmarked reference writes nothing. A marked null
     * reference passes null to writeString.
     */
    private final void notifyValueChanged() {
        VerificationContext context = (VerificationContext)this.target;
        int changed;
        String reference;
        synchronized(((AtomicMarkableReference)context.pendingValue)) {
            boolean marked = ((AtomicMarkableReference)context.pendingValue).isMarked();
            // Set to 1 only on the marked branch, so the write after the lock happens at most once
            // per mark.
            changed = 0;
            if(marked) {
                reference = (String)((AtomicMarkableReference)context.pendingValue).getReference();
                ((AtomicMarkableReference)context.pendingValue).set(reference, false);
                changed = 1;
            }
            else {
                reference = null;
            }
        }
        if(changed != 0) {
            ((KeyValueStore)context.store).writeString((String)context.id, reference);
        }
    }

    /**
     * Clears holder.pendingWrite first. Then, under the holder's lock, it checks whether
     * markedEntries is marked. If it is, it copies the entries and clears the mark while keeping
     * the same EntryMap. The copy is written with holder.flag only after all locks are released.
     * An unmarked holder writes nothing.
     */
    private final void publishMetadata() {
        SwitchableHolder holder = (SwitchableHolder)this.target;
        AtomicReference pendingWrite = (AtomicReference)holder.pendingWrite;
        Map map = null;
        pendingWrite.set(null);
        synchronized(holder) {
            if(((AtomicMarkableReference)holder.markedEntries).isMarked()) {
                EntryMap reference;
                EntryMap entryMap = reference = (EntryMap)((AtomicMarkableReference)holder.markedEntries).getReference();
                // The locks are taken in this order: holder first, then the EntryMap.
                synchronized(reference) {
                    // The snapshot is an unmodifiable view over a fresh HashMap. Changes made to
                    // entries after this point do not reach the written map.
                    map = Collections.unmodifiableMap(new HashMap<>(entryMap.entries));
                }
                AtomicMarkableReference markedEntries = (AtomicMarkableReference)holder.markedEntries;
                markedEntries.set((EntryMap)markedEntries.getReference(), false);
            }
        }
        if(map != null) {
            VerificationContext context = (VerificationContext)holder.context;
            ((KeyValueStore)context.store).writeMap((String)context.id, map, holder.flag);
        }
    }

    @Override
    public final void run() {
        Spannable spannable = null;
        // Only kinds 0 and 1 use spannable. It starts as null so a non-Spannable text skips the
        // selection.
        switch(this.kind) {
            case 0: {
                // When the chip's text is a Spannable, it selects all of it and then triggers a
                // long click. Any other CharSequence does nothing.
                ClipHolder chip = (ClipHolder)this.target;
                int flags = SearchChipView.defaultFlags;
                CharSequence text = chip.getText();
                if(text instanceof Spannable) {
                    spannable = (Spannable)text;
                }
                if(spannable != null) {
                    Selection.selectAll(spannable);
                    chip.performLongClick();
                }
                return;
            }
            case 1: {
                // Drains pending entries in passes. Under store.lock, if inFlight is empty, all
                // queued entries move into inFlight, or draining is cleared and the method returns
                // when both maps are empty. Each key is then persisted without the lock. Example:
                // queued {a, b} moves to inFlight {a, b}; a is persisted and removed, then b; the
                // next pass finds both maps empty and returns.
                PreferencesStore2 store = (PreferencesStore2)this.target;
                try {
                    while(true) {
                        HashSet keys;
                        synchronized(store.lock) {
                            if(store.inFlight.isEmpty()) {
                                if(store.queued.isEmpty()) {
                                    store.draining = false;
                                    return;
                                }
                                store.inFlight.putAll(store.queued);
                                store.queued.clear();
                            }
                            // The key set is copied so the loop can iterate without holding the
                            // lock while inFlight or queued change.
                            keys = new HashSet<>(store.inFlight.keySet());
                        }
                        for(String key: (HashSet<String>)keys) {
                            StoredEntry entry;
                            synchronized(store.lock) {
                                entry = (StoredEntry)store.inFlight.get(key);
                            }
                            // An entry is removed from inFlight only after persist returns, so an
                            // entry whose persist throws is still in inFlight.
                            store.persist(key, entry);
                            Object drainLock;
                            drainLock = store.lock;
                            synchronized(drainLock) {
                                store.inFlight.remove(key);
                            }
                        }
                    }
                }
                catch(Throwable failure) {
                    // On any failure, draining is reset to false and the throwable is rethrown.
                    // loggedFailure makes sure each store logs the warning at most once.
                    synchronized(store.lock) {
                        store.draining = false;
                    }
                    if(!store.loggedFailure) {
                        store.logger.warn("Encountered exception during persistence drain: {}", failure);
                        store.loggedFailure = true;
                    }
                    throw failure;
                }
            }
            case 2: {
                this.persistJoinedStrings();
                return;
            }
            case 3: {
                // settlingPosted is cleared first. If the drag helper is still settling, settleTo
                // runs again with the same target state. Otherwise, when behavior.y equals 2,
                // behavior.w is called with that state.
                SheetGestureHelper helper = (SheetGestureHelper)this.target;
                helper.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior)helper.behavior;
                DragHelper dragHelper = behavior.z;
                if(dragHelper != null && dragHelper.continueSettling()) {
                    helper.settleTo(helper.targetState);
                }
                else if(behavior.y == 2) {
                    behavior.w(helper.targetState);
                }
                return;
            }
            case 4: {
                DeferredTask.execute(((DeferredTask)this.target));
                return;
            }
            case 5: {
                // Looks up the input method service by the "input_method" name through the view's
                // context and asks it to show the soft keyboard for this view with no flags.
                View view = (View)this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 6: {
                SphericalGLSurfaceView.a(((SphericalGLSurfaceView)this.target));
                return;
            }
            case 7: {
                SsMediaSource.a(((SsMediaSource)this.target));
                return;
            }
            case 8: {
                this.dispatchStateChange();
                return;
            }
            case 9: {
                StyledPlayerControlView.a(((StyledPlayerControlView)this.target));
                return;
            }
            case 10: {
                // Closes every OutputEdge in the target's outputs map. A null map does nothing.
                AbstractMap outputs = (SurfaceProcessorNode$Out)((SectionStateHandler)this.target).outputs;
                if(outputs != null) {
                    for(OutputEdge edge: (Collection<OutputEdge>)outputs.values()) {
                        edge.close();
                    }
                }
                return;
            }
            case 11: {
                ((OnReadyListener)this.target).onReady();
                return;
            }
            case 12: {
                // Removes the controller's view from its parent only when that parent is a
                // ViewGroup. A view with no parent is left as it is.
                View view = ((BackgroundOverlayController)this.target).view;
                ViewParent parent = view.getParent();
                if(parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view);
                }
                return;
            }
            case 13: {
                ((UpdateTask)this.target).apply();
                return;
            }
            case 14: {
                ((TextInputLayout)this.target).v.requestLayout();
                return;
            }
            case 15: {
                this.notifyValueChanged();
                return;
            }
            case 16: {
                this.publishMetadata();
                return;
            }
            case 17: {
                // Logs a warning naming the intent's action, then completes request.resultSource
                // with null.
                IntentWrapper request = (IntentWrapper)this.target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.resultSource.complete(null);
                return;
            }
            default: {
                // Every kind not handled above wraps the holder in a new HolderCallback and
                // submits it to holder.runner.
                MultiTypeHolder4 holder = (MultiTypeHolder4)this.target;
                ((TaskRunner)holder.runner).submit(new HolderCallback(holder));
                return;
            }
        }
    }
}
