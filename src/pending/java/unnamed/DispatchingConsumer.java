/*
 * Single ValueConsumer whose behaviour is chosen by the kind given at construction. The target's
 * expected type depends on that kind: a callback for 0, a map of dimension entries for 1, a
 * nullable ready listener for 2, and another type for every other value. A target that does not
 * match its kind fails with a ClassCastException on the first accept.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) t;
                NamedItems item = (NamedItems) value;
                callback.invoke(item.name);
                return;
            }
            case 1: {
                Map targets = (Map) t;
                DimensionHolder orientationTilt = (DimensionHolder) value;
                for (Map.Entry entry : (Set<Map.Entry>) targets.entrySet()) {
                    // For each entry, the offset is the holder's rotation minus the key's
                    // rotation, negated when the key mirrors. For example, 90 minus 270 gives
                    // -180, or 180 when mirrored. The offset is then normalized before an update
                    // task is posted to the main thread.
                    int degrees = orientationTilt.rotationDegrees - ((DimensionKey) entry.getKey()).rotationDegrees;
                    if (((DimensionKey) entry.getKey()).mirroring) {
                        degrees = -degrees;
                    }
                    int normalized = ImageTransforms.normalizeDegrees(degrees);
                    DimensionValue it = (DimensionValue) entry.getValue();
                    AvatarColors.runOnMain(new DimensionUpdateTask(it, normalized, -1));
                }
                return;
            }
            case 2: {
                OnReadyListener it = (OnReadyListener) t;
                SurfaceResult result = (SurfaceResult) value;
                AppHelpers.isLogLevelEnabled(3, "SurfaceViewImpl");
                // The listener may be null, in which case nothing is notified.
                if (it != null) {
                    it.onReady();
                }
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, and the value is cast to SurfaceResult.
            default: {
                ((androidx.concurrent.futures.b) t).b((SurfaceResult) value);
                return;
            }
        }
    }
}
