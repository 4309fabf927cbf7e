/*
 * Lazily builds a shutdown error message from the owner's primary value: kind 0 describes a failed
 * tracer finalization, any other kind a failed close of request context data.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShutdownErrorSupplier implements Function0 {
    public final int kind;
    public final CaptureSessionBase owner;

    public ShutdownErrorSupplier(CaptureSessionBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The owner's primary value must be a String here, or the cast throws
                // ClassCastException.
                return CaptureSessionBase.describe((String)this.owner.primary, "Error while finalizing DDTracer.");
            default:
                return CaptureSessionBase.describe((String)this.owner.primary, "Error closing request context data");
        }
    }
}
