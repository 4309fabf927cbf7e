/*
 * Holds one of many unrelated roles in a single object. The final int kind fixes the role, and the
 * three untyped slots first, second and third hold that role's state. Each constructor sets kind
 * and fills the slots in its own order. Each interface method or helper then casts the slots to
 * the types its role expects, so calling a method meant for a different layout fails with a
 * ClassCastException or reads the wrong slot. Roles include a factory-backed object pool, image
 * header sniffing and bitmap decoding, an HTTPS GET client, a size-limited response reader, emoji
 * sequence matching, identity migration and upload job scheduling.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Type;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.camera.core.impl.utils.InterruptedRuntimeException;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.paging.LoadType;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.datadog.android.trace.TracingHeaderType;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.zip.Adler32;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.GzipSource;
import okio.Source;

public final class VariantHolder implements ObjectPool2, AwaitableSurface, Retryable, ObjectSource, Lazy, Callback {
    /**
     * Read by the kind-switching constructor, hasImageHeader, decode, getImageType and toString.
     * In the image methods, 11 means a ByteBuffer layout and 12 a buffered-stream layout. Any
     * other value falls to the file-descriptor layout. Because the field is final, a holder never
     * changes role after construction.
     */
    public final int kind;
    /**
     * The type of each slot depends on kind. Several methods overwrite slots after construction:
     * setForLoadType and setLoadStates replace them, and getValue caches its result in third.
     */
    public Object first;
    public Object second;
    /**
     * In the lazy arguments role, third doubles as the initialization marker: isInitialized only
     * tests it for null.
     */
    public Object third;

    /**
     * Kinds 16, 18, 23 and 28 get preset contents. Any other kind gets only an EmptyState in
     * first, and second and third stay null.
     */
    public VariantHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                // The track method appends to third and second together, so these two lists stay
                // the same length and index i in one matches index i in the other.
                this.first = new ArrayList<>();
                this.second = new ArrayList<>();
                this.third = new ArrayList<>();
                return;
            case 18:
                // The map in second links listener callbacks to their executors. addListener and
                // removeListener lock on this map.
                this.first = new StateHolder();
                this.second = new HashMap<>();
                return;
            case 23:
                {
                    // The same default instance goes into all three slots, in the order
                    // getLoadStates reads them. setLoadStates or setForLoadType later replace them
                    // one by one.
                    IdleLoadState state = IdleLoadState.DEFAULT;
                    this.first = state;
                    this.second = state;
                    this.third = state;
                    return;
                }
            case 28:
                {
                    DefaultSpanTracer defaultTracer = null;
                    CoreInstance coreInstance = (CoreInstance) CoreRegistry.getInstance(null);
                    this.first = coreInstance;
                    // The tracer flushes partial traces once 5 spans are finished and propagates
                    // two tracing header types on outgoing requests.
                    SpanTracer tracer = TracerBuilders.create(coreInstance).setPartialFlushMinSpans(5)
                            .setTracingHeaderTypes(SetsKt.setOf(new TracingHeaderType[]{TracingHeaderType.DATADOG,
                            TracingHeaderType.TRACECONTEXT}));
                    int loaded = TracingInit.LOADED;
                    // The id generator is replaced only when the builder returned the default
                    // tracer class. Any other tracer keeps the generator it came with.
                    if (tracer instanceof DefaultSpanTracer) {
                        defaultTracer = (DefaultSpanTracer) tracer;
                    }
                    if (defaultTracer != null) {
                        RandomIdGenerator idGenerator = RandomIdGenerator.forName("SECURE_RANDOM", true);
                        defaultTracer.settings.idGenerator = idGenerator;
                    }
                    this.second = tracer;
                    this.third = "";
                    return;
                }
            default:
                this.first = new EmptyState();
                return;
        }
    }
    private final void noOpFirst() {
    }
    private final void noOpSecond() {
    }
    /**
     * The URL and query map are read by executeGet through appendQuery. The empty header map in
     * third is filled by putHeader before the request runs.
     */
    public VariantHolder(String url, HashMap queryParams) {
        this.kind = 8;
        this.first = url;
        this.second = queryParams;
        this.third = new HashMap<>();
    }
    /**
     * Only the two id strings are copied out of the identity. The identity object itself is not
     * kept.
     */
    public VariantHolder(StoredIdentity identity, com.amplitude.id.a storage) {
        this.kind = 9;
        this.third = storage;
        this.first = identity.userId;
        this.second = identity.deviceId;
    }
    public VariantHolder(TaskSource taskSource) {
        this.kind = 26;
        this.first = new AtomicInt(0);
        this.second = new TaskQueue();
        // This is assigned last, so the counter in first and the queue in second already exist
        // when the lambda is created with this holder.
        this.third = new TaskLambda(21, this, taskSource);
    }
    public VariantHolder(Runnable runnable) {
        this.kind = 21;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = runnable;
    }
    public VariantHolder(View view, VariantListener listener) {
        this.kind = 2;
        this.first = view;
        this.second = listener;
    }
    /**
     * checkGlyph tests glyphs with the paint of the measurer in third.
     */
    public VariantHolder(FieldMetadata fieldMetadata, GlyphSource glyphSource) {
        this.kind = 1;
        this.third = new TextMeasurer2();
        this.first = glyphSource;
        this.second = fieldMetadata;
    }
    /**
     * migrateIdentity reads from first, writes into the storage of second, and logs through third.
     */
    public VariantHolder(CacheKeyDescriptor source, CacheKeyDescriptor target, LogSink2 logger) {
        this.kind = 10;
        this.first = source;
        this.second = target;
        this.third = logger;
    }
    /**
     * third starts null, which is what makes getValue build the arguments on first use and
     * isInitialized return false until then.
     */
    public VariantHolder(KClass kClass, Function0 function0) {
        this.kind = 24;
        this.first = kClass;
        this.second = function0;
    }
    public VariantHolder(SharedInboxHolder sharedInboxHolder, HomeAccessibilityAnnouncement homeAccessibilityAnnouncement, Function2 function2) {
        this.kind = 7;
        this.first = sharedInboxHolder;
        this.second = homeAccessibilityAnnouncement;
        this.third = function2;
    }

    /**
     * Unlike the file-descriptor layout below, this layout keeps the pool in second and the
     * parsers in third. Every kind-12 branch reads the slots in that order. The null checks run
     * before the values are stored, so a null pool or parser list fails here rather than later.
     */
    public VariantHolder(LimitedInputStream stream, ArrayList parsers, ByteArrayPool arrayPool) {
        this.kind = 12;
        Preconditions2.checkNotNull(arrayPool, "Argument must not be null");
        this.second = arrayPool;
        Preconditions2.checkNotNull(parsers, "Argument must not be null");
        this.third = parsers;
        this.first = new CallFlowHolder(stream, arrayPool);
    }

    /**
     * This is the layout the default branches of hasImageHeader, decode and getImageType expect:
     * first is the pool, second is the parsers and third is the rewinder.
     */
    public VariantHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList second, ByteArrayPool first) {
        this.kind = 13;
        Preconditions2.checkNotNull(first, "Argument must not be null");
        this.first = first;
        Preconditions2.checkNotNull(second, "Argument must not be null");
        this.second = second;
        this.third = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public VariantHolder(OnBackPressedListener onBackPressedDispatcher, View view) {
        this.kind = 20;
        int sdkInt = Build.VERSION.SDK_INT;
        // On SDK 34 and up one helper is stored, on 33 another. Below 33 first stays null and
        // updateView does nothing.
        this.first = sdkInt >= 34 ? new BackCallbackFactory() : sdkInt >= 33 ? new BackCallbackRegistrar2() : null;
        this.second = onBackPressedDispatcher;
        this.third = view;
    }
    public VariantHolder(List primary, List secondary, int[] values) {
        this.kind = 29;
        this.first = primary;
        this.second = secondary;
        this.third = values;
    }

    /**
     * When set is non-empty, each code-point array becomes a string and segment runs over all of
     * it. The limit is one match, glyph checks are skipped, and a TextMatcher collects the result,
     * which is then dropped. segment reads the root node from second, so the slots must be filled
     * before this loop. An empty set skips the loop.
     */
    public VariantHolder(FieldMetadata fieldMetadata, SpanFactory spanFactory, TextMeasurer textMeasurer, Set set) {
        this.kind = 0;
        this.first = spanFactory;
        this.second = fieldMetadata;
        this.third = textMeasurer;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                TextMatcher textMatcher = new TextMatcher(str, 1, false);
                segment(str, 0, str.length(), 1, true, textMatcher);
            }
        }
    }
    public VariantHolder(String str) {
        this.kind = 22;
        // second and third start as the same node. toString starts printing from that node's next
        // link, so this first node is never printed itself.
        this.third = this.second = new DelegatingHolder();
        this.first = str;
    }
    public VariantHolder(com.bumptech.glide.load.engine.b engineJob, com.bumptech.glide.request.a request, EngineRef engineRef) {
        this.kind = 3;
        this.third = engineJob;
        this.second = request;
        this.first = engineRef;
    }

    /**
     * Arguments are stored in slot order. The boolean is not stored.
     */
    public VariantHolder(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This one takes third before first and second, so callers must pass arguments in that order.
     */
    public VariantHolder(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The recycled flag is set before the listener in second sees the object. The return value is
     * whatever the pool in third answers.
     */
    @Override
    public boolean release(Object obj) {
        if (obj instanceof BpeSource) {
            ((BpeSource) obj).getBpe().recycled = true;
        }
        ((ValueListener) this.second).onEvent(obj);
        return ((ObjectPool) this.third).release(obj);
    }

    @Override
    public Object acquire() {
        // If the pool in third returns null, the factory in first makes a new object. Log level 2
        // is Log.VERBOSE, so creation is logged only when verbose logging is on for the tag.
        Object acquired = ((ObjectPool) this.third).acquire();
        if (acquired == null) {
            acquired = ((ValueProvider4) this.first).getValue();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(acquired.getClass()));
            }
        }
        // The recycled flag is cleared for both reused and newly created objects, undoing what
        // release set.
        if (acquired instanceof BpeSource) {
            ((BpeSource) acquired).getBpe().recycled = false;
        }
        return acquired;
    }

    @Override
    public Object await(CallbackToFutureAdapter.Completer completer) {
        // The completer is stored on the future in third so it can be completed later. The
        // cancellation listener runs on a direct executor. The returned string only labels the
        // adapter for debugging.
        completer.addCancellationListener(new PressRunnable(this, 16), ComposableSingletons5.directExecutor());
        ((TimedCallableFuture) this.third).pendingCompleter.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) this.second).toString();
    }

    /**
     * Asks each parser in list order and returns true at the first that finds a header. It returns
     * false when none does. Each source is rewound after every parser, so the next parser and any
     * later decode start from the beginning.
     */
    public boolean hasImageHeader() throws IOException {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 11:
                {
                    List parsers = (List) this.second;
                    ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
                    ByteArrayPool arrayPool = (ByteArrayPool) this.third;
                    // A null buffer from the rewind means there is nothing to inspect, and the
                    // answer is false.
                    if (buffer != null) {
                        int size = parsers.size();
                        for (int index = 0; index < size; index++) {
                            ImageMetadataReader parser = (ImageMetadataReader) parsers.get(index);
                            boolean found;
                            try {
                                found = parser.hasHeaderInBuffer(buffer, arrayPool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (found) {
                                return true;
                            }
                        }
                        return result;
                    }
                    return result;
                }
            case 12:
                {
                    List parsers = (List) this.third;
                    RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((CallFlowHolder) this.first).bufferedStream;
                    // The stream is reset to its earlier mark before a new mark is set. The limit
                    // 5242880 is 5 × 1024 × 1024 bytes, so parsers may read up to 5 MiB and still
                    // be reset.
                    stream.reset();
                    ByteArrayPool arrayPool = (ByteArrayPool) this.second;
                    stream.mark(5242880);
                    int size = parsers.size();
                    for (int index = 0; index < size; index++) {
                        ImageMetadataReader parser = (ImageMetadataReader) parsers.get(index);
                        boolean found;
                        try {
                            found = parser.hasHeaderInStream(stream, arrayPool);
                        } finally {
                            // Resetting after every parser, including one that throws, gives the
                            // next parser the same starting bytes.
                            stream.reset();
                        }
                        if (found) {
                            result = true;
                            break;
                        }
                    }
                    return result;
                }
            default:
                {
                    List parsers = (List) this.second;
                    // Each parser gets a fresh buffered stream over the rewound descriptor. The
                    // stream is released and the descriptor rewound on both the normal and the
                    // throwing path, and the exception is then rethrown unchanged.
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
                    ByteArrayPool arrayPool = (ByteArrayPool) this.first;
                    int size = parsers.size();
                    for (int index = 0; index < size; index++) {
                        ImageMetadataReader parser = (ImageMetadataReader) parsers.get(index);
                        RecyclableBufferedInputStream stream = null;
                        boolean found;
                        try {
                            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet()
                                    .getFileDescriptor()), arrayPool);
                            found = parser.hasHeaderInStream(stream, arrayPool);
                        } catch (Throwable e) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw e;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (found) {
                            result = true;
                            break;
                        }
                    }
                    return result;
                }
        }
    }

    @Override
    public Object getValue() {
        // On the first call, the supplier in second produces the bundle. The static fromBundle
        // method of the class in first is found and cached in the shared method map, then invoked
        // with a null receiver. Its result is cached in third. Later calls return the cached
        // object without touching the bundle again.
        try {
            KClass kClass = (KClass) this.first;
            NavArgs cached = (NavArgs) this.third;
            if (cached == null) {
                Bundle bundle = (Bundle) ((Function0) this.second).invoke();
                ArrayMap2 arrayMap2 = ArgsFactory.methodMap;
                Method method = (Method) arrayMap2.get(kClass);
                if (method == null) {
                    // Arrays.copyOf with length 1 keeps only the first parameter type of the
                    // shared signature, so the lookup is for a one-argument fromBundle.
                    method = JvmClassMappingKt.getJavaClass(kClass).getMethod("fromBundle", Arrays.copyOf(ArgsFactory.methodSignature, 1));
                    arrayMap2.put(kClass, method);
                }
                Object object = method.invoke(null, bundle);
                return this.third = (NavArgs) object;
            }
            return cached;
        } catch (Throwable thrown) {
            // Reflection errors, checked or not, leave this method as they are instead of being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean isInitialized() {
        return this.third != null;
    }
    public VariantHolder(List list) {
        this.kind = 19;
        this.third = list;
        // Both lists are sized to the input and filled in the same loop. Index i in first and
        // second both come from frame i. An empty input gives two empty lists.
        this.first = new ArrayList<>(list.size());
        this.second = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.first).add(new ShapeMorphKeyframe(((MorphFrame) list.get(i)).shape.points));
            ((ArrayList) this.second).add(((MorphFrame) list.get(i)).interpolation.build());
        }
    }
    /**
     * Removing the last callback posts a DeferredCallback with mode 0 to the main executor. The
     * emptiness check is done under the same lock as addListener, so the two cannot disagree.
     */
    @Override
    public void removeListener(ResultCallback4 callback) {
        synchronized ((HashMap) this.second) {
            ((HashMap) this.second).remove(callback);
            if (((HashMap) this.second).isEmpty()) {
                ComposableSingletons5.mainExecutor().execute(new DeferredCallback(this, 0));
            }
        }
    }
    /**
     * Only the first callback added to an empty map posts DeferredCallback with mode 1 to the main
     * executor. Each later callback instead gets a PollRunnable on its own executor. That path
     * casts the callback to ResultObserver, so callbacks added after the first must also implement
     * it.
     */
    @Override
    public void addListener(Executor executor, ResultCallback4 callback) {
        synchronized ((HashMap) this.second) {
            boolean wasEmpty = ((HashMap) this.second).isEmpty();
            ((HashMap) this.second).put(callback, executor);
            if (wasEmpty) {
                ComposableSingletons5.mainExecutor().execute(new DeferredCallback(this, 1));
            } else {
                executor.execute(new PollRunnable(1, this, (ResultObserver) callback));
            }
        }
    }
    /**
     * Ordinals 0, 1 and 2 map to first, second and third, the same mapping getForLoadType and
     * getLoadStates use. Any other ordinal goes to noWhenBranchMatched.
     */
    public void setForLoadType(LoadType loadType, RandomIdGenerator randomIdGenerator) {
        int ordinalIndex = loadType.ordinal();
        if (ordinalIndex == 0) {
            this.first = randomIdGenerator;
        } else if (ordinalIndex == 1) {
            this.second = randomIdGenerator;
        } else if (ordinalIndex != 2) {
            CompositeAdapter.noWhenBranchMatched();
        } else {
            this.third = randomIdGenerator;
        }
    }

    /**
     * glyphState caches the answer per table entry: 0 is unknown, 1 is missing and 2 is present,
     * so the paint is asked at most once per entry. The characters from i up to but not including
     * i2 are copied, so i=3 and i2=5 test the two characters at 3 and 4.
     */
    public boolean checkGlyph(CharSequence charSequence, int i, int i2, FlatBufferTable2 flatBufferTable2) {
        if (flatBufferTable2.glyphState == 0) {
            TextMeasurer2 textMeasurer2 = (TextMeasurer2) this.third;
            ThreadLocal threadLocal = TextMeasurer2.CACHE;
            // A per-thread builder is reused and cleared before each use, so this does not
            // allocate for every check.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            flatBufferTable2.glyphState = textMeasurer2.paint.hasGlyph(sb.toString()) ? 2 : 1;
        }
        return flatBufferTable2.glyphState == 2;
    }
    public void updateView(boolean z) {
        BackCallbackRegistrar2 backCallbackRegistrar2 = (BackCallbackRegistrar2) this.first;
        if (backCallbackRegistrar2 != null) {
            backCallbackRegistrar2.update((OnBackPressedListener) this.second, (View) this.third, z);
        }
    }

    /**
     * The low two bits of state hold the same unknown, missing or present values as glyphState,
     * and the bit worth 4 is kept unchanged. For example, state 4 with the glyph present becomes
     * 4|2 = 6, and 6 & 3 == 2 returns true.
     */
    public boolean checkGlyphFlagged(CharSequence charSequence, int i, int i2, CodepointTable codepointTable) {
        if ((codepointTable.state & 3) == 0) {
            TextMeasurer textMeasurer = (TextMeasurer) this.third;
            CompatViewTagger reader = codepointTable.getReader();
            int offset = reader.fieldOffset(8);
            if (offset != 0) {
                // The value read here is not used.
                ((ByteBuffer) reader.buffer).getShort(offset + reader.position);
            }
            ThreadLocal threadLocal = TextMeasurer.threadLocal;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            boolean hasGlyph = textMeasurer.paint.hasGlyph(sb.toString());
            int i4 = codepointTable.state & 4;
            codepointTable.state = hasGlyph ? i4 | 2 : i4 | 1;
        }
        return (codepointTable.state & 3) == 2;
    }

    /**
     * Walks code points from i toward i2 through the trie rooted in the metadata in second. It
     * reports complete sequences to the callback until i3 matches are reported or the callback
     * returns false, then returns the callback's result. When z is false, a sequence is reported
     * only if the paint cannot already draw it.
     */
    public Object segment(CharSequence charSequence, int i, int i2, int i3, boolean z, MatchCallback callback) {
        EmojiSequenceMatcher matcher = new EmojiSequenceMatcher((KeyNode) ((FieldMetadata) this.second).rootNode, 0);
        int codePoint = Character.codePointAt(charSequence, i);
        int matchCount = 0;
        boolean keepProcessing = true;
        scan:
        while (true) {
            int start = i;
            // All three conditions are checked before every step, so reaching i2, hitting the i3
            // match limit or a false from the callback each stop the scan.
            while (i < i2 && matchCount < i3 && keepProcessing) {
                int action = matcher.step(codePoint);
                // Step result 1 means the current sequence failed. For example, with start=4 and a
                // surrogate pair at index 4, scanning resumes at 6.
                if (action == 1) {
                    // No match: restart one code point after the sequence start.
                    i = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                    if (i < i2) {
                        codePoint = Character.codePointAt(charSequence, i);
                    }
                    continue scan;
                } else if (action == 2) {
                    i = Character.charCount(codePoint) + i;
                    if (i < i2) {
                        codePoint = Character.codePointAt(charSequence, i);
                    }
                } else if (action == 3) {
                    if (z || !checkGlyphFlagged(charSequence, start, i, ((KeyNode) matcher.currentNode).data)) {
                        keepProcessing = callback.handleMatch(charSequence, start, i, ((KeyNode) matcher.currentNode).data);
                        matchCount++;
                    }
                    continue scan;
                }
            }
            // At the end of the text, a sequence still in progress is reported only if its node
            // has data, it is longer than one code point or ends with emoji presentation, and the
            // limit, callback and glyph conditions still allow it.
            if (matcher.state == 2 && ((KeyNode) matcher.flushNode).data != null
                    && (matcher.currentDepth > 1 || matcher.endsWithEmojiPresentation()) && matchCount < i3 && keepProcessing
                    && (z || !checkGlyphFlagged(charSequence, start, i, ((KeyNode) matcher.flushNode).data))) {
                callback.handleMatch(charSequence, start, i, ((KeyNode) matcher.flushNode).data);
            }
            return callback.getResult();
        }
    }
    /**
     * Decodes from the layout's source after rewinding or resetting it, so earlier header or type
     * checks do not shift the starting point. The holder itself is passed to the helper.
     * Exceptions pass through unchanged.
     */
    public Bitmap decode(BitmapFactory.Options options) {
        try {
            switch (this.kind) {
                case 11:
                    {
                        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
                        return BitmapDecodeHelper.decode(new ByteBufferInputStream(buffer), options, this);
                    }
                case 12:
                    {
                        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((CallFlowHolder) this.first).bufferedStream;
                        stream.reset();
                        return BitmapDecodeHelper.decode(stream, options, this);
                    }
                default:
                    {
                        FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder) this.third).rewindAndGet().getFileDescriptor();
                        int sdkInt = Build.VERSION.SDK_INT;
                        Bitmap bitmap = null;
                        // This branch runs only on SDK 34, when a hardware config was requested
                        // and the helper asks for a software fallback.
                        if (sdkInt == 34 && BitmapOptionsUtil.isHardwareConfig(options) && BitmapDecodeHelper.needsSoftwareFallback(this)) {
                            Bitmap.Config inPreferredConfig = options.inPreferredConfig;
                            Bitmap.Config config = Bitmap.Config.HARDWARE;
                            // The empty-message check confirms the caller really asked for
                            // HARDWARE before the option is changed.
                            Preconditions2.checkArgument(inPreferredConfig == config, "");
                            // Decode in software first, then convert the result.
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap decoded = null;
                            try {
                                decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                                if (decoded != null) {
                                    // A null software decode leaves bitmap null, and null is
                                    // returned.
                                    bitmap = BitmapDecodeHelper.copyToHardware(decoded);
                                }
                            } catch (Throwable e) {
                                if (decoded != null) {
                                    decoded.recycle();
                                }
                                // On failure the caller's options are put back to HARDWARE before
                                // the error continues upward.
                                options.inPreferredConfig = Bitmap.Config.HARDWARE;
                                throw e;
                            }
                            if (decoded != null) {
                                decoded.recycle();
                            }
                            // The software copy is recycled once converted, and the options are
                            // restored so the caller sees them unchanged.
                            options.inPreferredConfig = config;
                            return bitmap;
                        }
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        return bitmap;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Returns the type from the first parser that gives anything other than UNKNOWN. It returns
     * UNKNOWN when no parser recognises the data.
     */
    public ImageHeaderParser$ImageType getImageType() {
        try {
            switch (this.kind) {
                case 11:
                    return Preconditions4.getTypeFromBuffer((List) this.second, ByteBufferUtil.rewind((ByteBuffer) this.first));
                case 12:
                    {
                        List parsers = (List) this.third;
                        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((CallFlowHolder) this.first).bufferedStream;
                        stream.reset();
                        return Preconditions4.getTypeFromStream(parsers, stream, (ByteArrayPool) this.second);
                    }
                default:
                    {
                        List parsers = (List) this.second;
                        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
                        ByteArrayPool arrayPool = (ByteArrayPool) this.first;
                        int size = parsers.size();
                        for (int index = 0; index < size; index++) {
                            ImageMetadataReader parser = (ImageMetadataReader) parsers.get(index);
                            RecyclableBufferedInputStream stream = null;
                            ImageHeaderParser$ImageType type;
                            try {
                                // Same release-and-rewind discipline as hasImageHeader, so each
                                // parser reads from the start of the file.
                                stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet()
                                        .getFileDescriptor()), arrayPool);
                                type = parser.getType(stream);
                            } catch (Throwable e) {
                                if (stream != null) {
                                    stream.release();
                                }
                                rewinder.rewindAndGet();
                                throw e;
                            }
                            stream.release();
                            rewinder.rewindAndGet();
                            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                                return type;
                            }
                        }
                        return ImageHeaderParser$ImageType.UNKNOWN;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the URL from the base and query map. It opens the connection with 10-second read and
     * connect timeouts, adds every header from third, reads the whole body as UTF-8 in 8192-char
     * chunks, and returns the status code with the body. For error status codes, getInputStream
     * throws, so those responses arrive as an exception after the stream is closed and the
     * connection dropped.
     */
    public ParserState executeGet() throws IOException {
        com.google.firebase.crashlytics.internal.concurrency.a.b();
        String str = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String url = appendQuery((String) this.first, (HashMap) this.second);
            String message = "GET Request URL: ".concat(url);
            // Level 2 is Log.VERBOSE, so the full URL is logged only at verbose level.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entries : (Set<Map.Entry>) ((HashMap) this.third).entrySet()) {
                httpsURLConnection.addRequestProperty((String) entries.getKey(), (String) entries.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            // A null stream leaves the body string null in the returned state.
            if (inputStream != null) {
                Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] cArr = new char[8192];
                StringBuilder sb3 = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    sb3.append(cArr, 0, read);
                }
                str = sb3.toString();
            }
        } catch (Throwable e) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw e;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new ParserState(responseCode, str);
    }

    /**
     * Joins entries as key=value with & between them. Values are URL-encoded in UTF-8, keys are
     * not, and a null value becomes empty. Order follows HashMap iteration. An empty map returns
     * str unchanged. Example with {a: "x y"}: "/p" becomes "/p?a=x+y", and "/p?z=1" becomes
     * "/p?z=1&a=x+y".
     */
    public static String appendQuery(String str, HashMap<String, String> map) throws UnsupportedEncodingException {
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return str;
        }
        Map.Entry<String, String> next2 = it.next();
        StringBuilder sb = new StringBuilder();
        sb.append(next2.getKey());
        sb.append("=");
        String value = next2.getValue() != null ? URLEncoder.encode(next2.getValue(), "UTF-8") : "";
        sb.append(value);
        while (it.hasNext()) {
            Map.Entry<String, String> next3 = it.next();
            sb.append("&");
            sb.append(next3.getKey());
            sb.append("=");
            if (next3.getValue() != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(sb);
                sb2.append(URLEncoder.encode(next3.getValue(), "UTF-8"));
                sb = sb2;
            } else {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(sb);
                sb3.append("");
                sb = sb3;
            }
        }
        String string = sb.toString();
        if (string.isEmpty()) {
            return str;
        }
        if (!str.contains("?")) {
            return StringUtils.concat(str, "?", string);
        }
        // If the URL already ends with &, no second & is added, so "/p?z=1&" gives "/p?z=1&a=x+y".
        if (!str.endsWith("&")) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("&");
            sb4.append(string);
            string = sb4.toString();
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append(str);
        sb5.append(string);
        return sb5.toString();
    }

    /**
     * Destroys objects from the last index down to 0. Each failure is caught into a Result and
     * dropped, so one failing destroy does not stop the rest. For an empty list the last index is
     * -1 and the loop does not run.
     */
    public static void destroyAll(ArrayList<BaseObj> arrayList) {
        for (int lastIndex = CollectionsKt.getLastIndex(arrayList); -1 < lastIndex; lastIndex--) {
            try {
                Result.Companion companion = Result.Companion;
                arrayList.get(lastIndex).destroy();
                Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                Result.constructor_impl(ResultKt.createFailure(th));
            }
        }
    }

    /**
     * Acts only with no modifier keys and a collapsed cursor. When z is true, a span starting at
     * the cursor matches; when z is false, a span ending there matches. A cursor strictly inside
     * any span matches either way. The first matching span is deleted whole and true is returned.
     * For example, a span 5..7 with the cursor at 7 and z false deletes 5..7.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiReplacementSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiReplacementSpan emojiReplacementSpan : spans) {
                        int spanStart = editable.getSpanStart(emojiReplacementSpan);
                        int spanEnd = editable.getSpanEnd(emojiReplacementSpan);
                        if (z && spanStart == selectionStart || !z && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies the old identity's user and device ids into the new storage, skipping null ids. Any
     * Exception is logged and swallowed. If writing the device id fails, the user id written
     * before it stays.
     */
    public void migrateIdentity() {
        CacheKeyDescriptor target = (CacheKeyDescriptor) this.second;
        LogSink2 logger = (LogSink2) this.third;
        try {
            StoredIdentity identity = ((CacheKeyDescriptor) this.first).readIdentity();
            logger.debug("Loaded old identity: " + identity);
            String userId = identity.userId;
            if (userId != null) {
                ((SectionStateHandler) target.storage).putString("user_id", userId);
            }
            String deviceId = identity.deviceId;
            if (deviceId != null) {
                ((SectionStateHandler) target.storage).putString("device_id", deviceId);
            }
        } catch (Exception e) {
            logger.error("Unable to migrate file identity storage: " + e.getMessage());
        }
    }

    /**
     * Mirrors setForLoadType: ordinal 0 gives first, 1 gives second and 2 gives third. Any other
     * ordinal calls noWhenBranchMatched, and null is returned if that call returns.
     */
    public RandomIdGenerator getForLoadType(LoadType loadType) {
        int ordinalIndex = loadType.ordinal();
        if (ordinalIndex != 0) {
            if (ordinalIndex != 1) {
                if (ordinalIndex == 2) {
                    return (RandomIdGenerator) this.third;
                }
                CompositeAdapter.noWhenBranchMatched();
                return null;
            }
            return (RandomIdGenerator) this.second;
        }
        return (RandomIdGenerator) this.first;
    }

    /**
     * The reset task must run on the main thread. It runs directly when already there. Otherwise
     * it is posted with a latch and this thread waits up to 30 seconds. A failed post, a timeout
     * or an interruption each throw. Afterwards the controller's state is cleared under its lock
     * and its camera and activity references are dropped.
     */
    @Override
    public void onFailure(Throwable throwable) {
        CameraController controller = (CameraController) this.first;
        StateRunnable resetTask = new StateRunnable(controller, 19);
        if (ThreadUtils.isMainThread()) {
            resetTask.run();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            Preconditions4.checkState(new Handler(Looper.getMainLooper()).post(new PollRunnable(23, resetTask, latch)), "Unable to post to main thread");
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException e) {
                throw new InterruptedRuntimeException(e);
            }
        }
        androidx.camera.core.b camera = controller.camera;
        CameraStatus status;
        if (camera != null) {
            status = camera.b();
        } else {
            status = CameraStatuses.DEFAULT;
        }
        // The four fields are reset together under the lock, so readers holding it never see a
        // partly cleared controller.
        synchronized (controller.lock) {
            controller.current = null;
            controller.status = status;
            controller.pendingRequests.clear();
            controller.listeners.clear();
        }
        controller.camera = null;
        controller.activityInfo = null;
    }

    /**
     * Accepts no Content-Encoding, gzip or identity, compared without regard to case. Any other
     * encoding goes to the error callback. The body is read into a buffer, through a gunzip source
     * for gzip, and is delivered only if it fits within the sender's limit. The body is closed on
     * both paths, and a close error during a failure is added as suppressed.
     */
    @Override
    public void onResponse(Call call, Response response) {
        HttpSender sender = (HttpSender) this.third;
        ResponseCallback onResult = (ResponseCallback) this.second;
        ResponseCallback onError = (ResponseCallback) this.first;
        long limit = sender.maxResponseBytes;
        ResponseBody body = response.body();
        try {
            String encoding = response.header("Content-Encoding");
            if (encoding != null && !"gzip".equalsIgnoreCase(encoding) && !"identity".equalsIgnoreCase(encoding)) {
                onError.accept(new IOException("Unsupported Content-Encoding: ".concat(encoding)));
            } else {
                boolean gzip = "gzip".equalsIgnoreCase(encoding);
                long readLimit = Long.MAX_VALUE;
                // The read limit is one byte past the size limit, so a body that is too large can
                // be told apart from one exactly at the limit. For example, a limit of 1000 reads
                // up to 1001 bytes. Long.MAX_VALUE is left as is because adding 1 would overflow
                // to a negative value.
                if (limit != Long.MAX_VALUE) {
                    readLimit = 1L + limit;
                }
                okio.Buffer buffer = new okio.Buffer();
                try {
                    Source source = gzip ? new GzipSource(body.source()) : body.source();
                    long buffered;
                    do {
                        buffered = buffer.e;
                    } while (buffered <= limit && source.read(buffer, readLimit - buffered) != -1L);
                } catch (IOException e) {
                    // A read failure is only logged at WARNING. Whatever was read before it is
                    // still checked against the limit and delivered.
                    HttpSender.LOGGER.log(Level.WARNING, "Failed to read response body", e);
                }
                long size = buffer.e;
                // An oversized body reports the limit to the error callback, and no result is
                // built.
                if (size > limit) {
                    onError.accept(new IOException("HTTP response body exceeded limit of " + limit + " bytes"));
                } else {
                    byte[] bytes = buffer.b0(size);
                    int code = response.code();
                    String message = response.message();
                    onResult.accept(new HttpResult(message, code, bytes));
                }
            }
        } catch (Throwable e) {
            if (body != null) {
                try {
                    body.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw e;
        }
        if (body != null) {
            body.close();
        }
    }

    /**
     * Stores the camera and the activity info on the controller. onFailure clears these same two
     * fields.
     */
    @Override
    public void onSuccess(Object result) {
        CameraController controller = (CameraController) this.first;
        controller.camera = (androidx.camera.core.b) this.second;
        controller.activityInfo = ActivityInfoUtils.from((Activity) this.third);
    }

    /**
     * Headers go into the map that executeGet sends. A repeated name overwrites the earlier value.
     */
    public void putHeader(String name, String value) {
        ((HashMap) this.third).put(name, value);
    }

    /**
     * Schedules the upload job with extras that record attempt, backend, priority and base64
     * extras. Scheduling with an existing job id replaces that job.
     */
    public void schedule(UploadContext uploadContext, int attemptNumber, boolean force) {
        SchedulerSettings settings = (SchedulerSettings) this.third;
        Context context = (Context) this.first;
        ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is an Adler32 checksum over the package name, the backend name, the priority
        // as 4 big-endian bytes and the extras when present. The same context always gets the same
        // id.
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        Priority priority = uploadContext.priority;
        checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            checksum.update(extras);
        }
        // The 32-bit checksum is cast to int, so ids can be negative.
        int jobId = (int) checksum.getValue();
        if (!force) {
            // Unless forced, a pending job with this id and an attempt number at least as high
            // stops scheduling. A lower attempt ends the search and the job is rescheduled. A
            // missing attemptNumber extra reads as 0.
            for (JobInfo info : jobScheduler.getAllPendingJobs()) {
                int existingAttempt = info.getExtras().getInt("attemptNumber");
                if (info.getId() == jobId) {
                    if (existingAttempt >= attemptNumber) {
                        Logging.debug(uploadContext, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...");
                        return;
                    }
                    break;
                }
            }
        }
        Cursor cursor = ((EventStore) this.second).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
        Long nextRequestMs;
        try {
            // When the table has no row for this backend and priority, the next request time is 0.
            if (cursor.moveToNext()) {
                nextRequestMs = cursor.getLong(0);
            } else {
                nextRequestMs = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequestTime = nextRequestMs;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
        builder.setMinimumLatency(settings.getScheduleDelay(priority, nextRequestTime, attemptNumber));
        Set flags = ((PriorityConfig) settings.configs.get(priority)).flags;
        // Network type 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY, so every job
        // needs some network.
        if (flags.contains(SchedulerConfig$Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulerConfig$Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulerConfig$Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", PriorityMapping.toInt(priority));
        if (extras != null) {
            // Base64 flag 0 is Base64.DEFAULT, which matches the decoding a reader of these extras
            // would use.
            bundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);
        Object[] formatArgs = {uploadContext, jobId, settings.getScheduleDelay(priority, nextRequestTime, attemptNumber), nextRequestMs, attemptNumber};
        if (Log.isLoggable("TRuntime.".concat("JobInfoScheduler"), 3)) {
            String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    formatArgs);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Refresh goes to first, prepend to second and append to third, matching the ordinal order
     * used by getForLoadType and the argument order of getLoadStates.
     */
    public void setLoadStates(LoadStates loadStates) {
        this.first = loadStates.refresh;
        this.third = loadStates.append;
        this.second = loadStates.prepend;
    }

    @Override
    public String toString() {
        // Kind 22 prints the name and then every node's value after the first node. Kind 25 prints
        // only the parts that are non-null. Other kinds fall back to Object.toString.
        switch (this.kind) {
            case 22:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.first);
                    builder.append('{');
                    DelegatingHolder holder = (DelegatingHolder) ((DelegatingHolder) this.second).next;
                    String separator = "";
                    while (holder != null) {
                        Object value = holder.value;
                        builder.append(separator);
                        // Wrapping the array in an Object[] lets deepToString handle arrays of any
                        // element type. The outer brackets are then cut: int[]{1,2} gives "[[1,
                        // 2]]", which is appended as "[1, 2]".
                        if (value != null && value.getClass().isArray()) {
                            String deep = Arrays.deepToString(new Object[]{value});
                            builder.append(deep, 1, deep.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        holder = (DelegatingHolder) holder.next;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            case 25:
                {
                    String mimeType = (String) this.third;
                    String action = (String) this.second;
                    StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                    Uri uri = (Uri) this.first;
                    if (uri != null) {
                        builder.append(" uri=");
                        builder.append(String.valueOf(uri));
                    }
                    if (action != null) {
                        builder.append(" action=");
                        builder.append(action);
                    }
                    if (mimeType != null) {
                        builder.append(" mimetype=");
                        builder.append(mimeType);
                    }
                    return builder.append(" }").toString();
                }
            default:
                return super.toString();
        }
    }

    public LoadStates getLoadStates() {
        // Argument order is refresh, prepend, append, the same slots that setLoadStates fills.
        return new LoadStates((RandomIdGenerator) this.first, (RandomIdGenerator) this.second, (RandomIdGenerator) this.third);
    }

    /**
     * The Type is added before the allocation, and both lists grow together.
     */
    public void track(Allocation allocation) {
        ArrayList types = (ArrayList) this.third;
        Type type = allocation.getType();
        types.add(type);
        ((ArrayList) this.second).add(allocation);
    }

    /**
     * Transport failures go to the same error callback that onResponse uses for encoding and size
     * errors.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((ResponseCallback) this.first).accept(e);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        // Callers write throw rethrowUnchecked(x) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
