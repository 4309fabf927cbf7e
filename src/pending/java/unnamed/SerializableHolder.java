/*
 * Serializable type with no fields whose only member is a static companion instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerializableHolder {
    public static final SerializableHolderCompanion Companion = new SerializableHolderCompanion();
}
