/*
 * Serializable earpiece device value, passed to WireBase with name "Earpiece" and ordinal 0 and
 * exposed as INSTANCE. Any two EarpieceDevice2 objects compare equal and share one constant hash,
 * so a new one made with the public constructor still matches INSTANCE. toString returns the same
 * text as the name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EarpieceDevice2 extends WireBase {
        public static final EarpieceDevice2 INSTANCE;
        public static final Lazy serializerDelegate;

        static {
            EarpieceDevice2 instance = new EarpieceDevice2("Earpiece", 0);
            INSTANCE = instance;
            // PUBLICATION mode lets several threads run the initializer at once, but every caller
            // sees the first stored serializer.
            serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider6(14));
        }

        public EarpieceDevice2(String name, int ordinal) {
            super(name, ordinal);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EarpieceDevice2)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 1085236060;
        }

        public final KSerializer<EarpieceDevice2> serializer() {
            return (KSerializer) serializerDelegate.getValue();
        }

        @Override
        public final String toString() {
            return "Earpiece";
        }
    }
