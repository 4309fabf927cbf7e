/*
 * A general holder with two untyped slots, primary and secondary, whose meaning is set by the
 * constructor that filled them. Each method casts the slots to the types it needs, so a method
 * only works on an instance built for its purpose. For example, the Supplier constructor pairs
 * with obtain and push as an object pool. The SessionConfig-based slots serve getInstallationFile,
 * writeInstallation and readInstallation, which share the lazily resolved file in primary. Other
 * methods delegate to the objects in the slots or walk layout nodes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.view.Surface;

import androidx.activity.result.contract.ActivityResultContracts$StartActivityForResult;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.core.content.FileProvider;

import com.apollographql.apollo.exception.CacheMissException;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;
import com.launchdarkly.sdk.android.LDFailure;
import com.launchdarkly.sdk.json.SerializationException;
import com.stripe.android.identity.IdentityActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegatingHolder implements Emitter, LifecycleComponent, InstanceFactory, Retryable, StackTraceFilter, Cache, Listener, ItemSource3, Retryable2 {
    /**
     * Its type and role depend on the constructor used. Some methods replace it later, such as
     * getInstallationFile, which fills it lazily.
     */
    public Object primary;
    /**
     * The partner of primary. recycleNodes swaps it between null and a reusable array, and
     * loadBackendFactory caches its map here on first use.
     */
    public Object secondary;

    /**
     * Picks a preset pair of slot values from a code. Any code other than 12, 15, 16, 18 or 19
     * takes the default, so code 0 gives a ScrollMetrics primary and a null secondary, which
     * updateParams expects.
     */
    public DelegatingHolder(final int i) {
        switch (i) {
            default: {
                this.primary = new ScrollMetrics();
                this.secondary = null;
                break;
            }
            case 12: {
                this.primary = new AtomicReference();
                this.secondary = new IndexedMap(0);
                break;
            }
            case 18: {
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            }
            case 15: {
                this.primary = new CacheStore();
                this.secondary = new CacheStore();
                break;
            }
            case 19: {
                // Code 19 leaves secondary null. The first recycleNodes call therefore allocates
                // its own cache array.
                this.primary = new NodeList(new androidx.compose.ui.node.h[16]);
                break;
            }
            case 16: {
                // Code 16 gives the FeatureGroupResolver that getBackingStore casts primary to.
                this.primary = new FeatureGroupResolver(13);
                this.secondary = MapsKt.emptyMap();
                break;
            }
        }
    }

    // Notifies modifier nodes of kind 0x100 on the node, then recurses into its children.
    public static void updateNodeTree(final androidx.compose.ui.node.h node) {
        // A node with M0 of zero is skipped completely. Its L0 flag stays set, and its children
        // are not visited.
        if (node.M0 > 0) {
            if (node.D0.d == LayoutNode$LayoutState.Idle) {
                if (!node.p()) {
                    if (!node.q()) {
                        if (!node.N0) {
                            if (node.I()) {
                                // The head's aggregateMask tells whether any node in the chain
                                // carries bit 0x100, so a zero skips the whole walk.
                                if ((node.C0.f.aggregateMask & 0x100) != 0x0) {
                                    ModifierNode modifierNode = node.C0.f;
                                    while (modifierNode != null) {
                                        if ((modifierNode.kindMask & 0x100) != 0x0) {
                                            ModifierNode child = modifierNode;
                                            NodeList set = null;
                                            // A depth-first walk over a node and its delegates,
                                            // with set as an explicit stack. A DelegatingNode with
                                            // exactly one matching delegate is replaced in place
                                            // with no allocation. With two matching delegates A
                                            // and B, A is pushed first and then B, so B is popped
                                            // and handled before A. A DelegatingNode with no
                                            // matching delegate is dropped, and the next stacked
                                            // node is taken.
                                            while (child != null) {
                                                if (child instanceof PositionAwareNode) {
                                                    final PositionAwareNode positionAware = (PositionAwareNode)child;
                                                    // 256 is the same kind bit as 0x100, so the node
                                                    // receives the result of NodeUtils.requireForKind
                                                    // for this kind.
                                                    positionAware.onPositioned(NodeUtils.requireForKind(positionAware, 256));
                                                }
                                                else {
                                                    if ((child.kindMask & 0x100) != 0x0) {
                                                        if (child instanceof DelegatingNode) {
                                                            int n = 0;
                                                            for (ModifierNode delegate = ((DelegatingNode)child).firstDelegate; delegate != null; delegate = delegate.next) {
                                                                if ((delegate.kindMask & 0x100) != 0x0) {
                                                                    if (++n == 1) {
                                                                        // This continue advances the delegate loop, not the
                                                                        // outer while loop. The first match is held in child
                                                                        // until a second match shows that a stack is needed.
                                                                        child = delegate;
                                                                        continue;
                                                                    }
                                                                    if (set == null) {
                                                                        set = new NodeList(new ModifierNode[16]);
                                                                    }
                                                                    if (child != null) {
                                                                        set.add(child);
                                                                        child = null;
                                                                    }
                                                                    set.add(delegate);
                                                                }
                                                            }
                                                            // With exactly one match, child already holds it, so
                                                            // the while loop re-examines it without touching the
                                                            // stack.
                                                            if (n == 1) {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                                // The next pending node is taken from set. The walk
                                                // ends once this yields null.
                                                child = NodeUtils.pop(set);
                                            }
                                        }
                                        // The walk stops early when no node after this one carries
                                        // the 0x100 bit.
                                        if ((modifierNode.aggregateMask & 0x100) == 0x0) {
                                            break;
                                        }
                                        modifierNode = modifierNode.next;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // L0 is cleared here because recycleNodes only calls this method for nodes with L0
            // set. Children are then visited whatever their own L0 flag is, and recursion depth
            // equals tree depth.
            node.L0 = false;
            final NodeList children = node.z();
            final Object[] items = children.items;
            for (int i = 0, size = children.size; i < size; ++i) {
                updateNodeTree((androidx.compose.ui.node.h)items[i]);
            }
        }
    }

    @Override
    public long getDelay() {
        return 0L;
    }

    @Override
    public BackingStore getBackingStore() {
        // This works only when primary holds a FeatureGroupResolver, for example after constructor
        // code 16.
        return (FeatureGroupResolver)this.primary;
    }

    @Override
    public List pageItems(final Integer n) {
        // The inner source is always asked with null, and the argument n goes only to
        // ListUtils.collect below.
        final List pageItems = ((ItemSource3)this.primary).pageItems(null);
        final OperationContext operationContext = (OperationContext)this.secondary;
        // A negative current means there is nothing to prepend. With current at 0 or above, the
        // collected items come first and the inner page follows.
        if (operationContext.current < 0) {
            return pageItems;
        }
        return CollectionsKt.plus((Collection)ListUtils.collect(operationContext, n, operationContext.current, Integer.valueOf(operationContext.resolve(operationContext.current, operationContext.data))), (Iterable)pageItems);
    }

    @Override
    public void cancel() {
        // compareAndSet(1, 1) succeeds only when the value is already 1 and leaves it unchanged.
        // The cancel action therefore runs on every call while the value is anything other than 1.
        if (!((AtomicInt)this.secondary).compareAndSet(1, 1)) {
            ((CancelAction)this.primary).invoke();
        }
    }

    @Override
    public boolean hasMore() {
        return ((ItemSource3)this.primary).hasMore();
    }

    @Override
    public void cancel2() {
        androidx.paging.i.b((androidx.paging.i)this.secondary);
    }

    /**
     * The map key comes from the consumer's accept result. A later metadata entry with the same
     * key replaces the earlier one.
     */
    public void putMetadata(final Phonemetadata$PhoneMetadata phonemetadata$PhoneMetadata) {
        ((ConcurrentHashMap)this.primary).put(((PhoneMetadataConsumer)this.secondary).accept(phonemetadata$PhoneMetadata), phonemetadata$PhoneMetadata);
    }

    /**
     * Pops the pool's top element in LIFO order and falls back to the Supplier only when the pool
     * is empty. With elements [a, b] and size 2, it returns b, clears slot 1 so the pool no longer
     * references b, and sets size to 1. If the pool is empty and the supplier returns null, the
     * result is null.
     */
    public Object obtain() {
        final ObjectPoolBase objectPoolBase = (ObjectPoolBase)this.primary;
        final int size = objectPoolBase.size;
        Object o;
        if (size == 0) {
            o = null;
        }
        else {
            final Object[] elements = objectPoolBase.elements;
            final int n = size - 1;
            o = elements[n];
            elements[n] = null;
            objectPoolBase.size = n;
        }
        Object invoke = null;
        if (o == null) {
            invoke = ((Supplier)this.secondary).get();
        }
        // This restores the pooled object when the supplier was not called, since invoke is still
        // null in that case.
        if (invoke == null) {
            invoke = o;
        }
        return invoke;
    }

    @Override
    public void dispatchEvent(final long n, final Interval interval, final OtelContext otelContext) {
        ((KindedAdapter)this.primary).getClass();
        // Events go to the secondary emitter only when the span in otelContext is sampled. The
        // getClass call just before this throws NullPointerException if primary is null.
        if (Span2.fromContext(otelContext).getSpanContext().isSampled()) {
            ((Emitter)this.secondary).dispatchEvent(n, interval, otelContext);
        }
    }

    /**
     * Processes the pending nodes in primary from last to first and calls updateNodeTree on each
     * node whose L0 is still set. The nodes are copied into a reusable array and the list is
     * cleared first. As a result, nodes added to the list while this runs wait for the next call.
     */
    public void recycleNodes() {
        final NodeList list = (NodeList)this.primary;
        ArraysKt.F(list.items, SortingComparator.FOURTH, list.size);
        final int length = list.size;
        androidx.compose.ui.node.h[] cache = (androidx.compose.ui.node.h[])this.secondary;
        // The cache grows only when it is too small, with at least 16 slots. For example, 20
        // pending nodes need a 20-slot array, while 5 reuse or create a 16-slot one.
        if (cache == null || cache.length < length) {
            cache = new androidx.compose.ui.node.h[Math.max(16, length)];
        }
        // secondary stays null while nodes are processed, so a nested call allocates its own array
        // instead of overwriting this one.
        this.secondary = null;
        for (int i = 0; i < length; ++i) {
            ((Object[])cache)[i] = list.items[i];
        }
        list.clear();
        for (int j = length - 1; -1 < j; --j) {
            final androidx.compose.ui.node.h node = cache[j];
            node.getClass();
            if (node.L0) {
                updateNodeTree(node);
            }
            // Each slot is cleared after use so the cached array keeps no node alive between
            // calls.
            cache[j] = null;
        }
        this.secondary = cache;
    }

    @Override
    public List getEntries(final Interval interval) {
        return ((Emitter)this.secondary).getEntries(interval);
    }

    /**
     * Maps a backend name to a factory class through the app's service metadata and creates that
     * class through its no-argument constructor. The metadata map is built on the first call and
     * cached in secondary. A failed lookup caches an empty map, so later calls do not retry.
     */
    public CctBackendFactory loadBackendFactory(final String name) {
        if ((Map)this.secondary == null) {
            final Context context = (Context)this.primary;
            BaseBundle bundle;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                }
                else {
                    // 128 is PackageManager.GET_META_DATA, which is needed for
                    // serviceInfo.metaData to be filled.
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            }
            else {
                final HashMap backends = new HashMap<>();
                for (final String key : bundle.keySet()) {
                    final Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count. The
                    // 8-character prefix is cut off to get the class name. For key "backend:p.Q"
                    // with value "a, ,b", both "a" and "b" map to "p.Q", and the blank part is
                    // skipped. A name listed under two keys keeps whichever key the iteration
                    // reaches last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        final String[] parts = ((String)value).split(",", -1);
                        for (final String part : parts) {
                            final String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.secondary = map;
        }
        final String className = (String)((Map)this.secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            // A class that is not a CctBackendFactory subclass makes asSubclass throw
            // ClassCastException, which is not among the caught exceptions. Each caught reflection
            // failure is logged, and the method returns null.
            return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        }
        catch (ClassNotFoundException ex) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", ex);
        }
        catch (IllegalAccessException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        }
        catch (InstantiationException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        }
        catch (NoSuchMethodException ex) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), ex);
        }
        catch (InvocationTargetException ex) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), ex);
        }
        return null;
    }

    /**
     * Resolves "PersistedInstallation.<key>.json" in the no-backup directory once, using
     * double-checked locking on this object. A file found only in the regular files directory is
     * moved across. If that move fails, this call returns the old file, but primary already holds
     * the no-backup path, so later calls return that path.
     */
    public File getInstallationFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("PersistedInstallation.");
                    sb.append(((SessionConfig)this.secondary).getPersistenceKey());
                    sb.append(".json");
                    final String string = sb.toString();
                    final SessionConfig config = (SessionConfig)this.secondary;
                    // ensureActive runs before each access to config.context.
                    config.ensureActive();
                    this.primary = new File(config.context.getNoBackupFilesDir(), string);
                    if (!((File)this.primary).exists()) {
                        final SessionConfig config2 = (SessionConfig)this.secondary;
                        config2.ensureActive();
                        final File file = new File(config2.context.getFilesDir(), string);
                        if (file.exists()) {
                            if (!file.renameTo((File)this.primary)) {
                                Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                                return file;
                            }
                        }
                    }
                }
            }
        }
        return (File)this.primary;
    }

    public IndexRecord readIndex() {
        // Reads the "index" value under the key held in primary. An absent value gives an empty
        // record, and malformed JSON gives null, so callers can tell the two apart.
        final String k = ((StoreWrapper)this.secondary).getValue((String)this.primary, "index");
        try {
            if (k == null) {
                return new IndexRecord(0, new ArrayList());
            }
            return IndexRecord.fromJson(k);
        }
        catch (SerializationException ex) {
            return null;
        }
    }

    @Override
    public Object newInstance() {
        // A null context throws NullPointerException here. Each call creates a new instance.
        final Context requireNonNull = Objects.requireNonNull((Context)this.secondary);
        final com.stripe.android.identity.analytics.b factory = (com.stripe.android.identity.analytics.b)this.primary;
        return new com.stripe.android.identity.ml.c(requireNonNull, factory);
    }

    /**
     * The ScrollMetrics argument is ignored, and the snapshot held in secondary is returned.
     */
    public Object wrapState(final ScrollMetrics scrollMetrics) {
        return (StateSnapshot)this.secondary;
    }

    @Override
    public void onFailure(final Throwable t) {
        // Every failure is turned into an IllegalStateException that wraps the original cause.
        throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
    }

    @Override
    public void onSuccess(final Object o) {
        ((Surface)this.primary).release();
        ((SurfaceTexture)this.secondary).release();
    }

    /**
     * Overwrites the seven fields of the ScrollMetrics in primary in place, without a copy, and
     * returns the snapshot from secondary.
     */
    public Object updateParams(final float a, final float b, final Object c, final Object d, final float e, final float f, final float g) {
        final ScrollMetrics scrollMetrics = (ScrollMetrics)this.primary;
        scrollMetrics.a = a;
        scrollMetrics.b = b;
        scrollMetrics.c = c;
        scrollMetrics.d = d;
        scrollMetrics.e = e;
        scrollMetrics.f = f;
        scrollMetrics.g = g;
        return this.wrapState(scrollMetrics);
    }

    /**
     * Serialises the entry to JSON in a temp file and then renames it over the installation file,
     * so the target is never replaced by a partial write. A failed write deletes the temp file.
     * Every IOException and JSONException ends in the empty catch, so the caller gets no signal of
     * failure.
     */
    public void writeInstallation(final CacheEntry cacheEntry) {
        try {
            final JSONObject json = new JSONObject();
            json.put("Fid", cacheEntry.fid);
            // The status is stored as its enum ordinal, and readInstallation maps it back through
            // values(). The enum order must therefore stay fixed.
            json.put("Status", cacheEntry.registrationStatus.ordinal());
            json.put("AuthToken", cacheEntry.authToken);
            json.put("RefreshToken", cacheEntry.refreshToken);
            json.put("TokenCreationEpochInSecs", cacheEntry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", cacheEntry.expiresInSecs);
            json.put("FisError", cacheEntry.fisError);
            final SessionConfig config = (SessionConfig)this.secondary;
            config.ensureActive();
            final File tempFile = File.createTempFile("PersistedInstallation", "tmp", config.context.getFilesDir());
            try (final FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(json.toString().getBytes("UTF-8"));
            }
            catch (IOException ex) {
                tempFile.delete();
                throw ex;
            }
            if (!tempFile.renameTo(this.getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch (IOException | JSONException ex) {}
    }

    @Override
    public StackTraceElement[] filter(final StackTraceElement[] array) {
        // Traces of up to 1024 frames are returned unchanged.
        if (array.length <= 1024) {
            return array;
        }
        final StackTraceFilter[] array2 = (StackTraceFilter[])this.primary;
        StackTraceElement[] filter = array;
        // Only the first filter in primary is tried, and it is applied to the original array. If
        // its result still has more than 1024 frames, secondary's filter gets the final pass.
        for (int i = 0; i < 1; ++i) {
            final StackTraceFilter stackTraceFilter = array2[i];
            if (filter.length <= 1024) {
                break;
            }
            filter = stackTraceFilter.filter(array);
        }
        if (filter.length > 1024) {
            return ((FeatureGroupResolver)this.secondary).filter(filter);
        }
        return filter;
    }

    @Override
    public void retry() {
        ((CaptureSessionBase)this.primary).complete(Unit.INSTANCE);
    }

    /**
     * Reads the installation file in 16 KB chunks and parses it as JSON. A missing file, read
     * error or bad JSON gives an empty object, so every field falls to its default: Fid null,
     * Status 0, and times 0.
     */
    public CacheEntry readInstallation() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] b = new byte[16384];
        JSONObject json;
        try {
            try (final FileInputStream fileInputStream = new FileInputStream(this.getInstallationFile())) {
                while (true) {
                    final int read = fileInputStream.read(b, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(b, 0, read);
                }
            }
        }
        catch (IOException | JSONException ex) {
            json = new JSONObject();
        }
        final String optString = json.optString("Fid", null);
        final int optInt = json.optInt("Status", 0);
        final String optString2 = json.optString("AuthToken", null);
        final String optString3 = json.optString("RefreshToken", null);
        final long optLong = json.optLong("TokenCreationEpochInSecs", 0L);
        final long optLong2 = json.optLong("ExpiresInSecs", 0L);
        final String optString4 = json.optString("FisError", null);
        final int defaultState = CacheEntry.DEFAULT_STATE;
        byte b2 = (byte)(0x0 | 0x2);
        final byte b3 = (byte)(b2 | 0x1);
        // A stored Status outside the enum's range makes this array lookup throw
        // ArrayIndexOutOfBoundsException.
        final PersistedInstallation$RegistrationStatus registrationStatus = PersistedInstallation$RegistrationStatus.values()[optInt];
        if (registrationStatus != null) {
            // Bit 0x1 marks expiresInSecs as set and 0x2 marks tokenCreationEpochInSecs. Here b2
            // starts at 2, b3 becomes 3, and b3 | 2 is 3, so the entry is built. The constructor
            // takes expiresInSecs before tokenCreationEpochInSecs.
            b2 = (byte)(b3 | 0x2);
            if (b2 == 3) {
                return new CacheEntry(optString, registrationStatus, optString2, optString3, optLong2, optLong, optString4);
            }
            final StringBuilder sb = new StringBuilder();
            if ((b2 & 0x1) == 0x0) {
                sb.append(" expiresInSecs");
            }
            if ((b2 & 0x2) == 0x0) {
                sb.append(" tokenCreationEpochInSecs");
            }
            ImageHelper.throwIllegalStateMessage(CodeHelpers.concatBuilder("Missing required properties:", sb));
            return null;
        }
        else {
            Preconditions6.throwNullPointer("Null registrationStatus");
            return null;
        }
    }

    /**
     * Rethrows a cache miss unless the instrument's values form a ReadOnlyNamedMap that contains
     * the built key with neither a received nor an expiration date. Only in that case does
     * secondary resolve the field.
     */
    public Object getWithFallback(final MetricInstrument metricInstrument) {
        try {
            return ((AppSettings)this.primary).read(metricInstrument);
        }
        catch (final CacheMissException ex) {
            final Map values = (Map)metricInstrument.values;
            ReadOnlyNamedMap readOnlyNamedMap;
            if (values instanceof ReadOnlyNamedMap) {
                readOnlyNamedMap = (ReadOnlyNamedMap)values;
            }
            else {
                readOnlyNamedMap = null;
            }
            final String buildMessageText = ConversationUtils.buildMessageText(metricInstrument);
            if (readOnlyNamedMap == null || AppUiUtils.getReceivedDate(readOnlyNamedMap, buildMessageText) != null || AppUiUtils.getExpirationDate(readOnlyNamedMap, buildMessageText) != null || !readOnlyNamedMap.containsKey(buildMessageText)) {
                throw ex;
            }
            return ((CacheFieldResolver)this.secondary).resolveField(metricInstrument);
        }
    }

    /**
     * Pushes a non-null object onto the pool used by obtain. When the array is full, it doubles in
     * size, so the 11th push into the initial 10 slots grows it to 20. A null argument goes to
     * Preconditions6.throwNullPointer.
     */
    public void push(final Object o) {
        final ObjectPoolBase objectPoolBase = (ObjectPoolBase)this.primary;
        if (o != null) {
            final int size = objectPoolBase.size;
            final Object[] elements = objectPoolBase.elements;
            if (size == elements.length) {
                final Object[] grown = new Object[elements.length * 2];
                System.arraycopy(elements, 0, grown, 0, size);
                objectPoolBase.elements = grown;
            }
            objectPoolBase.elements[objectPoolBase.size++] = o;
            return;
        }
        Preconditions6.throwNullPointer("Null is not permitted as element in the stack");
    }

    /**
     * Writes the three connection fields as strings under the key held in primary. Absent
     * timestamps and an absent failure are stored as null values, and the failure is serialised
     * with Gson. The write holds storeWrapper.lock, and any exception goes to handleError instead
     * of the caller.
     */
    public void saveConnectionStatus(final ConnectionStatus connectionStatus) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final Long lastSuccessfulConnection = (Long)connectionStatus.lastSuccessfulConnection;
        String s;
        if (lastSuccessfulConnection == null) {
            s = null;
        }
        else {
            s = String.valueOf(lastSuccessfulConnection);
        }
        hashMap.put("lastSuccessfulConnection", s);
        final Long lastFailedConnection = (Long)connectionStatus.lastFailedConnection;
        String s2;
        if (lastFailedConnection == null) {
            s2 = null;
        }
        else {
            s2 = String.valueOf(lastFailedConnection);
        }
        hashMap.put("lastFailedConnection", s2);
        final LDFailure lastFailure = (LDFailure)connectionStatus.lastFailure;
        String json;
        if (lastFailure != null) {
            json = GsonProvider.gson.toJson(lastFailure);
        }
        else {
            json = null;
        }
        hashMap.put("lastFailure", json);
        final StoreWrapper storeWrapper = (StoreWrapper)this.secondary;
        final String s3 = (String)this.primary;
        try {
            synchronized (storeWrapper.lock) {
                ((PreferencesStore2)storeWrapper.store).putAllValues(s3, hashMap);
            }
        }
        catch (Exception ex) {
            storeWrapper.handleError(ex);
        }
    }

    /**
     * Sends the caller an image-capture intent whose "output" extra is the URI chosen in the
     * five-argument constructor. The result of resolveActivity is not used.
     */
    public void captureImage(final Context context) {
        context.getClass();
        final Callback3 callback = (Callback3)this.secondary;
        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.resolveActivity(context.getPackageManager());
        intent.putExtra("output", (Uri)this.primary);
        callback.onResult(intent);
    }

    /**
     * Removes the entry for key2 from secondary. Each content item it held, either one item or
     * every item of a MutableLayerList, is then removed from primary through StoreOps.removeWhere
     * with MultiActionFunction2(key2, 1).
     */
    public void notifyListeners(final Key2 key2) {
        final CacheStore cacheStore = (CacheStore)this.primary;
        final Object removed = ((CacheStore)this.secondary).remove(key2);
        if (removed != null) {
            if (removed instanceof MutableLayerList) {
                final LayerList list = (LayerList)removed;
                final Object[] content = list.content;
                for (int size = list.size, i = 0; i < size; ++i) {
                    final Object o = content[i];
                    o.getClass();
                    StoreOps.removeWhere(cacheStore, (ComposableContent)o, new MultiActionFunction2(key2, 1));
                }
            }
            else {
                StoreOps.removeWhere(cacheStore, (ComposableContent)removed, new MultiActionFunction2(key2, 1));
            }
        }
    }

    public DelegatingHolder(final Object primary, final Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the component's type and name as attributes in secondary. primary holds the histogram
     * built for collection duration on the "io.opentelemetry.sdk.metrics" meter.
     */
    public DelegatingHolder(final ComponentId componentId, final MeterLookup meterLookup) {
        final MeterHandle meter = meterLookup.get("io.opentelemetry.sdk.metrics");
        this.secondary = Interval.of(SdkAttributeKeys.TYPE, componentId.type, SdkAttributeKeys.NAME, componentId.name());
        final HistogramBuilder builder = meter.histogramBuilder("otel.sdk.metric_reader.collection.duration").withUnit().setDescription("The duration of the collect operation of the metric reader.");
        final List list = Collections.EMPTY_LIST;
        this.primary = builder.withAdvice().build();
    }

    /**
     * Sets up an empty pool with 10 slots. The supplier creates objects when obtain finds the pool
     * empty.
     */
    public DelegatingHolder(final Supplier secondary) {
        final ObjectPoolBase primary = new ObjectPoolBase(0, 0);
        primary.elements = new Object[10];
        primary.size = 0;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DelegatingHolder(final PhoneMetadataConsumer secondary) {
        this.primary = new ConcurrentHashMap();
        this.secondary = secondary;
    }

    /**
     * The store key is "LaunchDarkly_" followed by the encoded string. saveConnectionStatus and
     * readIndex use it as primary.
     */
    public DelegatingHolder(final StoreWrapper secondary, final String str) {
        this.secondary = secondary;
        final StringBuilder sb = new StringBuilder();
        sb.append("LaunchDarkly_");
        sb.append(KeyEncoder.encode(str));
        this.primary = sb.toString();
    }

    public DelegatingHolder(final IdentityActivity identityActivity, final BitmapStore bitmapStore, final Function1 function1, final SavedStateHolder savedStateHolder, final String s) {
        try {
            bitmapStore.getClass();
            savedStateHolder.getClass();
            Uri uri;
            // A URI already saved under key s is reused, so a recreated screen writes to the same
            // file. Otherwise a new file "JPEG_<timestamp>_….jpg" is created in the files
            // directory, turned into a URI with the app's ".StripeIdentityFileprovider" authority,
            // and saved under s.
            if ((uri = (Uri)savedStateHolder.get(s)) == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("JPEG_");
                sb.append(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));
                sb.append('_');
                final String concat = sb.toString();
                final Context context = bitmapStore.context;
                final File file = File.createTempFile(concat, ".jpg", context.getFilesDir());
                file.getClass();
                uri = FileProvider.d(context, context.getPackageName() + ".StripeIdentityFileprovider", file);
                uri.getClass();
                savedStateHolder.set(uri, s);
            }
            this.primary = uri;
            this.secondary = identityActivity.s(new ActivityResultContracts$StartActivityForResult(), new ActivityResultUriCallback(function1, this));
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DelegatingHolder() {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
