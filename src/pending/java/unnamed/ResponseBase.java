/*
 * Abstract SealedBase serialized through SealedPolymorphicSerializer; its Companion, a
 * RangeSerializerProvider, is created when the class loads.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = SealedPolymorphicSerializer.class)
public abstract class ResponseBase extends SealedBase {
    public static final RangeSerializerProvider Companion;

    static {
        Companion = new RangeSerializerProvider();
    }
}
