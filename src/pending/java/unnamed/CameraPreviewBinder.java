/*
 * Binds a camera preview to an activity and a container, working through a camera provider future
 * that is created once and shared through CameraProviderRegistry. The constructor reuses that
 * future or, under a lock, starts building it, then chains a mapping step onto it to form
 * cameraProviderFuture. Later work, such as the lifecycle handling in a, is queued through
 * addCameraFutureListener, so it runs on the main thread after the provider future completes.
 * getFocalLength and hasRequiredCapability read the characteristics of the camera behind
 * cameraInfoSource and turn every failure into null. Five values are computed lazily by
 * DisplayInfoSupplier, told apart by an index from 0 to 4.
 */
package unnamed;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView$ImplementationMode;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class CameraPreviewBinder extends com.stripe.android.camera.a {
    public final Activity activity;
    public Long lastBindTime;
    public final CaptureSessionBase cameraSettings;
    public final boolean useAutoFocus;

    public androidx.camera.core.c camera;
    public PreviewUseCase previewUseCase;
    public CameraInfoSource cameraInfoSource;
    public LifecycleProvider boundLifecycleOwner;
    public final ProviderFuture cameraProviderFuture;
    public final ViewGroup container;
    public final Size targetSize;
    public int currentIndex = -1;
    /**
     * Bound to the activity's main looper, so work posted here runs on the UI thread.
     */
    public final Handler mainHandler;
    public final Lazy lazyDisplay$delegate = LazyKt.lazy(new DisplayInfoSupplier(this, 0));
    public final Lazy lazyFocalLength$delegate = LazyKt.lazy(new DisplayInfoSupplier(this, 1));
    public final Lazy lazyHasCapability$delegate = LazyKt.lazy(new DisplayInfoSupplier(this, 2));
    public final Lazy lazyCameraId$delegate = LazyKt.lazy(new DisplayInfoSupplier(this, 3));
    public final Lazy lazyOrientation$delegate = LazyKt.lazy(new DisplayInfoSupplier(this, 4));
    public ExecutorService executorService;
    public Float focalLength;
    /**
     * Starts in PERFORMANCE mode until something assigns another mode.
     */
    public PreviewView$ImplementationMode implementationMode = PreviewView$ImplementationMode.PERFORMANCE;
    public final ArrayList listeners = new ArrayList();

    public CameraPreviewBinder(final Activity activity, final FrameLayout frameLayout, final Size size, final CaptureSessionBase captureSessionBase, final boolean useAutoFocus) {
        super();
        this.activity = activity;
        this.container = frameLayout;
        this.targetSize = size;
        this.cameraSettings = captureSessionBase;
        this.useAutoFocus = useAutoFocus;
        this.mainHandler = new Handler(activity.getMainLooper());
        // Reuse the shared provider future, or start creating it once under the lock.
        ProviderInitState initState = CameraProviderRegistry.instance.initState;
        AsyncResult providerResult;
        // Holding the lock means at most one caller builds the init chain; any caller that arrives
        // later finds initFuture set and skips the block.
        synchronized (initState.lock) {
            providerResult = initState.initFuture;
            if (providerResult == null) {
                androidx.camera.core.b cameraX = new androidx.camera.core.b(activity, null);
                // The init step is chained onto pendingFuture and given the new CameraX instance
                // through IndexedFunction.
                ChainedFuture pendingChain = ChainedFuture.from(initState.pendingFuture);
                IndexedFunction initFunction = new IndexedFunction(cameraX, 15);
                ChainedFuture initChain = ComposeUtilsKt.fetchFutureCallback(pendingChain, new AsyncFunctionAdapter(initFunction, 1), DirectExecutors.getExecutor());
                // Stored while still inside the lock, so a later constructor reuses this chain
                // instead of building a second one.
                initState.initFuture = initChain;
                IndexedCallback initCallback = new IndexedCallback(initState, cameraX, activity, false, 17);
                DirectExecutor listenerExecutor = DirectExecutors.getExecutor();
                // initCallback, which holds the shared state, the CameraX instance and the
                // activity, is handed to the chain's listener together with the chain.
                initChain.addListener(new FutureListenerRunnable(0, initChain, initCallback), listenerExecutor);
                // Only a freshly built chain is wrapped with nonCancellable; a reused initFuture
                // is passed on exactly as stored.
                providerResult = ComposeUtilsKt.nonCancellable(initChain);
            }
        }
        final ProviderAction providerAction = new ProviderAction(1);
        final LogUtils logUtils = new LogUtils(providerAction);
        DirectExecutor executor = DirectExecutors.getExecutor();
        // Every later listener, including those added by addCameraFutureListener, hangs off this
        // mapped future rather than the shared one.
        this.cameraProviderFuture = ComposeUtilsKt.fetchFutureCallback(providerResult, new FunctionAdapter(logUtils, 25), executor);
    }

    /**
     * On API 30 and above the activity's own display is used; below 30, or if that returns null,
     * the window manager's default display is the fallback.
     */
    public static Display getActivityDisplay(CameraPreviewBinder cameraPreviewBinder) {
        Display display = Build.VERSION.SDK_INT >= 30 ? cameraPreviewBinder.activity.getDisplay() : null;
        return display == null ? cameraPreviewBinder.activity.getWindowManager().getDefaultDisplay() : display;
    }

    public static void addCameraFutureListener(CameraPreviewBinder cameraPreviewBinder, Function1 function1) {
        Executor executorMainThreadExecutor = ContextExecutors.mainThreadExecutor(cameraPreviewBinder.activity);
        // getClass() acts as a null check and throws NullPointerException before a listener is
        // registered with a null executor.
        executorMainThreadExecutor.getClass();
        // The task runs on the main-thread executor once the provider future completes, carrying
        // both the callback and this binder.
        cameraPreviewBinder.cameraProviderFuture.addListener(new SessionCommandTask(25, function1, cameraPreviewBinder), executorMainThreadExecutor);
    }

    @Override
    public final void a(LifecycleProvider lifecycleProvider) {
        // getClass() is a null check that fails fast on a null lifecycle provider.
        lifecycleProvider.getClass();
        lifecycleProvider.getLifecycle().b(this);
        // Drop the bound lifecycle count, never letting it go below zero.
        int boundCount = this.e - 1;
        this.e = boundCount;
        if (boundCount < 0) {
            Log.e("a", "Bound lifecycle count " + boundCount + " is below 0");
            this.e = 0;
        }
        // Queued behind the provider future, so this step runs on the main thread only after the
        // provider is ready, and after the count above has been adjusted.
        addCameraFutureListener(this, new CameraLifecycleAction(this, 1));
    }

    /**
     * Resolves the bound camera's id, reads its available focal lengths and returns the first one,
     * for example 4.38 from {4.38, 6.0}. Returns null when there is no camera info, when the array
     * is missing or empty, or when any step throws.
     */
    public final Float getFocalLength() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            CameraInfoSource cameraInfoSource = this.cameraInfoSource;
            // Thrown inside the try on purpose, so a missing cameraInfoSource becomes a null
            // result rather than an exception for the caller.
            if (cameraInfoSource == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String str = ((CameraIdHolder) MultiRoleHolder.fromCameraInfo(cameraInfoSource.getCameraInfo()).payload).cameraId;
            // Each getClass() call here is a null check whose NullPointerException is caught
            // below.
            str.getClass();
            Object systemService = this.activity.getSystemService("camera");
            systemService.getClass();
            CameraCharacteristics cameraCharacteristics = ((CameraManager) systemService).getCameraCharacteristics(str);
            cameraCharacteristics.getClass();
            float[] focalLengths = (float[]) cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            result = Result.constructor_impl(focalLengths != null ? (Float) ArraysKt.firstOrNull(focalLengths) : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // Any failure collapses to null, so callers cannot tell an error apart from a camera that
        // reports no focal lengths.
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        return (Float) result;
    }

    /**
     * Returns null below API 28 or on any failure, and otherwise whether the bound camera's
     * capability list contains the checked value.
     */
    public final Boolean hasRequiredCapability() {
        Object result;
        Object supported;
        try {
            Result.Companion companion = Result.Companion;
            if (Build.VERSION.SDK_INT >= 28) {
                CameraInfoSource cameraInfoSource = this.cameraInfoSource;
                if (cameraInfoSource == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String str = ((CameraIdHolder) MultiRoleHolder.fromCameraInfo(cameraInfoSource.getCameraInfo()).payload).cameraId;
                str.getClass();
                Object systemService = this.activity.getSystemService("camera");
                systemService.getClass();
                CameraCharacteristics cameraCharacteristics = ((CameraManager) systemService).getCameraCharacteristics(str);
                cameraCharacteristics.getClass();
                // A missing capability array is treated as empty, which gives false rather than
                // null.
                int[] capabilities = (int[]) cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                // 11 is the logical multi-camera capability.
                supported = Boolean.valueOf(ArraysKt.contains(capabilities == null ? new int[0] : capabilities, 11));
            } else {
                // Below API 28 the answer is null, which callers see as distinct from false.
                supported = null;
            }
            result = Result.constructor_impl(supported);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        return (Boolean) result;
    }
}
