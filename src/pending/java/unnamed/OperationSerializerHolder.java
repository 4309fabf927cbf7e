/*
 * Returns the ServiceContext.Operation serializer from its lazily initialised cached delegate, so
 * every call gets the same instance.
 */
package unnamed;

import com.telmelia.logging.context.ServiceContext;

import kotlinx.serialization.KSerializer;

public final class OperationSerializerHolder {
   public final KSerializer<ServiceContext.Operation> serializer() {
      return (KSerializer)ServiceContext.Operation.$cachedSerializer$delegate.getValue();
   }
}
