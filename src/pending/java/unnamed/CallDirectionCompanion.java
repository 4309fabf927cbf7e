/*
 * Returns the serializer for CallList$Direction from its lazy holder, so it is created on first
 * request.
 */
package unnamed;

import com.telmelia.featurev2.home.calllist.CallList$Direction;

import kotlinx.serialization.KSerializer;

public final class CallDirectionCompanion {
   public final KSerializer<CallList$Direction> serializer() {
      return (KSerializer) CallList$Direction.serializerLazy.getValue();
   }
}
