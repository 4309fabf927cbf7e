/*
 * Drives frame-by-frame GIF playback on the main thread. requestNextFrame advances the shared
 * GifDecoder and issues a Glide bitmap load into a FrameBitmapTarget tied to the main-looper
 * handler and a display time. onFrameReady takes the finished frame, makes it the displayed one,
 * refreshes the registered drawables and then asks for the next frame, so the two methods form the
 * playback loop. started, loadingNextFrame, destroyed and pendingFrame gate that loop so that only
 * one load is in flight and frames that arrive while stopped are held back.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class GifFrameManager {
    public boolean started;
    /**
     * True while a frame load is in flight; it blocks a second request until onFrameReady clears
     * it.
     */
    public boolean loadingNextFrame;
    public FrameBitmapTarget displayedFrame;
    public boolean destroyed;
    public FrameBitmapTarget nextFrame;
    /**
     * The initial bitmap given to setFrame; it is returned to bitmapPool as soon as a decoded
     * frame with a resource is displayed.
     */
    public Bitmap firstFrame;
    /**
     * A frame that finished while playback was not started; the next requestNextFrame delivers it
     * instead of loading a new one.
     */
    public FrameBitmapTarget pendingFrame;
    public int firstFrameSize;
    public int width;
    public int height;
    public final ArrayList callbacks = new ArrayList();
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public ImageRequestBuilder requestBuilder;
    public final GifDecoder frameState;

    public GifFrameManager(Glide glide, GifDecoder gifDecoder, int targetWidth, int targetHeight, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.bitmapPool;
        ContextWrapper contextWrapper = glide.glideContext;
        RequestManager requestManager = Glide.with(contextWrapper.getBaseContext());
        // Frame loads never touch the disk cache, skip the memory cache, use the animation pool
        // and are sized to the target width and height.
        ImageRequestBuilder builder = Glide.with(contextWrapper.getBaseContext()).asBitmap().apply(((TypeCheckedEquals) ((TypeCheckedEquals) ((TypeCheckedEquals) new TypeCheckedEquals().diskCacheStrategy(DiskCachePolicy.NEVER)).useAnimationPool()).skipMemoryCache()).override(targetWidth, targetHeight));
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
        this.handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this, 0));
        this.requestBuilder = builder;
        this.frameState = gifDecoder;
        // The constructor installs an identity transformation and records the initial bitmap, so
        // the builder always carries a transformation before the first frame request.
        setFrame(IdentityTransformation.INSTANCE, bitmap);
    }

    public final void requestNextFrame() {
        if (!this.started || this.loadingNextFrame) {
            return;
        }
        // A parked frame is shown right away, without advancing the decoder.
        FrameBitmapTarget frameBitmapTarget = this.pendingFrame;
        if (frameBitmapTarget != null) {
            this.pendingFrame = null;
            onFrameReady(frameBitmapTarget);
            return;
        }
        this.loadingNextFrame = true;
        GifDecoder gifDecoder = this.frameState;
        GifHeader header = gifDecoder.header;
        int frameCount = header.frameCount;
        int framePointer;
        int delay;
        // delay is the current frame's delay when the pointer is inside the frame list, -1 when it
        // is past the end, and 0 before the first frame (pointer -1) or when there are no frames.
        // For example, pointer 2 with frames[2].delay 100 schedules the next frame at now + 100
        // ms.
        if (frameCount > 0 && (framePointer = gifDecoder.framePointer) >= 0) {
            delay = framePointer >= 0 && framePointer < frameCount ? ((GifFrame) header.frames.get(framePointer)).delay : -1;
        } else {
            delay = 0;
        }
        long uptimeMillis = SystemClock.uptimeMillis() + delay;
        // Wraps around: with 5 frames, pointer 4 becomes 0, and the starting pointer -1 becomes 0.
        // frameCount must be non-zero here, or the modulo throws ArithmeticException.
        int nextIndex = gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
        this.nextFrame = new FrameBitmapTarget(this.handler, nextIndex, uptimeMillis);
        ImageRequestBuilder builder = this.requestBuilder;
        // A random signature gives every request a distinct cache key, so Glide never treats
        // successive loads of the same decoder as the same request.
        ObjectKey objectKey = new ObjectKey(Math.random());
        ImageRequestBuilder request = builder.apply((TypeCheckedEquals) new TypeCheckedEquals().signature(objectKey)).load(gifDecoder);
        request.into(this.nextFrame, null, request, ViewUtils2.fallbackSpec);
    }

    public final void onFrameReady(FrameBitmapTarget frameBitmapTarget) {
        // Cleared first so the requestNextFrame call at the end can start the next load.
        this.loadingNextFrame = false;
        boolean destroyed = this.destroyed;
        final Handler handler = this.handler;
        if (destroyed) {
            // After destroy, the frame goes straight to the handler and no further frame is
            // requested.
            handler.obtainMessage(2, frameBitmapTarget).sendToTarget();
            return;
        }
        if (!this.started) {
            this.pendingFrame = frameBitmapTarget;
            return;
        }
        // A target without a resource leaves the current frame on screen but still continues to
        // the next request.
        if (frameBitmapTarget.resource != null) {
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameBitmapTarget previousFrame = this.displayedFrame;
            this.displayedFrame = frameBitmapTarget;
            ArrayList arrayList = this.callbacks;
            // Walking from the end means an entry removed at or after the current index during the
            // pass does not shift the entries still to visit.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                WrappedStateDrawable wrappedStateDrawable = (WrappedStateDrawable) arrayList.get(size);
                Drawable.Callback callback = wrappedStateDrawable.getCallback();
                // Climbs through nested drawables to the outermost callback; null means the
                // drawable has no host view, so it is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    wrappedStateDrawable.stop();
                    wrappedStateDrawable.invalidateSelf();
                } else {
                    wrappedStateDrawable.invalidateSelf();
                    GifFrameManager gifFrameManager = (GifFrameManager) wrappedStateDrawable.state.frameLoader;
                    FrameBitmapTarget currentFrame = gifFrameManager.displayedFrame;
                    // A loop counts as finished each time the last frame index (frameCount - 1) is
                    // displayed.
                    if ((currentFrame != null ? currentFrame.index : -1) == gifFrameManager.frameState.header.frameCount - 1) {
                        wrappedStateDrawable.loopCount++;
                    }
                    int maxLoopCount = wrappedStateDrawable.maxLoopCount;
                    // maxLoopCount -1 means loop forever; with maxLoopCount 2 the drawable stops
                    // when the last frame shows for the second time.
                    if (maxLoopCount != -1 && wrappedStateDrawable.loopCount >= maxLoopCount) {
                        wrappedStateDrawable.stop();
                    }
                }
            }
            if (previousFrame != null) {
                // The replaced frame goes to the handler only after displayedFrame already points
                // to the new target.
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        requestNextFrame();
    }

    /**
     * Both arguments must be non-null. The transformation is added to the shared builder, so every
     * later frame request applies it, and the byte size and dimensions are taken from the initial
     * bitmap.
     */
    public final void setFrame(ResourceTransformation resourceTransformation, Bitmap bitmap) {
        AppHelpers.requireNonNullMessage(resourceTransformation, "Argument must not be null");
        AppHelpers.requireNonNullMessage(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new TypeCheckedEquals().transform(resourceTransformation, true));
        this.firstFrameSize = BitmapSizes.getByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
