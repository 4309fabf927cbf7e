/*
 * Holds a single duration as a serializable request body. One constructor is for direct use. The
 * other takes a seen-field mask, serves deserialization and rejects input where duration was not
 * present. Equality, hash and text form depend only on duration.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResolveConversationRequest {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final long duration;

    public ResolveConversationRequest(int seenMask, long duration) {
        // Bit 0 of seenMask records that duration was decoded. A mask of 0 throws the
        // missing-field error, while a mask of 1 accepts the value.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ResolveConversationRequestSerializer.INSTANCE.getDescriptor());
        }
        this.duration = duration;
    }

    public ResolveConversationRequest(long duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveConversationRequest)) {
            return false;
        }
        return this.duration == ((ResolveConversationRequest) obj).duration;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatLong(this.duration, "ResolveConversationRequest(duration=", ")");
    }
}
