/*
 * Hands out the shared serializer singleton for CallActivitiesPageRequest, as
 * kotlinx.serialization companions do.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CallActivitiesPageRequestCompanion {
   public final KSerializer<CallActivitiesPageRequest> serializer() {
      return CallActivitiesPageRequestSerializer.INSTANCE;
   }
}
