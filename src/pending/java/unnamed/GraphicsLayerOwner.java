/*
 * Builds graphics layers for one owning Compose view and holds the shared state those layers use.
 * getGraphicsLayer picks a backend by platform level: API 29 and up always gets layer.d. Older
 * devices first try layer.c and fall back to a ViewGraphicsLayer drawn into a hidden child
 * container. That container is created on first need and then reused. A lazily created holder is
 * kept alongside and can be released through releaseHolder. Component callbacks go on the
 * application context when the view is attached.
 */
package unnamed;

import android.os.Build;

import com.telmelia.R;

import kotlin.Unit;

public final class GraphicsLayerOwner implements GraphicsLayerHolder {
    /**
     * Static, so shared by every owner. After one layer.c construction throws, it stays false and
     * later pre-29 calls skip straight to the view-based fallback.
     */
    public static boolean layerConstructionSupported = true;
    public final androidx.compose.ui.platform.c ownerView;
    public final MemoryTrimCallbacks componentCallbacks;
    public MultiTypeHolder holder;
    public boolean callbacksRegistered;
    public NoOpDrawView viewLayerContainer;
    public final Object lock;

    public GraphicsLayerOwner(androidx.compose.ui.platform.c view) {
        this.ownerView = view;
        this.lock = new Object();
        this.componentCallbacks = new MemoryTrimCallbacks(this, 0);
        // Registers only if the view is already attached. The flag keeps registration to once, and
        // the listener added below receives later attach-state changes.
        if (this.ownerView.isAttachedToWindow() && !this.callbacksRegistered) {
            this.ownerView.getContext().getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
            this.callbacksRegistered = true;
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    /**
     * Releases the holder's resource and clears its cached value under the holder's own monitor,
     * then drops the reference so the next getOrCreateHolder makes a new one. A null holder just
     * stays null.
     */
    public static final void releaseHolder(GraphicsLayerOwner owner) {
        MultiTypeHolder multiTypeHolder = owner.holder;
        if (multiTypeHolder != null) {
            synchronized (multiTypeHolder) {
                Releasable resource = (Releasable) multiTypeHolder.resource;
                if (resource != null) {
                    resource.release();
                }
                multiTypeHolder.cachedValue = null;
                Unit unit = Unit.INSTANCE;
            }
        }
        owner.holder = null;
    }

    @Override
    public final MultiTypeHolder getOrCreateHolder() {
        MultiTypeHolder multiTypeHolder = this.holder;
        if (multiTypeHolder == null) {
            multiTypeHolder = new MultiTypeHolder(13, false);
            this.holder = multiTypeHolder;
        }
        return multiTypeHolder;
    }

    @Override
    public final void setGraphicsLayer(androidx.compose.ui.graphics.layer.a layer) {
        synchronized (this.lock) {
            // Only the first call for a given layer sets s and runs b(). Repeat calls with that
            // layer do nothing.
            if (!layer.s) {
                layer.s = true;
                layer.b();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final androidx.compose.ui.graphics.layer.a getGraphicsLayer() {
        androidx.compose.ui.graphics.layer.a layer;
        synchronized (this.lock) {
            GraphicsLayerBackend backend;
            androidx.compose.ui.platform.c view = this.ownerView;
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                Api29Compat.prepare(view);
            }
            if (i >= 29) {
                backend = new androidx.compose.ui.graphics.layer.d();
            } else if (layerConstructionSupported) {
                try {
                    backend = new androidx.compose.ui.graphics.layer.c(this.ownerView, new NoOpChildViewGroup(), new LayerDrawScope());
                } catch (Throwable error) {
                    layerConstructionSupported = false;
                    backend = new ViewGraphicsLayer(getOrCreateViewLayer(this.ownerView));
                }
            } else {
                backend = new ViewGraphicsLayer(getOrCreateViewLayer(this.ownerView));
            }
            layer = new androidx.compose.ui.graphics.layer.a(backend);
        }
        return layer;
    }

    /**
     * Built once, with child and padding clipping off and a tag that hides it in the inspector.
     * Index -1 appends it as the view's last child, and later calls return the same container.
     */
    public final ChildDrawContainer getOrCreateViewLayer(androidx.compose.ui.platform.c view) {
        NoOpDrawView viewLayer = this.viewLayerContainer;
        if (viewLayer == null) {
            NoOpDrawView noOpDrawView = new NoOpDrawView(view.getContext());
            noOpDrawView.setClipChildren(false);
            noOpDrawView.setClipToPadding(false);
            noOpDrawView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(noOpDrawView, -1);
            this.viewLayerContainer = noOpDrawView;
            return noOpDrawView;
        }
        return viewLayer;
    }
}
