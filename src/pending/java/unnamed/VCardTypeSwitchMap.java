/*
 * Lookup table indexed by VCardItem$Type ordinal and built at class load; PHONE_NUMBER's slot
 * holds 1 and every other slot holds 0.
 */
package unnamed;

import com.telmelia.vcard.VCardItem$Type;

public abstract class VCardTypeSwitchMap {
    public static final int[] $SwitchMap$com$openphone$vcard$VCardItem$Type;

    static {
        int[] map = new int[VCardItem$Type.values().length];
        // If the enum has no PHONE_NUMBER constant at run time, the NoSuchFieldError is caught and
        // the table is still published, with that slot left at 0.
        try {
            VCardItem$Type type = VCardItem$Type.PHONE_NUMBER;
            // 3 is the ordinal of PHONE_NUMBER
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$vcard$VCardItem$Type = map;
    }
}
