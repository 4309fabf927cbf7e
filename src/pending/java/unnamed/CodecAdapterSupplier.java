/*
 * Supplier that creates a codec adapter factory result on every get call. It picks one of two
 * AsynchronousMediaCodecAdapter.Factory helpers by variant and passes the same queueSize to
 * either.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;

public final class CodecAdapterSupplier implements Supplier2 {
    public final int variant;
    public final int queueSize;

    /**
     * Parameter order is queueSize then variant, the reverse of field declaration order.
     */
    public CodecAdapterSupplier(int queueSize, int variant) {
        this.variant = variant;
        this.queueSize = queueSize;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        int queueSize = this.queueSize;
        // Only variant 0 selects a; every other value falls through to b.
        switch (variant) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.a(queueSize);
            default:
                return AsynchronousMediaCodecAdapter.Factory.b(queueSize);
        }
    }
}
