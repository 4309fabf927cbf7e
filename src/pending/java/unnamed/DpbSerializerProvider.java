/*
 * Returns the shared OrganizationResponseSerializer instance as the kotlinx.serialization
 * serializer for Organization2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DpbSerializerProvider {
  public final KSerializer<Organization2> serializer() {
    return OrganizationResponseSerializer.INSTANCE;
  }
}
