package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class EmergencyNumbers {
    /**
     * A read-only set. A lookup matches only these exact digit strings, with no spaces or
     * prefixes.
     */
    public static final Set EMERGENCY_NUMBERS = SetsKt.setOf(new String[]{"112", "911", "999", "933"});

    /** The emergency numbers, under the name the contact field edit checks phone numbers with. */
    public static final Set numbers = EMERGENCY_NUMBERS;
}
