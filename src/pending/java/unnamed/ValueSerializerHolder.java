/*
 * Returns MessageSerializer.INSTANCE as the KSerializer for Message6 values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
  public final KSerializer<Message6> serializer() {
    return MessageSerializer.INSTANCE;
  }
}
