/*
 * Carries a single enabled flag as a kotlinx.serialization request body, with equality, hashing
 * and toString all based on that flag. The constructor with a bitmask checks which fields were
 * seen while decoding, and the one-argument constructor builds the value directly.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateConversationAgentStatusRequest {
   public static final CompanionSerializer2 Companion = new CompanionSerializer2();
   public final boolean enabled;

   public UpdateConversationAgentStatusRequest(int seen, boolean enabled) {
      // Bit 0 of seen marks that enabled was present in the input. If it is clear, the missing
      // field is reported through throwMissingFieldException with the serializer's descriptor; for
      // example seen = 0 fails and seen = 1 passes.
      if ((seen & 1) == 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdateConversationAgentStatusRequestSerializer.INSTANCE.getDescriptor());
      }
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateConversationAgentStatusRequest)) {
         return false;
      } else {
         UpdateConversationAgentStatusRequest request = (UpdateConversationAgentStatusRequest) other;
         return this.enabled == request.enabled;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only enabled, so equal requests always hash alike.
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public final String toString() {
      return "UpdateConversationAgentStatusRequest(enabled=" + this.enabled + ")";
   }

   public UpdateConversationAgentStatusRequest(boolean enabled) {
      this.enabled = enabled;
   }
}
