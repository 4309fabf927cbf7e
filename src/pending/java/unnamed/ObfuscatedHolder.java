/*
 * Multi-role adapter whose behavior comes from the single payload object each constructor stores,
 * plus a kind tag. Every method casts payload to the type it needs, so calling a method that does
 * not match how the instance was built fails with ClassCastException. Roles here include a
 * compute-once map cache, a segmented TTL cache lookup, PrintWriter output, a JSON adapter that
 * wraps values in Present, histogram instrument setup, voice-unregistration callbacks that resume
 * a coroutine, bottom-navigation handling, trace-to-proto conversion, keyboard and focus helpers,
 * and a digest updater. kind only steers the default constructor, onFailure, onSuccess and
 * toString.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.telmelia.R;
import com.telmelia.feature.conversation.single.thread.mention.MentionMemberSelectionViewModel;
import com.telmelia.feature.legacy.OverlayHostKt;
import com.telmelia.feature.legacy.SendMessageView;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.UnregistrationListener;

import freemarker.template.TemplateException;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ObfuscatedHolder implements StringSupplier, MenuCallback, JsonAdapter, RequestMapper, ConfigBuilder, ValueSupplier, DigestUpdater, UnregistrationListener, IndexedItemSource, OptionKeyFactory {
    /**
     * Tag set at construction; several constructors fix it (1, 5, 7, 14, 27, 29), while the int
     * and the Object-plus-int constructors take it from the caller.
     */
    public final int kind;
    /**
     * The one backing object; its runtime type must match whichever method is later called on this
     * instance.
     */
    public final Object payload;

    public ObfuscatedHolder(int kind) {
        this.kind = kind;
        Object obj;
        // Chooses a default payload for the tag: 3 gets a Debouncer with 500L, 15 a
        // MutableStateFlow starting at false (the visibility flag showMentionPopup needs), 17 a
        // BoundedCache(0), 28 a ByteBuffer for updateDigest, and any other tag a fresh
        // ConcurrentHashMap for getOrCompute.
        switch (kind) {
            case 3:
                obj = new Debouncer(500L);
                break;
            case 15:
                obj = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                break;
            case 17:
                obj = new BoundedCache(0);
                break;
            case 28:
                // Four bytes exactly fit the single int that updateDigest writes into this buffer
                // each time.
                obj = ByteBuffer.allocate(4);
                break;
            default:
                obj = new ConcurrentHashMap<>();
                break;
        }
        this.payload = obj;
    }

    public ObfuscatedHolder(TickSource tickSource, String str) {
        this.kind = 14;
        this.payload = new MetricInstrument(str, InstrumentType.HISTOGRAM, InstrumentValueType.DOUBLE, tickSource);
    }

    public ObfuscatedHolder(TextConsumer textConsumer, int i) {
        this.kind = 5;
        this.payload = textConsumer;
    }

    public ObfuscatedHolder(CacheSettings cacheSettings) {
        this.kind = 1;
        SegmentedTtlCache cache = new SegmentedTtlCache(cacheSettings);
        this.payload = cache;
    }

    public ObfuscatedHolder(JsonAdapter ser) {
        this.kind = 7;
        // Throws NullPointerException on a null adapter before storing it; read and writePresent
        // delegate to this adapter.
        ser.getClass();
        this.payload = ser;
    }

    public ObfuscatedHolder(LifecycleProvider provider) {
        this.kind = 29;
        provider.getClass();
        // Only a weak reference is kept, so holding this object does not keep the provider from
        // being collected.
        this.payload = new WeakReference<>(provider);
    }

    /**
     * General constructor: the caller sets both tag and payload and must make them fit the methods
     * it will call; toProto uses it with a child Trace and tag 25.
     */
    public ObfuscatedHolder(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public ObfuscatedHolder(float f, float f2) {
        this.kind = 27;
        this.payload = new SpringFloatSpec(f, f2, 0.01f);
    }

    /**
     * Stores the string under obj as key, so a second call with the same obj replaces the earlier
     * string.
     */
    public static void logValue(ConditionInput conditionInput, String str, Object obj) {
        conditionInput.values.put(obj, str);
    }

    /**
     * Turns the EmptyLock sentinel back into null; getOrCompute stores the sentinel because
     * ConcurrentHashMap does not accept null values.
     */
    public static Object unwrapNull(Object obj) {
        return obj == ComposeComponents3.EmptyLock ? null : obj;
    }

    private final void swallow(Throwable th) {
    }

    /**
     * Puts the trimmed id into the view model's selected-mention state, then attaches a Compose
     * overlay unless one is already showing. The payload must be the MutableStateFlow<Boolean>
     * from tag 15; it serves as the shown flag and is also handed to the overlay host.
     */
    public void showMentionPopup(Fragment fragment, MentionMemberSelectionViewModel mentionViewModel, String id, SendMessageView anchor, Function2 onMentionSelected, ViewGroup overlayContainer) {
        MutableStateFlow isVisible = (MutableStateFlow) this.payload;
        // Each getClass call here works as a null check that throws NullPointerException before
        // any state changes.
        fragment.getClass();
        mentionViewModel.getClass();
        id.getClass();
        anchor.getClass();

        MutableStateFlow selectedMention = mentionViewModel.selectedMention;
        // Compare-and-set retry loop: if another writer changes the state between getValue and
        // compareAndSet, the copy is rebuilt from the fresh value, so that concurrent update is
        // not overwritten.
        while (true) {
            Object value = selectedMention.getValue();
            SearchState current = (SearchState) value;
            String trimmed = StringsKt.trim(id).toString();

            // Under Kotlin's copy$default convention, mask 2 keeps the second field from current
            // and replaces only the first with the trimmed id.
            if (selectedMention.compareAndSet(value, SearchState.copy$default(current, trimmed, null, 2))) {
                break;
            }
        }
        // A second call while the overlay shows returns here, so no duplicate overlay is attached;
        // the mention text has still been updated by the loop above.
        if (((Boolean) isVisible.getValue()).booleanValue()) {
            return;
        }
        // Set before attaching so that any call made during attachment already sees the overlay as
        // shown.
        isVisible.setValue(Boolean.TRUE);
        FragmentActivity requireActivity = fragment.requireActivity();
        requireActivity.getClass();
        // Bundles the view model, this holder, the fragment and the selection callback for the
        // overlay's content.
        GroupBuilder callbacks = new GroupBuilder(26, mentionViewModel, this, fragment, onMentionSelected);
        androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(1756898744, callbacks, true);
        OverlayHostKt.attachComposeOverlay(requireActivity, anchor, isVisible, content, overlayContainer);
    }

    @Override
    public void print(String str) {
        ((PrintWriter) this.payload).print((Object) str);
    }

    /**
     * Double-checked compute-once lookup on the map payload. A lock-free get serves hits; on a
     * miss the key is checked again while holding the map's monitor, so among callers of this
     * method block runs at most once per key. A null result is stored as the EmptyLock sentinel,
     * so that key is not computed again and reads back as null.
     */
    public Object getOrCompute(String key, Function0 block) {
        Object obj = ((ConcurrentHashMap) this.payload).get(key);
        if (obj == null) {
            synchronized ((ConcurrentHashMap) this.payload) {
                // Read again under the lock because another thread may have filled the key between
                // the first miss and taking the monitor.
                Object obj2 = ((ConcurrentHashMap) this.payload).get(key);
                if (obj2 == null) {
                    obj2 = block.invoke();
                    if (obj2 == null) {
                        obj2 = ComposeComponents3.EmptyLock;
                    }
                    ((ConcurrentHashMap) this.payload).put(key, obj2);
                }
                obj = unwrapNull(obj2);
            }
            return obj;
        }
        return unwrapNull(obj);
    }

    @Override
    public RequestLoader mapRequest(FieldMetadata safeTransferFieldType) {
        return new ResourceModelLoader((Resources) this.payload, ModelLoaderFactory.DEFAULT_INSTANCE);
    }

    /**
     * Returns a live value from the SegmentedTtlCache payload without loading one: the key's hash
     * picks a segment, and null comes back for an empty segment, a missing or expired entry, or a
     * cleared value reference.
     */
    public Object lookupCached(CacheKey2 key) {
        SegmentedTtlCache segmentedTtlCache = (SegmentedTtlCache) this.payload;
        segmentedTtlCache.getClass();
        int hash = SegmentedTtlCache.hash(key);
        CacheSegment[] segments = segmentedTtlCache.segments;
        // The high bits of the hash choose the segment; for example, with segmentShift 28 and
        // segmentMask 15, hash 0x30000000 shifts to 3 and masks to segment 3.
        int i = hash >>> segmentedTtlCache.segmentShift;
        CacheSegment segment = segments[segmentedTtlCache.segmentMask & i];
        segment.getClass();
        Object value;
        try {
            // An empty segment skips the ticker read and the entry search; the finally block still
            // runs postReadCleanup.
            if (segment.count == 0) {
                return null;
            }
            // Reads the ticker once, so the liveness check and any recorded access time use the
            // same instant.
            long read = ((Number) segment.map.ticker.invoke()).longValue();
            ListLink entry = segment.getLiveEntry(key, hash, read);
            if (entry == null) {
                return null;
            }
            ValueReference reference = entry.getValueReference();
            if (reference != null) {
                value = reference.get();
            } else {
                value = null;
            }
            if (value == null) {
                return null;
            }
            // The access time is written only when the cache records access, but every successful
            // read adds the entry to recencyQueue.
            if (segment.map.recordsAccess()) {
                entry.setAccessTime(read);
            }
            segment.recencyQueue.add(entry);
        } finally {
            // Runs on every exit from the try, including the early null returns.
            segment.postReadCleanup();
        }
        return value;
    }

    /**
     * The payload may be null, in which case nothing happens; otherwise the soft keyboard is
     * hidden for the view's window with flags 0.
     */
    public void hideKeyboard() {
        View view = (View) this.payload;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onError(RegistrationException registrationException, String str, String str2) {
        NavConfig navConfig = AppLogger.config;
        AppLogger.logError("TwilioVoiceTokenRegistry -> Unregistering voice token failed", registrationException, SwitchFunction4.action25);
        Continuation continuation = (CancellableContinuationImpl) this.payload;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(UnregisterFailed.INSTANCE));
    }

    @Override
    public void onFailure(Throwable exc) {
        // Tag 19 ignores failures. Every other tag treats payload as a SessionEntry: it cancels
        // that session and each session ahead of it in the owner's snapshot, then removes it from
        // the owner's active set.
        switch (this.kind) {
            case 19:
                return;
            default:
                SessionEntry session = (SessionEntry) this.payload;
                // Pending futures are cancelled and the list set to null while holding the session
                // lock, so a later pass finds null and cancels nothing twice.
                synchronized (session.lock) {
                    List list = session.pendingFutures;
                    if (list != null) {
                        for (PendingFuture future : (List<PendingFuture>) list) {
                            future.cancel();
                        }
                        session.pendingFutures = null;
                    }
                }
                // The completer is cancelled after the session's futures and outside the session
                // lock.
                session.completer.setCancelled();
                GeoBuilder geoBuilder = session.owner;
                for (SessionEntry other : (ArrayList<SessionEntry>) geoBuilder.snapshot()) {
                    // The loop stops at the failed session, so only entries ahead of it are
                    // cancelled; for example, with snapshot [A, B, C], a failure of B cancels A as
                    // well and leaves C. If the session is absent from the snapshot, every entry
                    // is cancelled.
                    if (other == session) {
                        break;
                    }
                    synchronized (other.lock) {
                        List list2 = other.pendingFutures;
                        if (list2 != null) {
                            for (PendingFuture future2 : (List<PendingFuture>) list2) {
                                future2.cancel();
                            }
                            other.pendingFutures = null;
                        }
                    }
                    other.completer.setCancelled();
                }
                // Removal takes the owner's lock, separate from the per-session locks used above.
                synchronized (geoBuilder.lock) {
                    ((LinkedHashSet) geoBuilder.activeSessions).remove(session);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Tag 19 runs its DeferredRunnable payload on success; other tags do nothing.
        switch (this.kind) {
            case 19:
                Void r1 = (Void) obj;
                ((DeferredRunnable) this.payload).run();
                return;
            default:
                Void r12 = (Void) obj;
                return;
        }
    }

    @Override
    public void onUnregistered(String str, String str2) {
        NavConfig navConfig = AppLogger.config;
        AppLogger.logInfoWithDefaults$default("TwilioVoiceTokenRegistry -> Unregistering voice token succeeded", null, SwitchFunction4.action26, 2);
        Continuation continuation = (CancellableContinuationImpl) this.payload;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(UnregisterSucceeded.INSTANCE));
    }

    @Override
    public Object read(JsonReader reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        return new Present(((JsonAdapter) this.payload).read(reader, config));
    }

    /**
     * The payload supplier may return null and the core may have no internal logger; in either
     * case the message is dropped without error.
     */
    public void reportError(String str) {
        SdkCore sdkCore = (SdkCore) ((Function0) this.payload).invoke();
        ColorConstants logger = sdkCore != null ? sdkCore.getInternalLogger() : null;
        if (logger != null) {
            ConversionUtils.logInternal(logger, InternalLogger$Level.ERROR, InternalLogger$Target.MAINTAINER, new MessageSupplier(str, 12), null, null, 56);
        }
    }

    public void requestAutofill(View view, int i, boolean z) {
        // AutofillManager's visibility notification exists from API 27, so earlier versions do
        // nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.notifyViewVisibilityChanged(view, (AutofillManager) this.payload, i, z);
        }
    }

    @Override
    public ConfigBuilder withName(String str) {
        ((MetricInstrument) this.payload).description = str;
        return this;
    }

    /**
     * Creates the histogram from the MetricInstrument configured by the chained calls; build
     * returns this same result.
     */
    public HistogramRecorder buildInstrument() {
        return (HistogramRecorder) ((MetricInstrument) this.payload).create(new UnreachableGuard(18));
    }

    @Override
    public DoubleProgressCallback build() {
        return buildInstrument();
    }

    @Override
    public ConfigBuilder copy() {
        ((MetricInstrument) this.payload).unit = "s";
        return this;
    }

    @Override
    public void updateDigest(byte[] pendingChange, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(pendingChange);
        // The shared buffer is locked so that concurrent digests do not mix their writes. position
        // is reset first because putInt advances it, and a second putInt on the full four-byte
        // buffer would overflow.
        synchronized ((ByteBuffer) this.payload) {
            ((ByteBuffer) this.payload).position(0);
            messageDigest.update(((ByteBuffer) this.payload).putInt(num.intValue()).array());
        }
    }

    @Override
    public ConfigBuilder self() {
        List bucketBoundaries = Collections.EMPTY_LIST;
        try {
            Objects.requireNonNull(bucketBoundaries, "bucketBoundaries must not be null");
            BucketIndex.validateBoundaries(bucketBoundaries);
        } catch (IllegalArgumentException | NullPointerException e) {
            HistogramRecorder.logger.log(Level.WARNING, "Error setting explicit bucket boundaries advice", e);
            return this;
        }
        ((MultiTypeHolder3) ((MetricInstrument) this.payload).advice).payload = Collections.unmodifiableList(new ArrayList<>(bucketBoundaries));
        return this;
    }

    /**
     * Converts the payload Trace into a TraceMetric with name, client start time, duration,
     * counters, nested traces, custom attributes and non-null perf sessions.
     */
    public TraceMetric toProto() {
        TraceMetricBuilder newBuilder = TraceMetric.newBuilder();
        newBuilder.setName2(((Trace) this.payload).n);
        newBuilder.setClientStartTime(((Trace) this.payload).Y.c);
        Trace trace1 = (Trace) this.payload;
        newBuilder.setDuration(trace1.Y.b(trace1.Z));
        for (Counter counter : (Collection<Counter>) ((Trace) this.payload).v.values()) {
            String key = counter.c;
            newBuilder.putCounter(counter.e.get(), key);
        }
        ArrayList arrayList = ((Trace) this.payload).y;
        if (!arrayList.isEmpty()) {
            // Each child trace is wrapped in a new holder with tag 25 and converted by this same
            // method, so recursion follows the nesting depth.
            for (Trace trace : (ArrayList<Trace>) arrayList) {
                newBuilder.addSubtrace(new ObfuscatedHolder(trace, 25).toProto());
            }
        }
        Map<String, String> attributes = ((Trace) this.payload).getAttributes();
        // copyOnWrite must come before mutating the builder's instance directly, so the builder
        // works on its own copy.
        newBuilder.copyOnWrite();
        ((TraceMetric) newBuilder.instance).getMutableCustomAttributesMap().putAll(attributes);
        Trace trace2 = (Trace) this.payload;
        List unmodifiableList;
        // The session list is copied while holding its lock, skipping null entries, so the proto
        // gets a stable snapshot.
        synchronized (trace2.x) {
            ArrayList arrayList2 = new ArrayList<>();
            for (PerfSession perfSession : (List<PerfSession>) trace2.x) {
                if (perfSession != null) {
                    arrayList2.add(perfSession);
                }
            }
            unmodifiableList = Collections.unmodifiableList(arrayList2);
        }
        PerfSessionMessage[] sessions = PerfSession.b(unmodifiableList);
        // When the conversion yields null, no perf sessions are added.
        if (sessions != null) {
            List perfSessions = Arrays.asList(sessions);
            newBuilder.copyOnWrite();
            ((TraceMetric) newBuilder.instance).addAllPerfSessions(perfSessions);
        }
        return (TraceMetric) newBuilder.build();
    }

    @Override
    public String toString() {
        // Tag 14 describes the histogram instrument using this class's simple name; every other
        // tag falls back to Object.toString.
        switch (this.kind) {
            case 14:
                return ((MetricInstrument) this.payload).describe(getClass().getSimpleName());
            default:
                return super.toString();
        }
    }

    /**
     * Rejects null arguments, then writes only the wrapped value through the inner adapter, so the
     * Present wrapper leaves nothing of its own in the output.
     */
    public void writePresent(JsonWriter writer, KeyedConfig config, Present value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        ((JsonAdapter) this.payload).write(writer, config, value.value);
    }

    @Override
    public void write(JsonWriter writer, KeyedConfig config, Object obj) {
        // Throws ClassCastException unless the value is a Present.
        writePresent(writer, config, (Present) obj);
    }

    @Override
    public String get() {
        StringWriter stringWriter = new StringWriter();
        ((Throwable) this.payload).printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    @Override
    public void writeError(Throwable th) {
        // TemplateException takes a separate path on the payload writer; every other throwable
        // prints its standard stack trace there.
        if (th instanceof TemplateException) {
            ((TemplateException) th).c((PrintWriter) this.payload);
        } else {
            th.printStackTrace((PrintWriter) this.payload);
        }
    }

    @Override
    public void newLine() {
        ((PrintWriter) this.payload).println();
    }

    @Override
    public void println(Object obj) {
        ((PrintWriter) this.payload).println(obj);
    }

    /**
     * When a child exists at the index and both the adapter and its holder are found, the adapter
     * is told the holder detached; the child's animation is cleared before the view is removed.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.payload;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            androidx.recyclerview.widget.j holder = RecyclerView.M(childAt);
            androidx.recyclerview.widget.d adapter = recyclerView.m0;
            if (adapter != null && holder != null) {
                adapter.onViewDetachedFromWindow(holder);
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public void onMenuChanged(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean navigateToMenuItem(MenuBuilder menuBuilder, MenuItem menuItem) {
        ItemSelectedListener listener = ((BottomNavigationView) this.payload).v;
        if (listener == null) {
            return false;
        }
        NavController navController = (NavController) ((MultiplexedCallback) listener).target;
        menuItem.getClass();
        NavControllerImpl impl = navController.impl;
        NavBackStackEntry current = impl.getCurrentDestination();
        current.getClass();
        BaseException parent = current.parent;
        parent.getClass();
        int itemId = menuItem.getItemId();
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Destinations of IntentPreference type get the anim resources; all others get the
        // animator resources of the same names.
        if (parent.nodes.get(itemId) instanceof IntentPreference) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        int popUpTo;
        boolean saveState;
        // Items outside the secondary menu group pop back to the graph's start destination
        if ((menuItem.getOrder() & 0x30000) == 0) {
            int marker = BaseException.STATIC_MARKER;
            BaseException graph = impl.getGraph();
            graph.getClass();
            // Walks the sequence that EngineConfig(10) generates from the graph and uses the last
            // element's id as the pop-up-to target.
            popUpTo = ((NavBackStackEntry) SequencesKt.last(SequencesKt.generateSequence(graph, new EngineConfig(10)))).identity.id;
            saveState = true;
        } else {
            // Items in that group pass -1 and saveState false, so no pop-up-to target is set.
            popUpTo = -1;
            saveState = false;
        }
        NavOptions navOptions = new NavOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            NavBackStackEntry destination = impl.getCurrentDestination();
            return destination == null || !UiHelpers6.containsId(menuItem.getItemId(), destination);
        } catch (IllegalArgumentException e) {
            int marker = NavBackStackEntry.STATIC_MARKER;
            Context context = navController.context;
            int failedId = menuItem.getItemId();
            String str;
            // Values up to 0xFFFFFF cannot be resource ids, whose top byte holds the package, so
            // they are printed as numbers. Larger ids are looked up by name, falling back to the
            // number when the resource is missing.
            if (failedId <= 16777215) {
                str = String.valueOf(failedId);
            } else {
                try {
                    context.getClass();
                    str = context.getResources().getResourceName(failedId);
                    str.getClass();
                } catch (Resources.NotFoundException e2) {
                    str = String.valueOf(failedId);
                }
            }
            Log.i("NavigationUI", ModelUtils2.concatThree("Ignoring onNavDestinationSelected for MenuItem ", str, " as it cannot be found from the current destination ").append(impl.getCurrentDestination()).toString(), e);
            // The failure is only logged at info level, and the method still returns true.
            return true;
        }
    }

    /**
     * Payload may be null. A view that is neither in edit mode nor a text editor defers to
     * whatever holds focus in its window; otherwise it requests focus itself. With nothing
     * focused, the content root is used, and the ActionRunnable is posted only if that view has
     * window focus.
     */
    public void requestFocusOnView() {
        View view = (View) this.payload;
        if (view != null) {
            View v;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                v = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                v = view;
            }
            if (v == null) {
                v = view.getRootView().findViewById(android.R.id.content);
            }
            if (v != null && v.hasWindowFocus()) {
                v.post(new ActionRunnable(v, 5));
            }
        }
    }

    @Override
    public FloatSpec get(int i) {
        return (SpringFloatSpec) this.payload;
    }
}
