/*
 * Supplier whose kind picks what get returns from the stored source. Kinds 0 and 1 pass the source
 * as a LoadControl to a static ExoPlayer.Builder member, and any other kind reads it as an
 * AtomicBoolean and returns its current value boxed.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExoPlayerSupplier implements Supplier2 {
    public final int kind;
    public final Object source;

    public ExoPlayerSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ExoPlayer.Builder.u((LoadControl) obj);
            case 1:
                return ExoPlayer.Builder.a((LoadControl) obj);
            default:
                return Boolean.valueOf(((AtomicBoolean) obj).get());
        }
    }
}
