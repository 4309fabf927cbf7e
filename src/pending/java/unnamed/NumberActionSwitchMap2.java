/*
 * Maps NumberAction ordinals to switch labels, CALL to 1 and MESSAGE to 2; any other ordinal keeps
 * the array's initial 0.
 */
package unnamed;

import com.telmelia.feature.phone.action.NumberAction;

public abstract class NumberActionSwitchMap2 {
    public static final int[] $SwitchMap$com$openphone$feature$phone$action$NumberAction;

    static {
        int[] iArr = new int[NumberAction.values().length];
        // Constants missing at runtime are skipped
        try {
            iArr[NumberAction.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NumberAction.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$openphone$feature$phone$action$NumberAction = iArr;
    }
}
