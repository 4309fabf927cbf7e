/*
 * Serializable interface whose Companion field exposes the ChatFiltersSerializer singleton.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public interface SerializableConfig {
    public static final ChatFiltersSerializer Companion = ChatFiltersSerializer.INSTANCE;
}
