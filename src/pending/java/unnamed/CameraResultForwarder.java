/*
 * Forwards an attached item to one of two targets, chosen by the constructor. Type 0 hands the
 * item to a MetadataImageMatcher, which stores it by timestamp and then tries to match images.
 * Type 1 fans the item out to the callbacks of every use case of a VirtualCameraAdapter, and wraps
 * each copy with that use case's tag bundle.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class CameraResultForwarder extends IndexedChangeListener {
    public final int type;
    public final Object target;

    public CameraResultForwarder(MetadataImageMatcher matcher) {
        this.type = 0;
        this.target = matcher;
    }

    public CameraResultForwarder(VirtualCameraAdapter virtualCameraAdapter) {
        this.type = 1;
        // The adapter is held weakly, so the forwarder does not keep it alive; once the adapter is
        // collected, attached items are dropped.
        this.target = new WeakReference<>(virtualCameraAdapter);
    }

    @Override
    public final void onItemAttached(int i, ItemBinding itemBinding) {
        switch (this.type) {
            case 0:
                MetadataImageMatcher matcher = (MetadataImageMatcher) this.target;
                // Storing and matching run under the matcher's lock, so they cannot interleave
                // with other code holding that lock. A closed matcher receives nothing.
                synchronized (matcher.lock) {
                    if (!matcher.closed) {
                        matcher.pendingImageInfos.put(itemBinding.getTimestamp(), new CaptureResultImageInfo(itemBinding));
                        matcher.matchImages();
                    }
                }
                return;
            default:
                VirtualCameraAdapter virtualCameraAdapter = (VirtualCameraAdapter) ((WeakReference) this.target).get();
                if (virtualCameraAdapter != null) {
                    for (androidx.camera.core.f useCase : (HashSet<androidx.camera.core.f>) virtualCameraAdapter.useCases) {
                        UseCaseSessionConfig sessionConfig = useCase.n;
                        for (IndexedChangeListener listener : (List<IndexedChangeListener>) sessionConfig.sessionParameters.callbacks) {
                            listener.onItemAttached(i, new TaggedItemBinding(itemBinding, sessionConfig.sessionParameters.tagBundle, -1L));
                        }
                    }
                }
                return;
        }
    }
}
