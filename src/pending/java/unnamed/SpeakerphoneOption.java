/*
 * A WireBase subclass with one shared INSTANCE built from name "Speaker" and index 0, plus a
 * serializer created lazily on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SpeakerphoneOption extends WireBase {
    public static final SpeakerphoneOption INSTANCE = new SpeakerphoneOption("Speaker", 0);
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller
     * receives the first value published.
     */
    public static final Lazy serializerLazy3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider6(15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every SpeakerphoneOption equals every other, so hashCode returns one constant to keep
        // the equals and hashCode contract.
        if (!(obj instanceof SpeakerphoneOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1059218221;
    }

    public final KSerializer<SpeakerphoneOption> serializer() {
        return (KSerializer) serializerLazy3.getValue();
    }

    @Override
    public final String toString() {
        return "Speakerphone";
    }

    public SpeakerphoneOption(String name, int index) {
        super(name, index);
    }
}
