/*
 * Implements many unrelated callback interfaces in one class, each method casting the single
 * captured target to the type it needs. The kind value picks the branch inside the methods that
 * switch on it (onComplete, apply, invoke, onApplyWindowInsets). An instance is only valid for the
 * callbacks whose branch matches both its kind and its target's type. A mismatched pair fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class MultiplexedCallback implements Transformer4, ViewCallback, Listener2, Listener3, SuccessCallback, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Listener4, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Listener5, Listener6, KeyValueSink, Executable, Listener7, VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final int kind;
    public final Object target;

    /**
     * The session argument is not kept. Kind 19 routes apply to its default branch, which needs
     * these surfaces to report which one closed.
     */
    public MultiplexedCallback(CaptureSessionBase session, ArrayList surfaces) {
        this.kind = 19;
        this.target = surfaces;
    }

    public MultiplexedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onImageAvailable(FrameSource frameSource) {
        // The count is raised while holding the counter's lock, but flush runs after the lock is
        // released. Flush therefore does not execute under that lock.
        Counter counter = (Counter) this.target;
        synchronized (counter.lock) {
            counter.count++;
        }
        counter.flush(frameSource);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 21 completes the deferred from the task, 27 releases the wake lock held for the
        // intent, and 28 calls d(null) on the wrapper's extras. Any other kind treats the target
        // as a ScheduledFuture and cancels it without interrupting a running task.
        switch (this.kind) {
            case 21:
                TasksKt.c((CompletableDeferred) this.target, task);
                break;
            case 27:
                AppUtils4.releaseWakeLock((Intent) this.target);
                break;
            case 28:
                ((IntentWrapper) this.target).extras.d(null);
                break;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                break;
        }
    }

    @Override
    public void update() {
        // Re-applies the button's current content description through AvatarColors.setDescription,
        // so the description itself is unchanged.
        CheckableImageButton button = ((ButtonHolder) this.target).button;
        AvatarColors.setDescription(button, button.getContentDescription());
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public void onEvent(ValueProvider5 provider) {
        CrashlyticsEventSanitizer sanitizer = (CrashlyticsEventSanitizer) this.target;
        // Looks up the component registered under "firebase" and takes its fourth holder. The
        // sanitizer is added to that holder's set before a listener is attached to the holder's
        // task, so the set already contains it when the listener runs. The listener runs on the
        // holder's executor. The isLoggable result is discarded.
        MultiTypeHolder4 holder = ((ComponentRegistry) (ProviderHolder) provider.get()).getComponent("firebase").fourth;
        ((Set) holder.fourth).add(sanitizer);
        Task task = ((TaskSource) holder.first).getTask();
        task.f((Executor) holder.third, new OnReadyListener(holder, task, sanitizer, 9));
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public ResultFuture apply(Object obj) {
        // Kind 1 forwards to the wrapped function. Every other kind validates the surface list for
        // a capture session.
        switch (this.kind) {
            case 1:
                return (ResultFuture) ((DispatchingFunction4) this.target).invoke(obj);
            default:
                ArrayList surfaces = (ArrayList) this.target;
                List list = (List) obj;
                Objects.toString(list);
                AppHelpers.isLogEnabled(3, "SyncCaptureSessionBase");
                // An empty list yields a failed future with IllegalArgumentException. A null entry
                // yields a failed future naming the surface at the same index. For example, list
                // [a, null] reports surfaces.get(1). Only a list with no nulls is passed on to
                // toOptionalValue. The Objects.toString and isLogEnabled results are discarded.
                return list.isEmpty() ? new FutureTaskBase(new IllegalArgumentException("Unable to open capture session without surfaces"), 1) : list.contains(null) ? new FutureTaskBase(new DeferrableSurface$SurfaceClosedException("Surface closed", (CaptureSurface) surfaces.get(list.indexOf(null))), 1) : ContactLocalMapper.toOptionalValue(list);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((ActionLambda) this.target).invoke(obj);
    }

    @Override
    public Object execute() {
        // Both statements run inside one transaction: every row of log_event_dropped is deleted,
        // and the last metrics upload time is written. If either statement throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls both
        // back.
        Engine engine = ((EngineHolder) this.target).engine;
        SQLiteDatabase database = engine.getDatabase();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + engine.metrics.getLastUploadMs()).execute();
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kind 13 notifies the listener about Tracks; any other kind notifies it about
        // MediaMetadata.
        switch (this.kind) {
            case 13:
                SimpleBasePlayer.b0((Tracks) this.target, (Player.Listener) obj);
                break;
            default:
                SimpleBasePlayer.W((MediaMetadata) this.target, (Player.Listener) obj);
                break;
        }
    }

    @Override
    public void put(Object key, String properties, String transition) {
        CapturedLambda capturedLambda = (CapturedLambda) this.target;
        // A null key is skipped, so the captured lambda is only called with a non-null key.
        if (key != null) {
            capturedLambda.invoke(key, properties, transition);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.j0((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    public void removeListener() {
        Function2 observer = (Function2) this.target;
        // Under the shared lock, the observers field is replaced with the list returned by minus
        // without the observer, rather than edited in place.
        synchronized (SnapshotKt2.lock) {
            SnapshotKt2.observers = CollectionsKt.minus((Iterable) SnapshotKt2.observers, observer);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState windowInsets) {
        switch (this.kind) {
            // Kind 2 pads the drawer's fragment container by the insets for type mask 519. The
            // insets object passed in is returned unchanged.
            case 2: {
                DrawerLayoutBinding drawerLayoutBinding = (DrawerLayoutBinding) this.target;
                EdgeInsets insets = windowInsets.impl.getInsets(519);
                FragmentContainerView fragmentContainerView = (FragmentContainerView) drawerLayoutBinding.fragmentDrawer;
                fragmentContainerView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            }
            default: {
                BackgroundOverlayController backgroundOverlayController = (BackgroundOverlayController) this.target;
                ArrayList listeners = backgroundOverlayController.listeners;
                WindowInsetsConsumer windowInsetsConsumer = windowInsets.impl;
                // The current and maximum insets each combine mask 519 with mask 64, and they are
                // compared against the values stored in the controller.
                EdgeInsets insets = EdgeInsets.combine(windowInsetsConsumer.getInsets(519), windowInsetsConsumer.getInsets(64));
                EdgeInsets maxInsets = EdgeInsets.combine(windowInsetsConsumer.getMaxInsets(519), windowInsetsConsumer.getMaxInsets(64));
                // Stored values and the listener walk change only when either combined inset
                // differs from the stored one. Repeated identical insets do nothing.
                if (!insets.equals(backgroundOverlayController.current) || !maxInsets.equals(backgroundOverlayController.target)) {
                    backgroundOverlayController.current = insets;
                    backgroundOverlayController.target = maxInsets;
                    // Listeners are walked from last to first. A listener with a non-empty
                    // children list ends the walk by throwing the error CollectionErrors.errorAt
                    // builds from that list's last index.
                    for (int index = listeners.size() - 1; index >= 0; index--) {
                        ArrayList children = ((TreeNode) listeners.get(index)).children;
                        int lastChild = children.size() - 1;
                        if (lastChild >= 0) {
                            throw CollectionErrors.errorAt(lastChild, children);
                        }
                    }
                }
                break;
            }
        }
        return windowInsets;
    }
}
