/*
 * Gives kotlinx.serialization the shared serializer instance used to encode and decode
 * MemberUpdate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MemberUpdateCompanion {
   public final KSerializer<MemberUpdate> serializer() {
      return MemberUpdateSerializer.INSTANCE;
   }
}
