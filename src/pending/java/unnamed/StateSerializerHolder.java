/*
 * Returns SourceSerializer.INSTANCE as the KSerializer for Source3 values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
  public final KSerializer<Source3> serializer() {
    return SourceSerializer.INSTANCE;
  }
}
