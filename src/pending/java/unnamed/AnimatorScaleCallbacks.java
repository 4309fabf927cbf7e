/*
 * Applies a scale factor from the image loader's default extras to the memory cache's maximum size
 * and ties it to the app's activity lifecycle. resume registers this object with the Application
 * and rescales the cache. The next onActivityStarted calls pause, which unregisters the object and
 * calls setMaxSize with the limit it reads back from the cache. Both paths reach the loader
 * through the holder's weak reference and call holder.shutdown once that loader has been
 * collected. A scale of exactly 1.0 turns both methods into no-ops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Scales the memory cache's max size while registered and restores it once an activity starts.
 */
public final class AnimatorScaleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ImageLoaderReference holder;
    public final double scale;

    public AnimatorScaleCallbacks(ImageLoaderReference holder, coil3.a imageLoader) {
        this.holder = holder;
        Options2 options = imageLoader.a;
        MultiRoleHolder defaultIntKey = DefaultValues10.defaultInt;
        Extras2 extras = options.defaults.extras;
        MultiRoleHolder defaultDoubleKey = DefaultValues10.defaultDouble;
        Object value = extras.data.get(defaultDoubleKey);
        // A missing key falls back to 1.0, which makes resume and pause return at once.
        if (value == null) {
            value = 1.0;
        }
        // A stored value that is not a Number throws ClassCastException here.
        this.scale = ((Number) value).doubleValue();
    }

    public final void resume(Context context) {
        // Skip if no scaling is needed.
        if (scale == 1.0) {
            return;
        }

        context = context.getApplicationContext();
        ((Application) context).registerActivityLifecycleCallbacks(this);

        // The weak reference can be cleared at any time; when it is, the holder is shut down and
        // the cache is left alone.
        coil3.a imageLoader = (coil3.a) ((WeakReference) holder.imageLoaderRef).get();
        if (imageLoader == null) {
            holder.shutdown();
            return;
        }

        SizedMemoryCache memoryCache = imageLoader.d();
        if (memoryCache != null) {
            long maxSize = 0L;
            synchronized(memoryCache.lock) {
                maxSize = memoryCache.cache.maxSize;
            }

            // The limit is read under the cache's lock, but setMaxSize runs after that lock is
            // released. For example, scale 0.5 and a limit of 100000000 give 50000000; the long
            // cast truncates any fraction.
            memoryCache.setMaxSize((long) (scale * maxSize));
        }
    }

    public final void pause(Context context) {
        // Skip if no scaling is needed.
        if (scale == 1.0) {
            return;
        }

        context = context.getApplicationContext();
        ((Application) context).unregisterActivityLifecycleCallbacks(this);

        coil3.a imageLoader = (coil3.a) ((WeakReference) holder.imageLoaderRef).get();
        if (imageLoader == null) {
            holder.shutdown();
            return;
        }

        SizedMemoryCache memoryCache = imageLoader.d();
        if (memoryCache != null) {
            long memoryCacheSize = 0L;
            synchronized(memoryCache.lock) {
                memoryCacheSize = memoryCache.cache.maxSize;
            }
            memoryCache.setMaxSize(memoryCacheSize);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // pause unregisters this object, so only the first activity start after each resume
        // reaches it.
        pause(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
