/*
 * Resolves a RequestManager for a Context. On the main thread, an androidx.fragment.app.q context
 * gets one manager per host lifecycle, kept in fragmentCache's HashMap, created on first request
 * and started unless its Activity is finishing. Other wrapped contexts are unwrapped and resolved
 * again. Application contexts, background threads and everything else share a single application
 * manager built lazily under double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final DefaultPlatformStub EMPTY_FACTORY = new DefaultPlatformStub(26);
    /**
     * Declared volatile so the double-checked creation below publishes a fully built manager to
     * threads that skip the lock.
     */
    public volatile RequestManager applicationManager;
    public final FragmentBinder connectivityFactory;
    /**
     * primary is a HashMap keyed by host lifecycle, holding one RequestManager per lifecycle;
     * secondary is EMPTY_FACTORY.
     */
    public final DelegatingHolder fragmentCache;

    public RequestManagerRetriever() {
        DelegatingHolder delegatingHolder = new DelegatingHolder();
        delegatingHolder.primary = new HashMap<>();
        delegatingHolder.secondary = EMPTY_FACTORY;
        this.fragmentCache = delegatingHolder;
        // Chosen once per retriever: ConnectivityManagerFactory only when both DeviceFeatures
        // flags are true, otherwise ColorFactory2(16).
        this.connectivityFactory = (DeviceFeatures.featureEnabled && DeviceFeatures.featureSupported) ? new ConnectivityManagerFactory() : new ColorFactory2(16);
    }

    // Walks the ContextWrapper chain to find the hosting Activity, if any
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        // Reached at the first context that is neither an Activity nor a ContextWrapper.
        return null;
    }

    public final RequestManager getRequestManager(Context context) {
        // throwIllegalArgument is expected to throw; the null return is reached only if it does
        // not.
        if (context == null) {
            ImageHelper.throwIllegalArgument("You cannot start a load on a null Context");
            return null;
        }
        // Only main-thread, non-Application contexts are considered for per-host managers. Others
        // fall through to the shared application manager.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof androidx.fragment.app.q) {
                androidx.fragment.app.q hostActivity = (androidx.fragment.app.q) context;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return getRequestManager(hostActivity.getApplicationContext());
                }
                // A destroyed host is rejected before any cache lookup, so no manager is created
                // or returned for it.
                if (hostActivity.isDestroyed()) {
                    ImageHelper.throwIllegalArgument("You cannot start a load for a destroyed activity");
                    return null;
                }
                this.connectivityFactory.bind(hostActivity);
                Activity activity = findActivity(hostActivity);
                // If the host has no Activity in its wrapper chain, it still counts as startable.
                boolean shouldStart = activity == null || !activity.isFinishing();
                com.bumptech.glide.a glide = com.bumptech.glide.a.a(hostActivity.getApplicationContext());
                ActivityLifecycle lifecycle = hostActivity.c_2;
                FragmentManagerRef fragmentManager = hostActivity.t();
                DelegatingHolder delegatingHolder = this.fragmentCache;
                delegatingHolder.getClass();
                BitmapUtils.assertMainThread();
                BitmapUtils.assertMainThread();
                // A cache hit returns the existing manager without re-checking shouldStart.
                RequestManager requestManager = (RequestManager) ((HashMap) delegatingHolder.primary).get(lifecycle);
                if (requestManager != null) {
                    return requestManager;
                }
                LifecycleObserverSet lifecycleObserverSet = new LifecycleObserverSet(lifecycle);
                RequestManager newManager = new RequestManager(glide, lifecycleObserverSet, new FeatureGroupResolver(delegatingHolder, fragmentManager), hostActivity);
                ((HashMap) delegatingHolder.primary).put(lifecycle, newManager);
                // The listener is given the cache and this lifecycle key, and is added only after
                // the new entry has been put.
                lifecycleObserverSet.addObserver(new LifecycleCacheListener(delegatingHolder, lifecycle));
                if (shouldStart) {
                    newManager.start();
                }
                return newManager;
            }
            // Other wrappers are unwrapped one level and resolved again only when the base context
            // yields a non-null application context. Otherwise the shared manager is used.
            if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                    return getRequestManager(contextWrapper.getBaseContext());
                }
            }
        }
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, keeps two racing threads from both creating one.
        if (this.applicationManager == null) {
            synchronized (this) {
                if (this.applicationManager == null) {
                    this.applicationManager = new RequestManager(com.bumptech.glide.a.a(context.getApplicationContext()), new KindedAdapter(22), new ColorFactory2(18), context.getApplicationContext());
                }
            }
        }
        return this.applicationManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
