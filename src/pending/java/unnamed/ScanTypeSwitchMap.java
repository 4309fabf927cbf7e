/*
 * Holds a lookup array sized to the number of IdentityScanState$ScanType constants, with the
 * values 1, 2 and 3 in slots 0, 1 and 2. Any further slots stay 0.
 */
package unnamed;

import com.stripe.android.identity.states.IdentityScanState$ScanType;

public abstract class ScanTypeSwitchMap {

    public static final int[] $SwitchMap$com$stripe$android$identity$states$IdentityScanState$ScanType;

    static {
        final int[] ordinals = new int[IdentityScanState$ScanType.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError on the constant lookup
        // leaves only that slot at 0 while the rest of the table still builds.
        try {
            final IdentityScanState$ScanType type = IdentityScanState$ScanType.DOC_FRONT;
            ordinals[0] = 1;
        } catch (final NoSuchFieldError e) {
        }
        try {
            final IdentityScanState$ScanType type = IdentityScanState$ScanType.DOC_FRONT;
            ordinals[1] = 2;
        } catch (final NoSuchFieldError e) {
        }
        try {
            final IdentityScanState$ScanType type = IdentityScanState$ScanType.DOC_FRONT;
            ordinals[2] = 3;
        } catch (final NoSuchFieldError e) {
        }
        $SwitchMap$com$stripe$android$identity$states$IdentityScanState$ScanType = ordinals;
    }

}
