/*
 * Serializable model type whose Companion field exposes SerializableBaseCompanion.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public interface SerializableBase extends SerializableModel {
    public static final SerializableBaseCompanion Companion = SerializableBaseCompanion.INSTANCE;
}
