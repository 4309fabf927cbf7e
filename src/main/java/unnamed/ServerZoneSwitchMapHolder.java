/*
 * Lookup table for switch statements over Amplitude's ServerZone, sized to the enum's value count.
 * The NoSuchFieldError catch lets class initialization finish even if US is missing at run time.
 */
package unnamed;

import com.amplitude.core.ServerZone;

public abstract class ServerZoneSwitchMapHolder {
    public static final int[] $SwitchMap$com$amplitude$core$ServerZone;

    static {
        int[] is = new int[ServerZone.values().length];
        try {
            ServerZone zone = ServerZone.US;
            // Only slot 1 is set, to 1. Every other slot keeps 0.
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amplitude$core$ServerZone = is;
    }
}
