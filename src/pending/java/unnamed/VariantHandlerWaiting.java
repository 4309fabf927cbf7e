/*
 * Implements several unrelated callbacks in one class. They cover a list adapter's view holder
 * lifecycle, window size lookup from a context, a last-location request over a remote service, a
 * database update, analytics storage creation, centered placement, writing a buffer to a file and
 * finding a text line. The view holder methods work as a set: getItemViewType supplies the item's
 * sort order, createViewHolder treats 0 as a Compose view and other values as a layout to inflate,
 * and bindViewHolder fills the holder. onViewAttached and onViewRecycled then move the holder's
 * lifecycle owner between states through its shared attached flag. No member reads kind.
 */
package unnamed;

/*
 * Members of VariantHandler that wait on names no caller shows: the supertypes of its other roles
 * (TextLayoutMeasurer, Arrangement, AlignmentStrategy, ByteBufferHelper, MeasurePolicy, ContextKey
 * stand nowhere and only this class names them; ContextWrapperFactory, RecyclerAdapterDelegate,
 * StorageProvider, SqliteConnectionListener, FileWriter are pending; AudioDeviceItem is a sealed
 * Kotlin interface), the instances of other classes (StatelessVariant, IndexedVariant stand
 * nowhere), and the names their bodies call: the view holders (Payloads, ComposeViewHolder,
 * RegularViewHolder, WhenBranches; AbstractEntity pending), the window metrics (RectBounds; WindowMetrics2
 * pending), RemoteCall's accept (LocationServiceClient), onConnectionEvent (SqliteConnection),
 * createStorage (AmplitudeFunction), notImplemented (Keyframe pending), the arrangements (Density2,
 * LayoutDistributor pending), writeTo (ByteBufferUtil; OptionsKey pending) and getLongSize
 * (SelectionInfo pending). VariantHandler holds its GraphQL adapters, its predicate, clock, bitmap
 * pool and copier roles, and the scale, buffer type, spacing and zero members.
 */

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

public class VariantHandlerWaiting implements TextLayoutMeasurer, AudioDeviceItem, ContextWrapperFactory, RemoteCall, RecyclerAdapterDelegate, StorageProvider, Arrangement, AlignmentStrategy, SqliteConnectionListener, ByteBufferHelper, MeasurePolicy, FileWriter, ContextKey {
    public static final StatelessVariant VARIANT_7 = new StatelessVariant();
    public static final IndexedVariant VARIANT_14 = new IndexedVariant(1);
    // Selects which behaviour the switch-based members use.
    public final int kind;
    public VariantHandlerWaiting(int kind) { this.kind = kind; }

    /**
     * For a data-binding holder, payloads serves both as the accessor whose view model is cleared
     * first and as the bound item. executePendingBindings then applies that item at once rather
     * than on the next frame. For a Compose holder the content lambda captures payloads, and any
     * other holder type goes to the unmatched-branch handler.
     */
    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, Payloads payloads) {
        viewHolder.getClass();
        if (viewHolder instanceof RegularViewHolder) {
            final ItemViewModelAccessor holder = (ItemViewModelAccessor) payloads;
            holder.getItemViewModel().clear();
            final ComposeViewLifecycleOwner lifecycleOwner = ((RegularViewHolder) viewHolder).value;
            AbstractEntity item = (AbstractEntity) holder;
            ViewDataBinding viewDataBinding = (ViewDataBinding) lifecycleOwner.owner;
            viewDataBinding.setItem(item);
            viewDataBinding.setLifecycleOwner(lifecycleOwner);
            viewDataBinding.executePendingBindings();
            return;
        }
        if (viewHolder instanceof ComposeViewHolder) {
            ComposeView composeView = (ComposeView) ((ComposeViewHolder) viewHolder).value.owner;
            ConditionalContentLambda2 content = new ConditionalContentLambda2(payloads, 0);
            ComposeHelpers4.setComposeContent(composeView, new androidx.compose.runtime.internal.a(-161223331, content, true));
            return;
        }
        WhenBranches.unmatched();
    }

    /**
     * Unwraps the context chain until it reaches an Activity or input method service, a
     * non-wrapper, or a wrapper without a base. Landing on a non-wrapper restores the original. An
     * Application's base is not a wrapper, so passing an Application unwraps past it, and the
     * reset brings it back for the Application check below.
     */
    @Override public WindowMetrics2 create(ContextWrapper contextWrapper, ContextDimensionProvider contextDimensionProvider) {
        contextDimensionProvider.getClass();
        Context context = contextWrapper;
        while (!(context instanceof Activity) && !(context instanceof InputMethodService) && (context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
            context.getClass();
        }
        if (!(context instanceof ContextWrapper)) {
            context = contextWrapper;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowRectProvider.DEFAULT.getClass();
            int i = Build.VERSION.SDK_INT;
            // The window bounds come from a provider picked by SDK level: one for 30 and up, one
            // for 29, one for 28 and a fallback below 28.
            return new WindowMetrics2(new RectBounds((i >= 30 ? WindowMetricsProviders.API_30 : i >= 29 ? ValueAdapter.ADAPTER_4 : i >= 28 ? TypedDelegate2.INSTANCE_3 : ConversationUseCase.cursorPositionUseCase).getWindowBounds(activity)), contextDimensionProvider.resolveDimension(activity));
        }
        // Input method and application contexts get the real size of the default display anchored
        // at 0,0; a 1080 by 2400 display gives Rect(0, 0, 1080, 2400).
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
        // Any other context, such as a Service, is rejected here.
        ImageHelper.throwIllegalArgument("Must provide a UiContext or Application Context");
        return null;
    }

    /**
     * Casting to the inferred unchecked type lets a checked exception leave accept without being
     * wrapped or declared. The RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * a is the location client and b the completion source. If the client supports the
     * last-location feature, the request and a result forwarder go out in one call and the result
     * arrives later through the forwarder. Otherwise a blocking call fills a reply parcel, and the
     * location read from it completes the source directly.
     */
    @Override public void accept(Object a, Object b) {
        try {
            LocationServiceClient client;
            TaskCompletionSource completion;
            LastLocationRequest request;
            client = (LocationServiceClient) a;
            completion = (TaskCompletionSource) b;
            request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null, null);
            client.getContext();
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
                // The request parcel is recycled in every case, and the reply is recycled either
                // on a runtime failure here or after the location is read. readException turns an
                // exception written by the remote side into a thrown one.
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
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Rows with last_enqueue_time 0 become -1 and every other row is left alone, so running it
     * again changes nothing.
     */
    @Override public void onConnectionEvent(SqliteConnection connection) {
        connection.getClass();
        connection.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    /**
     * Builds the storage from a SharedPreferences file and a File named identify-intercept whose
     * parent comes from the config. The preferences file name is a fixed prefix followed by the
     * config value that is also passed first to the storage.
     */
    @Override public com.amplitude.android.storage.b createStorage(com.amplitude.core.a configuration) {
        final com.amplitude.android.b config = configuration.a;
        Context context = config.b;
        SharedPreferences sharedPreferences = Objects.requireNonNull(context.getSharedPreferences("amplitude-identify-intercept-" + config.e, 0));
        return new com.amplitude.android.storage.b(config.e, config.g.a(configuration), sharedPreferences, new File(config.a(), "identify-intercept"), configuration.m, new AmplitudeFunction(configuration, 1));
    }

    /**
     * Every call throws IllegalStateException.
     */
    @Override public Keyframe notImplemented() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * If the owner is flagged attached, moves it to RESUMED and clears the flag; otherwise moves
     * it to STARTED. Both holder types follow the same steps.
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

    /**
     * The last argument is false only for left-to-right layout, while placeArranged below always
     * passes false.
     */
    @Override public void arrange(Density2 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            LayoutDistributor.layoutCentered(totalSize, sizes, outPositions, false);
        } else {
            LayoutDistributor.layoutCentered(totalSize, sizes, outPositions, true);
        }
    }

    /**
     * The sort order doubles as the view type, so 0 selects the Compose holder in createViewHolder
     * and any other value is inflated as a layout id.
     */
    @Override public int getItemViewType(AbstractEntity item) {
        return item.getSortOrder();
    }

    /**
     * Moves the owner to CREATED and sets attached, which onViewRecycled reads next.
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
     * A non-zero viewType is handed to the inflater as the layout resource, and the binding's
     * lifecycle owner is already in CREATED when the holder is returned.
     */
    @Override public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        if (viewType == 0) {
            return new ComposeViewHolder(new ComposeViewLifecycleOwner(new ComposeView(Objects.requireNonNull(parent.getContext()), null, 0, 6, null)));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()).cloneInContext(parent.getContext()), viewType, parent, false);
        ComposeViewLifecycleOwner lifecycleOwner = new ComposeViewLifecycleOwner(Objects.requireNonNull(binding));
        lifecycleOwner.registry.setCurrentState(Lifecycle$State.CREATED);
        binding.setLifecycleOwner(lifecycleOwner);
        return new RegularViewHolder(lifecycleOwner);
    }

    @Override public void placeArranged(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        LayoutDistributor.layoutCentered(totalSize, sizes, outPositions, false);
    }

    /**
     * Returns true after a successful write and false on IOException. The isLoggable call only
     * queries the tag's level and writes no log.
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

    /**
     * Returns the index of the line that contains position in the text layout, widened to long.
     */
    @Override public long getLongSize(SelectionInfo textSelectionState, int position) {
        return (long) textSelectionState.textLayout.lineOf(position);
    }
}
