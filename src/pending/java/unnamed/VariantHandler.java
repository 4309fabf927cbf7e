package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle$State;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LastLocationRequest;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Clock;
import java.time.Instant;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Each instance serves one behaviour, picked by kind, across many single-method interfaces. The
 * switch-based members branch on kind; the other members behave the same for every kind.
 */
public class VariantHandler implements JsonAdapter, BinaryPredicate, TextLayoutMeasurer, FourIntOperation, Clock2, AudioDeviceItem, ContextWrapperFactory, RemoteCall, RecyclerAdapterDelegate, StorageProvider, Arrangement, AlignmentStrategy, SqliteConnectionListener, ByteBufferHelper, BitmapPool, MeasurePolicy, FileWriter, ByteCopier, ContextKey {
    public static final VariantHandler VARIANT_0 = new VariantHandler(0);
    public static final VariantHandler VARIANT_1 = new VariantHandler(1);
    public static final VariantHandler PREDICTIVE_SEARCH_INPUT_ADAPTER = new VariantHandler(2);
    public static final VariantHandler REFERENTIAL_EQUALITY_POLICY = new VariantHandler(3);
    public static final VariantHandler SEARCH_INPUT_ADAPTER = new VariantHandler(4);
    public static final VariantHandler VARIANT_5 = new VariantHandler(5);
    public static final VariantHandler CENTER = new VariantHandler(6);
    public static final StatelessVariant VARIANT_7 = new StatelessVariant();
    public static final VariantHandler SYSTEM_CLOCK = new VariantHandler(8);
    public static final VariantHandler VARIANT_9 = new VariantHandler(9);
    public static final VariantHandler TASK_CHANGE_DUE_DATE_INPUT_ADAPTER = new VariantHandler(10);
    public static final VariantHandler TASK_LINK_CONVERSATION_INPUT_ADAPTER = new VariantHandler(11);
    public static final VariantHandler VARIANT_12 = new VariantHandler(12);
    public static final VariantHandler VARIANT_13 = new VariantHandler(13);
    public static final IndexedVariant VARIANT_14 = new IndexedVariant(1);
    public static final VariantHandler VARIANT_15 = new VariantHandler(15);
    public static final VariantHandler VARIANT_16 = new VariantHandler(16);
    // Selects which behaviour the switch-based members use.
    public final int kind;
    public VariantHandler(int kind) { this.kind = kind; }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, Payloads payloads) {
        // getClass() serves as a null check, so a null holder fails here rather than inside a
        // branch.
        viewHolder.getClass();
        if (viewHolder instanceof RegularViewHolder) {
            // The payload must implement both ItemViewModelAccessor and AbstractEntity, because
            // the same object is cast to each.
            final ItemViewModelAccessor holder = (ItemViewModelAccessor) payloads;
            // The item's view model is cleared before the item is bound again.
            holder.getItemViewModel().clear();
            final ComposeViewLifecycleOwner lifecycleOwner = ((RegularViewHolder) viewHolder).value;
            AbstractEntity item = (AbstractEntity) holder;
            ViewDataBinding viewDataBinding = (ViewDataBinding) lifecycleOwner.owner;
            viewDataBinding.setItem(item);
            viewDataBinding.setLifecycleOwner(lifecycleOwner);
            // Bindings are evaluated now rather than on the next frame, so a reused row does not
            // briefly show the previous item.
            viewDataBinding.executePendingBindings();
            return;
        }
        if (viewHolder instanceof ComposeViewHolder) {
            ComposeView composeView = (ComposeView) ((ComposeViewHolder) viewHolder).value.owner;
            ConditionalContentLambda2 content = new ConditionalContentLambda2(payloads, 0);
            ComposeHelpers4.setComposeContent(composeView, new androidx.compose.runtime.internal.a(-161223331, content, true));
            return;
        }
        // Any holder type other than these two is unmatched.
        WhenBranches.unmatched();
    }

    /**
     * Compares references only; two distinct objects that are equals() still test false.
     */
    @Override public boolean test(Object a, Object b) {
        return a == b;
    }

    @Override public WindowMetrics2 create(ContextWrapper contextWrapper, ContextDimensionProvider contextDimensionProvider) {
        contextDimensionProvider.getClass();
        Context context = contextWrapper;
        // Unwraps the ContextWrapper chain until it reaches an Activity or InputMethodService, or
        // until there is no further base context.
        while (!(context instanceof Activity) && !(context instanceof InputMethodService) && (context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }
        // If unwrapping ended on something that is not a ContextWrapper, the original context is
        // used instead.
        if (!(context instanceof ContextWrapper)) {
            context = contextWrapper;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowRectProvider.DEFAULT.getClass();
            int i = Build.VERSION.SDK_INT;
            // The bounds source depends on API level: 30 and above, 29, 28, and older each use a
            // different provider.
            return new WindowMetrics2(new RectBounds((i >= 30 ? WindowMetricsProviders.API_30 : i >= 29 ? ValueAdapter.ADAPTER_4 : i >= 28 ? TypedDelegate2.INSTANCE_3 : ConversationUseCase.cursorPositionUseCase).getWindowBounds(activity)), contextDimensionProvider.resolveDimension(activity));
        }
        // There is no activity window here, so the default display's real size is used, and the
        // rect starts at 0,0.
        if (context instanceof InputMethodService || (context instanceof Application)) {
            Object systemService = contextWrapper.getSystemService("window");
            systemService.getClass();
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int i2 = point.x;
            return new WindowMetrics2(new Rect(0, 0, i2, point.y), contextDimensionProvider.resolveDimension(contextWrapper));
        }
        // This throws, so the null return below is never reached.
        ImageHelper.throwIllegalArgument("Must provide a UiContext or Application Context");
        return null;
    }

    @Override public Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    /**
     * The cast is unchecked, so a checked exception leaves without being wrapped. The return type
     * lets callers write "throw rethrowUnchecked(th)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override public float getScale() {
        return 1.0f;
    }

    /**
     * When z is true the result has nanosecond precision: epoch second 2 with nano 5 gives
     * 2_000_000_005. When z is false it has millisecond resolution: 1500 ms gives 1_500_000_000.
     */
    public long currentTimeNanos(boolean z) {
        if (z) {
            Instant instant = Clock.systemUTC().instant();
            instant.getClass();
            return TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + instant.getNano();
        }
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override public Class getBufferType() {
        return ByteBuffer.class;
    }

    @Override public void accept(Object a, Object b) {
        try {
            LocationServiceClient client;
            TaskCompletionSource completion;
            LastLocationRequest request;
            client = (LocationServiceClient) a;
            completion = (TaskCompletionSource) b;
            request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null, null);
            client.getContext();
            // With the feature, the request is sent as call 82 and the result arrives later
            // through the forwarder binder. Without it, a synchronous transact 7 returns the
            // location in the reply.
            if (client.hasFeature(LocationFeature.LAST_LOCATION)) {
                RemoteInterface service = (RemoteInterface) client.getService();
                ResultForwarder forwarder = new ResultForwarder(0, completion);
                RemoteServiceProxy2 proxy = (RemoteServiceProxy2) service;
                Parcel parcel = proxy.obtainRequestParcel();
                ParcelWriter.writeParcelable(parcel, request);
                ParcelWriter.writeBinder(parcel, forwarder);
                proxy.sendRequest(82, parcel);
            } else {
                RemoteServiceProxy2 proxy;
                proxy = (RemoteServiceProxy2) ((RemoteInterface) client.getService());
                Parcel requestParcel;
                requestParcel = proxy.obtainRequestParcel();
                Parcel reply;
                reply = Parcel.obtain();
                // The request parcel is always recycled. The reply is recycled on a
                // RuntimeException before rethrowing, and otherwise after the location is read.
                try {
                    proxy.remote.transact(7, requestParcel, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    requestParcel.recycle();
                }
                Location location = (Location) ParcelWriter.readParcelable(reply, Location.CREATOR);
                reply.recycle();
                completion.setResult(location);
            }
        } catch (Throwable th) {
            // Any checked exception escapes accept unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Centering offset. For example, i=100, i2=20, i3=10, i4=10 gives (80)/2 - 10 = 30. Both
     * divisions truncate toward zero.
     */
    @Override public int apply(int i, int i2, int i3, int i4) {
        return ((i - i3) - i4) / 2 - (i2 / 2);
    }

    @Override public float getDefaultSpacing() {
        return 0.0f;
    }

    @Override public byte[] copyFrom(byte[] bArr, int i, int i2) {
        // i is the start offset and i2 is the length. For example, i=2 and i2=3 copy indices 2 to
        // 4. An end past the array is zero-padded, but a start past the array throws.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override public void onConnectionEvent(SqliteConnection connection) {
        connection.getClass();
        // Only rows holding exactly 0 change, so running this more than once has no further
        // effect.
        connection.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override public android.graphics.Bitmap getDirty(int i, int i2, android.graphics.Bitmap.Config config) {
        return android.graphics.Bitmap.createBitmap(i, i2, config);
    }

    /**
     * Nothing is pooled: returned bitmaps are recycled at once, and get and getDirty always
     * allocate new ones.
     */
    @Override
    public void put(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override public com.amplitude.android.storage.b createStorage(com.amplitude.core.a configuration) {
        final com.amplitude.android.b config = configuration.a;
        Context context = config.b;
        // A separate preferences file and directory are used per config.e value.
        SharedPreferences sharedPreferences = Objects.requireNonNull(context.getSharedPreferences("amplitude-identify-intercept-" + config.e, 0));
        return new com.amplitude.android.storage.b(config.e, config.g.a(configuration), sharedPreferences, new File(config.a(), "identify-intercept"), configuration.m, new AmplitudeFunction(configuration, 1));
    }

    /**
     * Always throws, for any argument.
     */
    @Override public boolean isNotImplemented(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override public Keyframe notImplemented() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * A holder flagged attached moves to RESUMED and has its flag cleared; any other holder moves
     * to STARTED. Both holder types follow the same rule.
     */
    @Override public void onViewRecycled(BaseViewHolder viewHolder) {
        viewHolder.getClass();
        if (viewHolder instanceof RegularViewHolder) {
            ComposeViewLifecycleOwner lifecycleOwner = ((RegularViewHolder) viewHolder).value;
            if (lifecycleOwner.attached) {
                lifecycleOwner.registry.setCurrentState(Lifecycle$State.RESUMED);
                lifecycleOwner.attached = false;
                return;
            }
            lifecycleOwner.registry.setCurrentState(Lifecycle$State.STARTED);
            return;
        }
        if (viewHolder instanceof ComposeViewHolder) {
            ComposeViewLifecycleOwner lifecycleOwner2 = ((ComposeViewHolder) viewHolder).value;
            if (lifecycleOwner2.attached) {
                lifecycleOwner2.registry.setCurrentState(Lifecycle$State.RESUMED);
                lifecycleOwner2.attached = false;
                return;
            }
            lifecycleOwner2.registry.setCurrentState(Lifecycle$State.STARTED);
            return;
        }
        WhenBranches.unmatched();
    }

    @Override public boolean isZeroFloat(float f) {
        return false;
    }

    @Override public Object wrapBuffer(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    /**
     * Only the reverse flag differs: right-to-left layouts pass true.
     */
    @Override public void arrange(Density2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            LayoutDistributor.layoutCentered(totalSize, sizes, outPositions, false);
        } else {
            LayoutDistributor.layoutCentered(totalSize, sizes, outPositions, true);
        }
    }

    @Override public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Uses the Instant-based path, so the value has nanosecond precision.
     */
    @Override public long now() {
        return currentTimeNanos(true);
    }

    @Override public int getItemViewType(AbstractEntity item) {
        return item.getSortOrder();
    }

    /**
     * The attached flag set here is what onViewRecycled reads.
     */
    @Override public void onViewAttached(BaseViewHolder viewHolder) {
        viewHolder.getClass();
        if (viewHolder instanceof RegularViewHolder) {
            ComposeViewLifecycleOwner lifecycleOwner = ((RegularViewHolder) viewHolder).value;
            lifecycleOwner.registry.setCurrentState(Lifecycle$State.CREATED);
            lifecycleOwner.attached = true;
            return;
        }
        if (viewHolder instanceof ComposeViewHolder) {
            ComposeViewLifecycleOwner lifecycleOwner = ((ComposeViewHolder) viewHolder).value;
            lifecycleOwner.registry.setCurrentState(Lifecycle$State.CREATED);
            lifecycleOwner.attached = true;
        } else {
            WhenBranches.unmatched();
        }
    }

    /**
     * Kinds 2, 4, 10 and 11 write input objects and cannot be read back. Kind 18 reads any JSON
     * value, and every other kind reads a long.
     */
    @Override public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        switch (this.kind) {
            case 18:
                jsonReader.getClass();
                keyedConfig.getClass();
                Object value = AppHelpers3.readJsonValue(jsonReader);
                value.getClass();
                return value;
            case 10:
            case 11:
            case 2:
            case 4:
                throw ModelUtils2.newIllegalStateException(jsonReader, keyedConfig, "Input type used in output position");
            default:
                jsonReader.getClass();
                keyedConfig.getClass();
                return jsonReader.nextLong();
        }
    }

    /**
     * viewType 0 means a ComposeView row. Any other value is passed to DataBindingUtil.inflate as
     * the layout resource.
     */
    @Override public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        if (viewType == 0) {
            return new ComposeViewHolder(new ComposeViewLifecycleOwner(new ComposeView(Objects.requireNonNull(parent.getContext()), null, 0, 6, null)));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()).cloneInContext(parent.getContext()), viewType, parent, false);
        ComposeViewLifecycleOwner lifecycleOwner = new ComposeViewLifecycleOwner(Objects.requireNonNull(binding));
        // The owner is set to CREATED before the binding is given it.
        lifecycleOwner.registry.setCurrentState(Lifecycle$State.CREATED);
        binding.setLifecycleOwner(lifecycleOwner);
        return new RegularViewHolder(lifecycleOwner);
    }

    @Override public float getZeroFloatAlt() {
        return 0.0f;
    }

    @Override public String toString() {
        switch (this.kind) {
            case 3:
                return "ReferentialEqualityPolicy";
            case 8:
                return "SystemClock{}";
            case 6:
                return "Center";
            case 22:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    @Override public void placeArranged(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        LayoutDistributor.layoutCentered(totalSize, sizes, outPositions, false);
    }

    @Override
    public void trimMemory(int level) {
    }

    /**
     * Returns false on IOException instead of throwing. The isLoggable result is not used.
     */
    @Override public boolean writeTo(Object obj, File file, OptionsKey optionsKey) {
        ByteBuffer buffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.writeBuffer(buffer, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            return false;
        }
    }

    @Override
    public void clearMemory() {
    }

    @Override public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        switch (this.kind) {
            // query is always written. limit and filters are written only when Present, and a
            // Present filter holding null is written as an explicit JSON null.
            case 2: {
                PredictiveSearchInput value = (PredictiveSearchInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                jsonWriter.name("query");
                UniversalAdapter stringAdapter = Adapters.STRING_ADAPTER;
                String query = value.query;
                ComposeHelpers3 filtersOpt = value.filters;
                stringAdapter.write(jsonWriter, keyedConfig, query);
                ComposeHelpers3 limitOpt = value.limit;
                if (limitOpt instanceof Present) {
                    jsonWriter.name("limit");
                    Adapters.optional(Adapters.LIMIT_ADAPTER).write(jsonWriter, keyedConfig, (Present) limitOpt);
                }
                if (filtersOpt instanceof Present) {
                    jsonWriter.name("filters");
                    UniversalAdapter anyAdapter = UniversalAdapter.ANY_ADAPTER;
                    JsonAdapter filtersAdapter = new NullableAdapter2(anyAdapter, false);
                    Object filters = ((Present) filtersOpt).value;
                    if (filters == null) {
                        jsonWriter.nullValue();
                    } else {
                        filtersAdapter.write(jsonWriter, keyedConfig, filters);
                    }
                }
                return;
            }
            case 4: {
                SearchInput value = (SearchInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                Present searchText = value.searchText;
                ComposeHelpers3 limitOpt = value.limit;
                // searchText is written whenever it is non-null; limit only when Present.
                if (searchText != null) {
                    jsonWriter.name("searchText");
                    Adapters.optional(Adapters.SEARCH_TEXT_ADAPTER).write(jsonWriter, keyedConfig, searchText);
                }
                if (limitOpt instanceof Present) {
                    jsonWriter.name("limit");
                    Adapters.optional(Adapters.LIMIT_ADAPTER).write(jsonWriter, keyedConfig, (Present) limitOpt);
                }
                return;
            }
            case 10: {
                TaskChangeDueDateInput value = (TaskChangeDueDateInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                jsonWriter.name("taskId");
                UniversalAdapter stringAdapter = Adapters.STRING_ADAPTER;
                String taskId = value.taskId;
                stringAdapter.write(jsonWriter, keyedConfig, taskId);
                jsonWriter.name("dueDate");
                kotlin.time.Instant instant = value.dueDate;
                instant.getClass();
                // dueDate is written as the Instant's string form.
                jsonWriter.valueString(instant.toString());
                return;
            }
            case 11: {
                TaskLinkConversationInput value = (TaskLinkConversationInput) obj;
                jsonWriter.getClass();
                keyedConfig.getClass();
                value.getClass();
                jsonWriter.name("taskId");
                UniversalAdapter stringAdapter = Adapters.STRING_ADAPTER;
                String taskId = value.taskId;
                stringAdapter.write(jsonWriter, keyedConfig, taskId);
                jsonWriter.name("conversationId");
                stringAdapter.write(jsonWriter, keyedConfig, value.conversationId);
                return;
            }
            case 18:
                jsonWriter.getClass();
                keyedConfig.getClass();
                jsonWriter.getClass();
                obj.getClass();
                JsonElementWriter.writeJsonValue(jsonWriter, obj);
                return;
            default:
                // Any Number is accepted and truncated to a long, so 3.9 is written as 3.
                long longValue = ((Number) obj).longValue();
                jsonWriter.getClass();
                keyedConfig.getClass();
                jsonWriter.valueLong(longValue);
                return;
        }
    }

    @Override public long getLongSize(SelectionInfo textSelectionState, int position) {
        // Returns the index of the layout line containing position.
        return (long) textSelectionState.textLayout.lineOf(position);
    }
}
