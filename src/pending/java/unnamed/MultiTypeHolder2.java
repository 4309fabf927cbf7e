/*
 * Packs many unrelated callbacks into one class: the final int type picks the role, and the two
 * untyped slots first and second hold that role's objects, cast back on every use. Constructors
 * set type and fill the slots; accept, onApplyWindowInsets, onComplete and toString branch on
 * type, while the other methods read first and second as fixed classes without checking type, so
 * each must only be called on an instance built for it. Roles include view-child range tests, text
 * boundary stepping, per-holder layout records, Play services binder calls, window-insets
 * handling, surface release and work scheduling.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.viewpager.widget.ViewPager;

import com.github.mangstadt.vinnie.SyntaxStyle;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each interface is served by only some roles; for example accept treats type 16 as a location
 * call and any other type as a cloud messaging registration.
 */
public final class MultiTypeHolder2 implements Retryable, ViewCallback,  TextSegmentFinder, RemoteCall,
        TaskCompleteListener, ValueProvider, FutureResultCallback {
    /**
     * Fixed at construction; the switching methods fall to their default branch for any value they
     * do not name, so an unexpected type quietly takes the default role instead of failing.
     */
    public final int type;
    /**
     * Role-specific payloads whose classes depend on the constructor used; several constructors
     * leave one or both of them null.
     */
    public Object first;
    public Object second;

    /**
     * Pre-fills both slots from the code alone: 6 gets an empty KeyArray and LongSparseArray2 for
     * the layout-record methods below, 9 a table over a 16-slot Reference array with a
     * ReferenceQueue, 13 two empty lists, 15 nothing, and every other code a MultiAdapter(4) and
     * an ObjectPool(16).
     */
    public MultiTypeHolder2(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.first = new KeyArray(0);
                this.second = new LongSparseArray2(null);
                break;
            case 9:
                this.first = new EmojiMetadataTable(new Reference[16]);
                this.second = new ReferenceQueue();
                break;
            case 13:
                // Collections.EMPTY_LIST is shared and immutable, so adding through these slots
                // throws UnsupportedOperationException; a caller has to replace the lists instead.
                this.first = Collections.EMPTY_LIST;
                this.second = Collections.EMPTY_LIST;
                break;
            case 15:
                break;
            default:
                this.first = new MultiAdapter(4);
                this.second = new ObjectPool(16);
                break;
        }
    }

    /**
     * Stores both payloads as given, with no checks, for roles whose objects come from the caller,
     * such as the Play services calls, text stepping and task listeners.
     */
    public MultiTypeHolder2(int kind, Object first, Object second) {
        this.type = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Tests one child against the container span: the matcher gets the child count and last index
     * as bounds and the child's two positions from indexOfView and indexOfViewInParent, then the
     * fixed flags 24579. All five matcher fields are rewritten first, so nothing carries over from
     * an earlier findViewWithinBounds call.
     */
    public boolean isWithinBounds(View child) {
        GravityMatcher gravityMatcher = (GravityMatcher) this.second;
        ViewChildAccessor viewChildAccessor = (ViewChildAccessor) this.first;
        int vgHeight = viewChildAccessor.getChildCount();
        int childLimit = viewChildAccessor.getLastChildIndex();

        int absIndex = viewChildAccessor.indexOfView((View) child);
        int offset = viewChildAccessor.indexOfViewInParent(child);

        gravityMatcher.start = vgHeight;
        gravityMatcher.end = childLimit;
        gravityMatcher.position = absIndex;
        gravityMatcher.extent = offset;
        gravityMatcher.gravity = 24579;
        return gravityMatcher.matchesGravity();
    }

    /**
     * Walks child indexes from fromIndex toward toIndex, excluding toIndex: with 0 and 3 it visits
     * 0, 1, 2, and with 3 and 0 it visits 3, 2, 1. Returns null when the indexes are equal, when
     * both flag sets are zero, or when no child matches.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        GravityMatcher gravityMatcher = (GravityMatcher) this.second;
        ViewChildAccessor viewChildAccessor = (ViewChildAccessor) this.first;
        int start = viewChildAccessor.getChildCount();
        int end = viewChildAccessor.getLastChildIndex();
        // Equal indexes give step -1, but the loop condition is false at once, so no child is
        // read.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = viewChildAccessor.getChildAt(fromIndex);
            int childStart = viewChildAccessor.indexOfView(child);
            int childEnd = viewChildAccessor.indexOfViewInParent(child);
            // position and extent change per child; start and end are rewritten each time as well,
            // so the shared matcher holds only this walk's values.
            gravityMatcher.start = start;
            gravityMatcher.end = end;
            gravityMatcher.position = childStart;
            gravityMatcher.extent = childEnd;
            // a view matching the preferred flags wins at once
            if (preferredFlags != 0) {
                gravityMatcher.gravity = preferredFlags;
                if (gravityMatcher.matchesGravity()) {
                    return child;
                }
            }
            // otherwise remember the last view matching the acceptable flags
            if (acceptableFlags != 0) {
                gravityMatcher.gravity = acceptableFlags;
                if (gravityMatcher.matchesGravity()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable propagates
     * unchanged; the RuntimeException return type only lets the call site be written as a throw
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any throwable without having to declare it
        throw (T) thrown;
    }

    @Override
    public void accept(final Object client, final Object tsk) {
        try {
            switch (this.type) {
                default:
                    ServiceBinder serviceBinder = (ServiceBinder) this.first;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) tsk;
                    BaseGmsClient gmsClient = (CloudMessagingClient) client;
                    RegisterRequest registerRequest = (RegisterRequest) this.second;
                    // SmartProxying pairs the service binder with the task source and is sent to
                    // the remote side as the strong binder in the parcel below.
                    SmartProxying smartProxying = new SmartProxying(serviceBinder, taskCompletionSource);

                    // The version code of the app's own package is looked up; if the package
                    // manager reports the name missing, 0 is used rather than failing the call.
                    int serviceVersion;
                    try {
                        serviceVersion = Wrappers.packageManager(serviceBinder.getApplicationContext()).getPackageInfo(serviceBinder.getApplicationContext().getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        serviceVersion = 0;
                    }

                    // Assigned before writeToParcel further down, so the parcel carries this
                    // version; moving the assignment after the write would send the previous
                    // value.
                    registerRequest.w = serviceVersion;
                    CloudMessagingServiceProxy serviceProxy = (CloudMessagingServiceProxy) gmsClient.getService();
                    ComplianceOptions complianceOptions = ComplianceOptions.newBuilder(gmsClient.getContext()).build();
                    // Built anew on each call from the client's context, with callback support
                    // switched on.
                    ApiMetadata apiMetadataSdkCloudMessagingLong = ApiMetadata.fromComplianceOptions(complianceOptions).toBuilder().setCallbackSupportEnabled(true).build();
                    // getClass() throws NullPointerException when getService() returned null,
                    // before any parcel is obtained.
                    serviceProxy.getClass();

                    // Parcel data is positional, written in this order: interface token, the
                    // SmartProxying binder, a 1 marker followed by the request, then 0 or 1 plus
                    // the metadata; reordering these writes changes what the other side reads.
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                    int classLoaderMarker = ClassLoaderHolder.marker;
                    obtain.writeStrongBinder(smartProxying);
                    obtain.writeInt(1);
                    registerRequest.writeToParcel(obtain, 0);
                    if (apiMetadataSdkCloudMessagingLong == null) {
                        obtain.writeInt(0);
                    } else {
                        obtain.writeInt(1);
                        apiMetadataSdkCloudMessagingLong.writeToParcel(obtain, 0);
                    }

                    // Transaction code 1 with flags 0 is a synchronous call, and readException
                    // rethrows any exception the remote side wrote into the reply; the finally
                    // block recycles both parcels whether or not the call fails.
                    Parcel recyclable = Parcel.obtain();
                    try {
                        serviceProxy.remote.transact(1, obtain, recyclable, 0);
                        recyclable.readException();
                    } finally {
                        obtain.recycle();
                        recyclable.recycle();
                    }
                    break;
                case 16:
                    // For type 16, first is the RemoveLocationUpdatesCall whose listener is being
                    // registered and second is the LocationRequest to apply.
                    RemoveLocationUpdatesCall removeLocationUpdatesCall = (RemoveLocationUpdatesCall) this.first;
                    LocationRequest locationRequest = (LocationRequest)this.second;
                    LocationServiceClient client1 = (LocationServiceClient) client;
                    TaskCompletionSource taskCompletionSource1 = (TaskCompletionSource) tsk;
                    Api api = GmsApi.LOCATION_API;
                    client1.getClass();

                    ListenerHolder listenerHolder = removeLocationUpdatesCall.getListenerHolder();
                    ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
                    listenerKey.getClass();
                    // Chooses the path: with FUSED_UPDATES support the request goes out as
                    // transaction 88, otherwise it is rebuilt and sent as transaction 59.
                    boolean useFusedLocation = client1.supportsFeature(LocationFeature.FUSED_UPDATES);
                    KeyArray listenerKeyToLocationCallbackHolders = client1.callbackHolders;
                    // Lookup and insertion in callbackHolders happen under the map's own lock, so
                    // calls through this method see a consistent map for the listener key.
                    synchronized (listenerKeyToLocationCallbackHolders) {
                        LocationCallbackStub locationCallbackStub = (LocationCallbackStub)client1.callbackHolders.get(listenerKey);
                        LocationCallbackStub locationCallbackStubSdkLocationLong;
                        // On the non-fused path an existing stub for the key is reused, and its
                        // call's listener holder is swapped to the current one, clearing the old
                        // holder first when they differ. Otherwise, including every fused call, a
                        // new stub is created and stored under the key, replacing any previous
                        // entry.
                        if (locationCallbackStub != null && !useFusedLocation) {
                            RemoveLocationUpdatesCall soleRemoveLocationUpdatesCall = (RemoveLocationUpdatesCall) locationCallbackStub.callback;
                            synchronized (soleRemoveLocationUpdatesCall) {
                                ListenerHolder location = soleRemoveLocationUpdatesCall.listenerHolder;
                                if (location != listenerHolder) {
                                    location.clear();
                                    soleRemoveLocationUpdatesCall.listenerHolder = listenerHolder;
                                }
                            }

                            locationCallbackStubSdkLocationLong = locationCallbackStub;
                            locationCallbackStub = null;
                        } else {
                            locationCallbackStubSdkLocationLong = new LocationCallbackStub(removeLocationUpdatesCall);
                            client1.callbackHolders.put(listenerKey, locationCallbackStubSdkLocationLong);
                        }

                        client1.getContext();
                        String tag = listenerKey.toIdString();
                        if (useFusedLocation) {
                            LocationService fusedService = (LocationService)client1.getService();
                            // The fused request carries the previous stub for the key when the map
                            // held one, or null when it did not, next to the newly stored stub and
                            // the key's id string as tag.
                            zzdb zzdbSdkLocationLong = new zzdb(2, locationCallbackStub == null ? null : locationCallbackStub, locationCallbackStubSdkLocationLong, null, null, tag);
                            StatusResultCallback fusedHelper = new StatusResultCallback(null, taskCompletionSource1);
                            BaseProxy fusedProxy = (LocationServiceProxy) fusedService;
                            // Written in the order zzdb, location request, StatusResultCallback
                            // binder, then sent as transaction 88.
                            Parcel obtain2 = fusedProxy.obtainRequestParcel();
                            ParcelWriter.writeTyped(obtain2, zzdbSdkLocationLong);
                            ParcelWriter.writeTyped(obtain2, locationRequest);
                            ParcelWriter.writeBinder(obtain2, fusedHelper);
                            fusedProxy.transactAndReadUnchecked(88, obtain2);
                        } else {
                            LocationService legacyLocationManager = (LocationService)client1.getService();
                            // The legacy path copies every field out of the request, adjusts a
                            // few, and builds a new LocationRequest, so the caller's object is not
                            // modified.
                            int priority = locationRequest.c;
                            long intervalMillis = locationRequest.e;
                            long sixtyThousand = locationRequest.i;
                            long thirtySixThousand = locationRequest.n;
                            long infinity = locationRequest.v;
                            int maxUpdates = locationRequest.w;
                            float sixteenThousand = locationRequest.x;
                            boolean waitForAccurateLocation = locationRequest.y;
                            long maxUpdateDelayMillis = locationRequest.z;
                            int maxUpdateAgeMillis = locationRequest.X;
                            int granularity = locationRequest.Y;
                            String locationRequestSdkLocationLong = locationRequest.Z;
                            boolean b = locationRequest.j0;
                            WorkSource workSource = locationRequest.k0;
                            com.google.android.gms.internal.location.zzd clientIdentity = locationRequest.l0;
                            // Below API level 30 the string field is dropped before rebuilding.
                            if (Build.VERSION.SDK_INT < 30) {
                                locationRequestSdkLocationLong = null;
                            }

                            // -1 means unset and takes intervalMillis; any other value is capped
                            // at intervalMillis unless priority is 105. With intervalMillis 10000
                            // and a stored 60000, priority 100 yields 10000 and priority 105 keeps
                            // 60000.
                            if (sixtyThousand == -1L) {
                                sixtyThousand = intervalMillis;
                            } else if (priority != 105) {
                                sixtyThousand = Math.min(sixtyThousand, intervalMillis);
                            }

                            // Compared with the input, thirtySixThousand is raised to at least
                            // intervalMillis (1000 with an interval of 5000 becomes 5000), the
                            // fifth argument is Long.MAX_VALUE, a maxUpdateDelayMillis of -1
                            // becomes intervalMillis, and the WorkSource is copied into a new
                            // instance.
                            LocationRequest locationRequestSdkLocationLong1 = new LocationRequest(priority, intervalMillis, sixtyThousand, Math.max(thirtySixThousand, intervalMillis), Long.MAX_VALUE, infinity, maxUpdates, sixteenThousand, waitForAccurateLocation, maxUpdateDelayMillis == -1L ? intervalMillis : maxUpdateDelayMillis, maxUpdateAgeMillis, granularity, locationRequestSdkLocationLong, b, new WorkSource(workSource), clientIdentity);
                            zzdd request = new zzdd(locationRequestSdkLocationLong1, null, false, false, null, false, false, null, Long.MAX_VALUE);
                            // TaskResultCallback gets both the task source and the stub; the zzdf
                            // built next is the only object written into the parcel for
                            // transaction 59.
                            TaskResultCallback taskResultCallback = new TaskResultCallback(taskCompletionSource1, locationCallbackStubSdkLocationLong);
                            zzdf zzdfSdkLocationLong = new zzdf(1, request, null, locationCallbackStubSdkLocationLong, null, taskResultCallback, tag);
                            BaseProxy legacyProxy = (LocationServiceProxy) legacyLocationManager;
                            Parcel first1 = legacyProxy.obtainRequestParcel();
                            ParcelWriter.writeTyped(first1, zzdfSdkLocationLong);
                            legacyProxy.transactAndReadUnchecked(59, first1);
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // Anything thrown above, checked exceptions included, leaves accept unchanged through
            // rethrow even though accept declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Moves forward through the iterator's boundaries until one sits on a non-whitespace
     * character; -1 comes back when the iterator runs out or lands on the text's end, where charAt
     * would be out of range. With text "ab  cd" and boundaries at 2 and 4, a start of 0 skips 2, a
     * space, and returns 4.
     */
    @Override
    public int nextNonSpace(int index) {
        CharSequence allText = (CharSequence) this.first;
        TextBoundaryIterator iterator = (TextBoundaryIterator) this.second;
        do {
            index = iterator.following(index);
            if (index == -1 || index == allText.length()) {
                return -1;
            }
        } while (Character.isWhitespace(allText.charAt(index)));
        return index;
    }

    /**
     * Same stepping backwards with preceding; index 0 is a valid answer because charAt(0) exists,
     * and -1 means no earlier boundary on a non-space character.
     */
    @Override
    public int previousNonSpace(int index) {
        CharSequence allText = (CharSequence) this.first;
        TextBoundaryIterator iterator = (TextBoundaryIterator) this.second;
        do {
            index = iterator.preceding(index);
            if (index == -1) {
                return -1;
            }
        } while (Character.isWhitespace(allText.charAt(index)));
        return index;
    }

    /**
     * Unlike nextNonSpace, tests the character before the boundary, so it stops where a non-space
     * run ends. In "ab  cd" with boundaries 2, 4 and 6, a start of 0 returns 2 because charAt(1)
     * is 'b'; a start of 2 skips 4, preceded by a space, and returns 6.
     */
    @Override
    public int nextBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        TextBoundaryIterator iterator = (TextBoundaryIterator) this.second;
        do {
            i = iterator.following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i - 1)));
        return i;
    }

    /**
     * Backward counterpart of nextBoundary; a boundary at 0 returns -1 because there is no
     * character before it and charAt(-1) would throw.
     */
    @Override
    public int previousBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        TextBoundaryIterator iterator = (TextBoundaryIterator) this.second;
        do {
            i = iterator.preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i - 1)));
        return i;
    }

    /**
     * Records are kept per holder in the KeyArray in first; a pooled InfoRecord is created on
     * first use, then post info is stored and bit 8 set, the bit popFromLayoutStep checks for post
     * info.
     */
    public void addToPostLayout(androidx.recyclerview.widget.j holder, ItemHolderInfo info) {
        KeyArray records = (KeyArray) this.first;
        InfoRecord record = (InfoRecord) records.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            records.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Consumes one of the two info bits: 4 yields preInfo, 8 yields postInfo, and the bit is
     * cleared; null comes back when the holder has no record or the bit is not set. With flags 12,
     * popping 4 returns preInfo and leaves 8, so the record stays; popping 8 next empties both
     * bits and recycles the record.
     */
    public ItemHolderInfo popFromLayoutStep(androidx.recyclerview.widget.j holder, int flag) {
        KeyArray records = (KeyArray) this.first;
        int index = records.indexOfKey(holder);
        if (index >= 0) {
            InfoRecord record = (InfoRecord) records.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    int remaining = record.flags = flags & ~flag;
                    ItemHolderInfo info;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else {
                        if (flag != 8) {
                            Errors.illegalArgument("Must provide flag PRE or POST");
                            return null;
                        }
                        info = record.postInfo;
                    }
                    // once neither pre nor post info is left, the record goes back to the pool
                    if ((remaining & 0xc) == 0) {
                        // Only bits 4 and 8 are tested, so other bits do not keep the record:
                        // flags 9 popped with 8 leave 1, and the record is still removed.
                        records.removeAt(index);
                        // Fields are reset before release so a reused record starts empty;
                        // removeViewHolder performs the same reset.
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        InfoRecord.pool.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Clears bit 1 only; pre and post info stay, and a holder without a record is ignored.
     */
    public void removeFromDisappearedInLayout(androidx.recyclerview.widget.j holder) {
        InfoRecord record = (InfoRecord) ((KeyArray) this.first).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    /**
     * Drops the holder from both structures: the LongSparseArray2 in second is scanned from the
     * end for a slot holding this exact object (identity, not equals), and its record in first is
     * removed, reset and returned to the pool.
     */
    public void removeViewHolder(androidx.recyclerview.widget.j holder) {
        LongSparseArray2 changedHolders = (LongSparseArray2) this.second;
        int index = changedHolders.size() - 1;
        while (index >= 0) {
            if (holder != changedHolders.valueAt(index)) {
                index--;
                continue;
            }
            // mark the slot as deleted; the array compacts itself later
            Object[] values = changedHolders.values;
            Object value = values[index];
            Object deleted = ContainerHelpers.DELETED;
            // A slot already marked deleted is left alone, so garbage is set only when this call
            // deletes something.
            if (value != deleted) {
                values[index] = deleted;
                changedHolders.garbage = true;
            }
            // Stops at the highest-indexed match; an earlier slot holding the same holder stays.
            break;
        }
        InfoRecord record = (InfoRecord) ((KeyArray) this.first).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.pool.release(record);
        }
    }

    /**
     * Any failure of the release future is rethrown as IllegalStateException with the original
     * cause attached.
     */
    @Override
    public void onFailure(Throwable th) {
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
    }

    /**
     * For the type 0 role: a resultCode of 3, which the message reports as the surface being
     * provided twice, fails checkState; otherwise the SurfaceTexture in first is released and the
     * listener's pending texture reference is cleared.
     */
    @Override
    public void onSuccess(Object result) {
        SurfaceResult suo = (SurfaceResult) result;
        Logger7.checkState(suo.resultCode != 3, "Unexpected result from SurfaceRequest. Surface was provided twice.");
        Logger6.isLoggable(3, "TextureViewImpl");
        ((SurfaceTexture) this.first).release();
        TextureViewImplementation textureViewSurfaceListener = ((TextureViewSurfaceListener) this.second).impl;
        if (textureViewSurfaceListener.pendingSurfaceTexture != null) {
            textureViewSurfaceListener.pendingSurfaceTexture = null;
        }
    }

    /**
     * The Rect in first is scratch space reused by every insets pass on this instance, so passes
     * on one instance must not overlap.
     */
    public MultiTypeHolder2(ViewPager viewPager) {
        this.type = 7;
        this.second = viewPager;
        this.first = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.type) {
            case 7:
                ViewPager viewPager2 = (ViewPager) this.second;
                // The pager applies the insets to itself first; when that consumes them, the
                // children are not visited.
                WindowInsetsCompat originalInsets = ViewStateCache.onApplyWindowInsets(v, insets);
                if (originalInsets.impl.isConsumed()) {
                    return originalInsets;
                }
                // Each side starts at the pager's own system inset and ends at the smallest value
                // any child returns, so a side remains only if every child leaves it: with a top
                // of 60 and children returning 0 and 60, the result top is 0.
                Rect rect = (Rect) this.first;
                rect.left = originalInsets.getSystemWindowInsetLeft();
                rect.top = originalInsets.getSystemWindowInsetTop();
                rect.right = originalInsets.getSystemWindowInsetRight();
                rect.bottom = originalInsets.getSystemWindowInsetBottom();
                int count = viewPager2.getChildCount();
                for (int i = 0; i < count; ++i) {
                    // Every child receives the same originalInsets, not what a previous child
                    // returned.
                    WindowInsetsCompat childInsets = ViewStateCache.dispatchApplyWindowInsets(viewPager2.getChildAt(i), originalInsets);
                    rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                    rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                    rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                    rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                }
                return originalInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
            default:
                // Default role: the listener gets a fresh copy of the stored RelativePadding on
                // each call, so changes it makes to the copy never reach the stored values.
                InsetsListener onApplyWindowInsetsListener = (InsetsListener) this.first;
                RelativePadding relativePadding = (RelativePadding) this.second;
                RelativePadding v4 = new RelativePadding();

                v4.start = relativePadding.start;
                v4.top = relativePadding.top;
                v4.end = relativePadding.end;
                v4.bottom = relativePadding.bottom;
                return onApplyWindowInsetsListener.onApplyWindowInsets(v, insets, v4);
        }
    }

    /**
     * Type 0, used by onSuccess and onFailure as the release callback for the given texture.
     */
    public MultiTypeHolder2(TextureViewSurfaceListener textureViewSurfaceListener, SurfaceTexture surfaceTexture) {
        this.type = 0;
        this.second = textureViewSurfaceListener;
        this.first = surfaceTexture;
    }

    /**
     * Type 5: the matcher starts with gravity 0 and is reused by isWithinBounds and
     * findViewWithinBounds.
     */
    public MultiTypeHolder2(ViewChildAccessor viewChildAccessor) {
        this.type = 5;
        this.first = viewChildAccessor;
        GravityMatcher gravityMatcher = new GravityMatcher();
        gravityMatcher.gravity = 0;
        this.second = gravityMatcher;
    }

    /**
     * Type 14 keeps only an AtomicBoolean that starts true; first stays null.
     */
    public MultiTypeHolder2(androidx.camera.core.impl.utils.executor.b bVar) {
        this.type = 14;
        this.second = new AtomicBoolean(true);
    }

    /**
     * Type 12 serves runOnExecutor and scheduleWithTarget, which read the executor from second
     * and, for stops, the processor from first.
     */
    public MultiTypeHolder2(WorkProcessor processor, WorkTaskExecutor taskExecutor) {
        this.type = 12;
        this.first = processor;
        this.second = taskExecutor;
    }

    /**
     * Type 10 stores the two bounds converted by InsetsAnimationBounds; toString prints them.
     */
    public MultiTypeHolder2(WindowInsetsAnimation.Bounds bounds) {
        this.type = 10;
        this.first = InsetsAnimationBounds.getLowerBound(bounds);
        this.second = InsetsAnimationBounds.getUpperBound(bounds);
    }

    /**
     * Type 4: first starts as an empty list and second as a list already holding the given style.
     */
    public MultiTypeHolder2(SyntaxStyle style) {
        this.type = 4;
        this.first = new ArrayList<>();
        ArrayList list = new ArrayList<>();
        this.second = list;
        list.add(style);
    }

    /**
     * Both branches do the same on different owners: the TaskCompletionSource in second is removed
     * from the owner's pendingTasks under the owner's lock. Type 18 reads a PendingTaskTracker
     * from first, any other type an AppUpdateSession.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            case 18:
                PendingTaskTracker tracker = (PendingTaskTracker) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                synchronized (tracker.lock) {
                    tracker.pendingTasks.remove(taskCompletionSource);
                }
                break;
            default:
                AppUpdateSession appUpdateSession = (AppUpdateSession) this.first;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.second;
                synchronized (appUpdateSession.lock) {
                    appUpdateSession.pendingTasks.remove(taskCompletionSource2);
                }
        }
    }

    /**
     * Type 20 accepts only two interface descriptors and leaves exactly one slot non-null: a
     * Messenger in first for android.os.IMessenger, or a zzd wrapper in second for the compat
     * descriptor. Any other descriptor, null included, logs a warning and throws RemoteException;
     * getInterfaceDescriptor may also throw it.
     */
    public MultiTypeHolder2(IBinder binder) throws RemoteException {
        this.type = 20;

        String s = binder.getInterfaceDescriptor();
        if (Objects.equals(s, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (!Objects.equals(s, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(s)));
                throw new RemoteException();
            }
            this.second = new com.google.android.gms.cloudmessaging.zzd(binder);
            this.first = null;
        }
    }

    /**
     * Needs the type 12 layout: the WorkTaskExecutor in second runs, on its executor, a runnable
     * built from this holder, the component holder and the other MultiTypeHolder2.
     */
    public void runOnExecutor(ComponentHolder componentHolder, MultiTypeHolder2 multiTypeHolder2) {
        // Throws NullPointerException for a null componentHolder before anything is queued.
        componentHolder.getClass();

        WorkTaskExecutor internalRunnable = (WorkTaskExecutor) this.second;
        androidx.work.impl.a pojoRunner = new androidx.work.impl.a(this, componentHolder, multiTypeHolder2);
        internalRunnable.executor.execute(pojoRunner);
    }

    /**
     * Only type 10 has a custom form, Bounds{lower=... upper=...}; every other type falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        Object firstInsets;
        Object secondInsets;
        switch (this.type) {
            case 10:
                firstInsets = this.first;
                secondInsets = this.second;
                return "Bounds{lower=" + (EdgeInsets)firstInsets + " upper=" + (EdgeInsets)secondInsets + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Queues a StopWorkRunnable for the processor in first with the given stop reason and false
     * for its boolean argument; like runOnExecutor it needs the type 12 layout.
     */
    public void scheduleWithTarget(ComponentHolder componentHolder, int stopReason) {
        componentHolder.getClass();

        WorkTaskExecutor internalRunnable = (WorkTaskExecutor) this.second;

        StopWorkRunnable runnable;
        runnable = new StopWorkRunnable((WorkProcessor) this.first, componentHolder, false, stopReason);
        internalRunnable.executor.execute(runnable);
    }

    /**
     * When task.o() is false the task is returned untouched; when it is true and task.k() is a
     * Bundle holding the key google.messenger, the Bundle in second is sent through the
     * CloudMessagingRpc in first and chained with ResponseContinuation on ImmediateExecutor. Any
     * other Bundle result also returns the original task, while a non-Bundle result fails the
     * cast.
     */
    @Override
    public Object then(Task task) {
        CloudMessagingRpc l = (CloudMessagingRpc) this.first;
        Bundle bundle = (Bundle) this.second;
        return !task.o() ? task : ((Bundle)task.k()) != null && ((Bundle)task.k()).containsKey("google.messenger") ? l.send(bundle).q(ImmediateExecutor.INSTANCE, ResponseContinuation.INSTANCE) : task;
    }

    /**
     * Builds a new AppUpdateManager on every call from the app context reached through first's
     * payload and whatever the provider in second returns, requested again each time; nothing is
     * cached.
     */
    @Override
    public Object provideValue() {
        Context context = ((ResourceFdLoader) ((ProviderHolder2) this.first).payload).appContext;
        Object moduleManager = ((ValueProvider) this.second).provideValue();
        return new AppUpdateManager(context, (UpdateServiceClient)moduleManager);
    }
}
