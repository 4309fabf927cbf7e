/*
 * Returns the shared TransferCallRequestSerializer instance as the KSerializer for
 * TransferCallRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TransferCallRequestSerializerProvider {
   public final KSerializer<TransferCallRequest> serializer() {
      return TransferCallRequestSerializer.INSTANCE;
   }
}
