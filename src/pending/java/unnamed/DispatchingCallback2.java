/*
 * Serves as one callback object for many unrelated interfaces: window-inset handling, a GL camera
 * transform listener, a future transformation, track-info factories, ExoPlayer analytics events,
 * Firebase component factories, task completions and continuations for Remote Config and messaging
 * registration, and an image-available relay. Each instance holds an int kind and two untyped
 * values, first and second. Methods serving several uses switch on kind, and the rest cast first
 * and second one fixed way. then(Task) chains itself: its kind 25 branch builds a kind 26 instance
 * that runs then's default branch to send a registration request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import androidx.camera.core.processing.util.GLUtils$InputFormat;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.telmelia.feature.call.ongoing.CallFragment;
import com.telmelia.feature.main.GlobalBannerView;
import com.telmelia.feature.main.MainActivity;
import com.telmelia.feature.main.MainViewModel;
import com.telmelia.feature.rating.app.AppReviewDialogFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class DispatchingCallback2 implements SurfaceTransformListener, ViewCallback, Transformer4, Converter, TaskContinuation, ResultListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, CompletionListener, DefaultTrackSelector.TrackInfo.Factory, ComponentFactory, ImageAvailableListener {
    /**
     * Selects the branch in methods that switch on it, and a kind missing from a switch takes that
     * switch's default. onTransformUpdate, apply, onImageAvailable, onResult, invoke(Object,
     * FlagSet) and then(Object) never read it.
     */
    public final int kind;
    /**
     * Each branch casts first and second to the types it expects, so a kind paired with the wrong
     * payload fails with ClassCastException only when the callback runs.
     */
    public final Object first;
    public final Object second;

    public DispatchingCallback2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {
        // Kind 1 handles the call screen, and every other kind treats first and second as the main
        // activity and its binding.
        switch (this.kind) {
            case 1: {
                CallFragment callFragment = (CallFragment) this.first;
                CallViewBinding binding = (CallViewBinding) this.second;
                // Dereferencing view makes a null view throw NullPointerException before any
                // padding changes.
                view.getClass();
                WindowInsetsImpl impl = insets.impl;
                InsetValues contentInsets = impl.getInsets(519);
                View contentView = binding.contentView;
                contentView.getClass();
                int bottom = contentInsets.bottom;
                // Keeps the current left, top and right padding and replaces only the bottom. For
                // example, padding (16, 8, 16, 0) with contentInsets.bottom 48 becomes (16, 8, 16,
                // 48).
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottom);
                // Both inset values are written to the fragment before applyInsets(binding) is
                // called, and the incoming insets are returned as they are.
                callFragment.contentInsets = contentInsets;
                callFragment.tappableInsets = impl.getInsets(64);
                callFragment.applyInsets(binding);
                return insets;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.first;
                GlobalBannerView globalBanner = ((MainActivityBinding) this.second).globalBanner;
                int insetMarker = MainActivity.INSET_MARKER;
                view.getClass();
                WindowInsetsImpl impl = insets.impl;
                // With no banner in the current UI state, the height is reset to 0 and the insets
                // pass through unchanged. With a banner, the height is the top of getInsets(1),
                // e.g. 24, and the returned value becomes impl.inset(0, 24, 0, 0).
                if (((MainUiState) ((MainViewModel) mainActivity.viewModelLazy.getValue()).uiState.getValue()).banner == null) {
                    globalBanner.setStatusBarHeight(0);
                } else {
                    InsetValues statusBars = impl.getInsets(1);
                    statusBars.getClass();
                    int top = statusBars.top;
                    globalBanner.setStatusBarHeight(top);
                    insets = impl.inset(0, top, 0, 0);
                }
                return insets;
            }
        }
    }

    @Override
    public void onTransformUpdate(SurfaceTransformInfo info) {
        GLUtils$InputFormat inputFormat;
        GlSurfaceProcessor processor = (GlSurfaceProcessor) this.first;
        // YUV is chosen only when the session's dynamic range is 10-bit HDR and the info carries a
        // camera transform. Any other combination uses DEFAULT.
        if (((CameraSession) this.second).dynamicRange.is10BitHdr() && info.hasCameraTransform) {
            inputFormat = GLUtils$InputFormat.YUV;
        } else {
            inputFormat = GLUtils$InputFormat.DEFAULT;
        }
        PersistentMapResult persistentMapResult = processor.renderer;
        // The renderer must be initialized and this must run on its GL thread. Both checks run
        // before its state is read or changed.
        GlChecks.checkInitialized(true, (AtomicBoolean) persistentMapResult.initialized);
        GlChecks.checkGlThread((Thread) persistentMapResult.glThread);
        // The program is re-applied to the external texture only when the format changes, so
        // repeated updates with the same format do no GL work.
        if (((GLUtils$InputFormat) persistentMapResult.inputFormat) != inputFormat) {
            persistentMapResult.inputFormat = inputFormat;
            persistentMapResult.useProgramWithTexture(persistentMapResult.externalTextureId);
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        androidx.camera.camera2.internal.m session = (androidx.camera.camera2.internal.m) this.first;
        Releasable releasable = (ReleasableSession) this.second;
        Void unused = (Void) obj;
        session.b();
        releasable.release();
        return session.m();
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        switch (this.kind) {
            case 21:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, iArr);
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ((ImageAvailableListener) this.second).onImageAvailable((DelegateHolder) this.first);
    }

    @Override
    public void onResult(Bundle bundle, String str) {
        Function1 function1 = (Function1) this.first;
        ValueSerializer serializer = (ValueSerializer) this.second;
        str.getClass();
        function1.invoke(serializer.read(bundle));
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 9:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 16:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            case 17:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 18:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public Object create(GeoBuilder geoBuilder) {
        int i = this.kind;
        if (i == 4) {
            String str = (String) this.first;
            ComponentInfo componentInfo = (ComponentInfo) this.second;
            try {
                // endSection sits in finally, so the section closes even when the factory throws.
                Trace.beginSection(str);
                return componentInfo.factory.create(geoBuilder);
            } finally {
                Trace.endSection();
            }
        } else {
            String str2 = (String) this.first;
            ErrorLogger errorLogger = (ErrorLogger) this.second;
            Context context = (Context) geoBuilder.get(Context.class);
            // Starts empty, so a missing ApplicationInfo, no matching feature or no installer
            // yields an empty version string.
            String str3 = "";
            // valueType picks the value: 4 gives the target SDK, 5 the minimum SDK, 6 a
            // device-type label, and anything else the installer package name passed through
            // FirebaseCommonRegistrar.a.
            switch (errorLogger.valueType) {
                case 4:
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        str3 = String.valueOf(applicationInfo.targetSdkVersion);
                    }
                    return new LibraryVersion(str2, str3);
                case 5:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        str3 = String.valueOf(applicationInfo2.minSdkVersion);
                    }
                    return new LibraryVersion(str2, str3);
                case 6:
                    // Features are checked in a fixed order and the first match wins, so a device
                    // reporting both television and watch is labelled tv.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        str3 = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        str3 = "watch";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        str3 = "auto";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        str3 = "embedded";
                    }
                    return new LibraryVersion(str2, str3);
                default:
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    if (installerPackageName != null) {
                        str3 = FirebaseCommonRegistrar.a(installerPackageName);
                    }
                    return new LibraryVersion(str2, str3);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                AppReviewDialogFragment appReviewDialogFragment = (AppReviewDialogFragment) this.first;
                com.google.android.play.core.review.b reviewManager = (com.google.android.play.core.review.b) this.second;
                task.getClass();
                // There are three outcomes. If o() is false, the exception from j() is logged and
                // the dialog dismissed. If the fragment is no longer resumed, only a warning is
                // logged. Otherwise reviewManager.a gets the fragment's activity and k() as
                // ReviewInfo, and an IdentityVerificationController is attached through b().
                if (!task.o()) {
                    LogConfig config = AppLogger.config;
                    AppLogger.logErrorWithDefaults("AppReview -> Failure requesting review flow", task.j(), null, 4);
                    appReviewDialogFragment.dismiss();
                } else if (!appReviewDialogFragment.isResumed()) {
                    LogConfig config = AppLogger.config;
                    AppLogger.logWarningWithDefaults("AppReview -> The dialog has been dismissed before in-app library was ready.", null, null, 6);
                } else {
                    LogConfig config = AppLogger.config;
                    AppLogger.logInfoWithDefaults("AppReview -> Succeeded requesting review flow", null, null, 6);
                    reviewManager.a(appReviewDialogFragment.requireActivity(), (ReviewInfo) task.k()).b(new IdentityVerificationController(appReviewDialogFragment, 4));
                }
                return;
            default:
                ((FirebaseMessagingService) this.first).a((Intent) this.second);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Every branch runs inside this try, so any throwable, checked or not, leaves unchanged
        // through sneakyThrow.
        try {
            switch (this.kind) {
                case 6:
                    ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.first;
                    Date date = (Date) this.second;
                    // Records the outcome in metadata preferences, each write under the metadata
                    // lock. A task with o() true writes status -1 plus date's time. A throttling
                    // exception writes status 2, and any other exception status 1. Nothing is
                    // written when j() returns null. The original task is returned.
                    if (task.o()) {
                        ConfigMetadataClient metadataClient = (ConfigMetadataClient) fetchHandler.metadataClient;
                        synchronized (metadataClient.lock) {
                            metadataClient.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception fetchException = task.j();
                        if (fetchException != null) {
                            if (fetchException instanceof FirebaseRemoteConfigFetchThrottledException) {
                                ConfigMetadataClient throttledMetadata = (ConfigMetadataClient) fetchHandler.metadataClient;
                                synchronized (throttledMetadata.lock) {
                                    throttledMetadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                ConfigMetadataClient failedMetadata = (ConfigMetadataClient) fetchHandler.metadataClient;
                                synchronized (failedMetadata.lock) {
                                    failedMetadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                case 7:
                    // Kind 7 only delegates, passing 0L and the captured HashMap to
                    // fetchIfCacheExpired.
                    return ((ConfigFetchHandler) this.first).fetchIfCacheExpired(task, 0L, (HashMap) this.second);
                case 8:
                    ConfigRealtimeHttpClient httpClient = (ConfigRealtimeHttpClient) this.first;
                    Task task2 = (Task) this.second;
                    Clock clock = httpClient.clock;
                    // num stays null unless a response code is read, and together with
                    // isInBackground it drives the retry decision after the try.
                    boolean shouldRetry = false;
                    InputStream inputStream = null;
                    InputStream inputStream2 = null;
                    Integer num = null;
                    try {
                        try {
                            // A task2 whose o() is false becomes an IOException that the inner
                            // handler catches, leaving num null.
                            if (!task2.o()) {
                                throw new IOException(task2.j());
                            }
                            httpClient.connection = (HttpURLConnection) task2.k();
                            inputStream2 = httpClient.connection.getInputStream();
                            inputStream = httpClient.connection.getErrorStream();
                            num = Integer.valueOf(httpClient.connection.getResponseCode());
                            // Only a 200 resets the retry budget to 8, clears the realtime backoff
                            // and listens on the auto-fetch connection. The branch goes on only
                            // after listenForNotifications returns, and that stream is closed on
                            // every exit.
                            if (num.intValue() == 200) {
                                synchronized (httpClient) {
                                    httpClient.retriesRemaining = 8;
                                }
                                httpClient.metadataClient.setRealtimeBackoff(0, ConfigMetadataClient.NO_BACKOFF);
                                ConfigFetchHandler autoFetch = httpClient.startAutoFetch(httpClient.connection);
                                HttpURLConnection httpURLConnection = (HttpURLConnection) autoFetch.connection;
                                if (httpURLConnection != null) {
                                    InputStream inputStream3 = null;
                                    try {
                                        inputStream3 = httpURLConnection.getInputStream();
                                        autoFetch.listenForNotifications(inputStream3);
                                        if (inputStream3 != null) {
                                            try {
                                                inputStream3.close();
                                            } catch (IOException closeIgnored) {
                                            }
                                        }
                                    } catch (IOException readIgnored) {
                                        if (inputStream3 != null) {
                                            try {
                                                inputStream3.close();
                                            } catch (IOException closeIgnored2) {
                                            }
                                        }
                                    } catch (Throwable th) {
                                        if (inputStream3 != null) {
                                            try {
                                                inputStream3.close();
                                            } catch (IOException closeIgnored3) {
                                            }
                                        }
                                        throw th;
                                    }
                                }
                            }
                        } catch (IOException connectionIgnored) {
                            // After an IOException, the budget is reset to 8 only in the
                            // background, and execution then joins the normal cleanup below.
                            if (httpClient.isInBackground) {
                                synchronized (httpClient) {
                                    httpClient.retriesRemaining = 8;
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        // Other throwables get the same cleanup as the normal path and are then
                        // rethrown, so in that case the connection is not cleared and no task is
                        // returned.
                        httpClient.closeStreams(inputStream2, inputStream);
                        synchronized (httpClient) {
                            httpClient.isRealtimeActive = false;
                        }
                        // Retrying needs the foreground and either no status code or one that
                        // isStatusCodeRetryable accepts.
                        if (!httpClient.isInBackground && (num == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(num))) {
                            shouldRetry = true;
                        }
                        if (shouldRetry) {
                            httpClient.updateBackoffMetadata(new Date(clock.currentTimeMillis()));
                        }
                        if (!shouldRetry && num != null && num.intValue() != 200) {
                            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                            if (num.intValue() == 403) {
                                format = ConfigRealtimeHttpClient.parseForbiddenErrorMessage(httpClient.connection.getErrorStream());
                            }
                            new FirebaseRemoteConfigServerException(num.intValue(), format, 0);
                            httpClient.propagateErrors();
                        } else {
                            httpClient.retryConnection();
                        }
                        throw th2;
                    }
                    // Normal path: both streams are closed and realtime is marked inactive under
                    // the client lock before the next step is chosen.
                    httpClient.closeStreams(inputStream2, inputStream);
                    synchronized (httpClient) {
                        httpClient.isRealtimeActive = false;
                    }
                    // A retry first records backoff at the clock's current time. propagateErrors
                    // then runs only for a non-retried status other than 200. Every other case,
                    // such as a background attempt with no status or a non-retried 200, calls
                    // retryConnection.
                    if (!httpClient.isInBackground && (num == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(num))) {
                        shouldRetry = true;
                    }
                    if (shouldRetry) {
                        httpClient.updateBackoffMetadata(new Date(clock.currentTimeMillis()));
                    }
                    if (!shouldRetry && num != null && num.intValue() != 200) {
                        String format2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        if (num.intValue() == 403) {
                            format2 = ConfigRealtimeHttpClient.parseForbiddenErrorMessage(httpClient.connection.getErrorStream());
                        }
                        new FirebaseRemoteConfigServerException(num.intValue(), format2, 0);
                        httpClient.propagateErrors();
                    } else {
                        httpClient.retryConnection();
                    }
                    // The connection is cleared and Tasks.d(null) is returned only on this
                    // non-throwing path.
                    httpClient.connection = null;
                    return Tasks.d(null);
                case 25:
                    ViewModelLazy viewModelLazy = (ViewModelLazy) this.first;
                    ExecutorService executorService = (ExecutorService) this.second;
                    viewModelLazy.getClass();
                    // When o() is false, the result is Tasks.c with the task's exception, or with
                    // an ExecutionException wrapping "Unexpected Error" when there is none.
                    if (!task.o()) {
                        Exception idException = task.j();
                        if (idException == null) {
                            idException = new ExecutionException(new RuntimeException("Unexpected Error"));
                        }
                        return Tasks.c(idException);
                    }
                    String str = (String) task.k();
                    // The string result is carried into a new kind 26 instance, given to i() on
                    // installations.getId() with a newly created single-thread executor. h() then
                    // adds FidCheckingConstructor(str, 6) on the captured executorService.
                    return ((InstallationRegistrar) viewModelLazy.installations).getId().i(Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io")), new DispatchingCallback2(26, viewModelLazy, str)).h(executorService, new FidCheckingConstructor(str, 6));
                default:
                    ViewModelLazy viewModelLazy2 = (ViewModelLazy) this.first;
                    String str2 = (String) this.second;
                    SessionConfig sessionConfig = (SessionConfig) viewModelLazy2.app;
                    // Reached as kind 26 from the kind 25 branch, so second is that branch's
                    // string and task holds a TokenResult. Failures are wrapped as in kind 25.
                    if (!task.o()) {
                        Exception tokenException = task.j();
                        if (tokenException == null) {
                            tokenException = new ExecutionException(new RuntimeException("Unexpected Error"));
                        }
                        return Tasks.c(tokenException);
                    }
                    String str3 = ((TokenResult) task.k()).token;
                    // ensureActive runs before each read of the options. The request takes, in
                    // order, the resolved sender id, the API key, the application id, the carried
                    // string and the token.
                    sessionConfig.ensureActive();
                    AppOptions options = sessionConfig.options;
                    String str4 = options.applicationId;
                    sessionConfig.ensureActive();
                    String str5 = options.apiKey;
                    String senderId = SenderIds.resolve(sessionConfig);
                    RegisterRequest registerRequest = new RegisterRequest(senderId, str5, str4, str2, str3);
                    GoogleApi googleApi = (RegistrationClient) viewModelLazy2.rpc;
                    googleApi.getClass();
                    // The call is built with the REGISTER feature and method key 39001 and run
                    // through googleApi.doRead.
                    return googleApi.doRead(TaskApiCall.builder().setFeatures(RegisterFeatures.REGISTER).run(new ApiCallDispatcher(17, googleApi, registerRequest)).setMethodKey(39001).build());
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Ignores kind and passes the collector, the player, the listener in obj and the flag set
        // to DefaultAnalyticsCollector.V.
        DefaultAnalyticsCollector.V((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override
    public Task then(Object obj) {
        // Ignores the Void input. Under the cache's lock, cachedTask becomes Tasks.d(container),
        // and a separate Tasks.d(container) is returned to the chain.
        ConfigContainerCache cache = (ConfigContainerCache) this.first;
        ConfigContainer container = (ConfigContainer) this.second;
        Void unused = (Void) obj;
        synchronized (cache) {
            cache.cachedTask = Tasks.d(container);
        }
        return Tasks.d(container);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
