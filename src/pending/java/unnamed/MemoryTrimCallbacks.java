/*
 * Reacts to system memory and configuration callbacks for one of two targets chosen by kind. Kind
 * 0 targets a GraphicsLayerOwner and only trims it at level 40 or higher. Any other kind targets
 * ImageLoaderCallbacks, which holds its loader through a WeakReference. Once that reference is
 * cleared the callbacks shut down; otherwise higher trim levels free more of the loader's memory
 * cache. All work for that kind runs while holding the ImageLoaderCallbacks object's lock.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final int kind;
    public final Object target;

    public MemoryTrimCallbacks(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private void onConfigurationUpdate(Configuration configuration) {
    }

    private void releaseMemory() {
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ImageLoaderCallbacks callbacks = (ImageLoaderCallbacks) this.target;
                synchronized (callbacks) {
                    // A configuration change only serves to notice that the loader was collected.
                    if (((coil3.a) ((WeakReference) callbacks.imageLoaderRef).get()) == null) {
                        callbacks.shutdown();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Low memory is forwarded as level 80, which falls in the level-40-and-above
                // branch and empties the cache.
                onTrimMemory(80);
                return;
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        ImageMemoryCache memoryCache;
        switch (this.kind) {
            case 0:
                if (level >= 40) {
                    GraphicsLayerOwner.trimMemory((GraphicsLayerOwner) this.target);
                    return;
                }
                return;
            default:
                ImageLoaderCallbacks callbacks = (ImageLoaderCallbacks) this.target;
                synchronized (callbacks) {
                    coil3.a imageLoader = (coil3.a) ((WeakReference) callbacks.imageLoaderRef).get();
                    if (imageLoader != null) {
                        Options2 options2 = imageLoader.a;
                        // Levels are tested from highest down, so each trim takes one action: 40
                        // and above empties the cache, 20 to 39 calls resume on scaleCallbacks
                        // with the application, 10 to 19 halves the strong cache, and below 10
                        // does nothing.
                        if (level >= 40) {
                            ImageMemoryCache fullCache = imageLoader.d();
                            if (fullCache != null) {
                                // The strong cache is trimmed to -1, below any size, and the weak
                                // map is cleared with its access count reset, all under the cache
                                // lock.
                                synchronized (fullCache.lock) {
                                    ((StrongLruCache) fullCache.strongCache.cache).trimToSize(-1L);
                                    WeakReferenceCache weakReferenceCache = fullCache.weakCache;
                                    weakReferenceCache.accessCount = 0;
                                    weakReferenceCache.cache.clear();
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                        } else if (level >= 20) {
                            ((AnimatorScaleCallbacks) callbacks.scaleCallbacks).resume(options2.application);
                        } else if (level >= 10 && (memoryCache = imageLoader.d()) != null) {
                            long currentSize;
                            synchronized (memoryCache.lock) {
                                currentSize = ((StrongLruCache) memoryCache.strongCache.cache).size();
                            }
                            // The size is read and trimmed under two separate lock holds, so
                            // entries added in between may stay; a size of 8,000,000 gives a
                            // target of 4,000,000.
                            long targetSize = currentSize / 2;
                            synchronized (memoryCache.lock) {
                                ((StrongLruCache) memoryCache.strongCache.cache).trimToSize(targetSize);
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    } else {
                        // A cleared loader reference shuts the callbacks down at any trim level.
                        callbacks.shutdown();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }
}
