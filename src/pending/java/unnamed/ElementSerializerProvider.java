package unnamed;

import kotlinx.serialization.KSerializer;

public final class ElementSerializerProvider {
   /**
    * Always returns the single PresenceUpdateSerializer instance for PresenceUpdate.
    */
   public final KSerializer<PresenceUpdate> serializer() {
      return PresenceUpdateSerializer.INSTANCE;
   }
}
