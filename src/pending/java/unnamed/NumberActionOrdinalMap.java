/*
 * Maps each NumberAction ordinal to a switch label: CALL to 1, MESSAGE to 2, and any other
 * constant to 0, the array default.
 */
package unnamed;

import com.telmelia.feature.phone.action.NumberAction;

public abstract class NumberActionOrdinalMap {
    public static final int[] $SwitchMap$com$openphone$feature$phone$action$NumberAction;

    static {
        int[] mappings = new int[NumberAction.values().length];
        // A NoSuchFieldError is swallowed, so an absent constant only leaves its slot at 0.
        try {
            mappings[NumberAction.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mappings[NumberAction.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$openphone$feature$phone$action$NumberAction = mappings;
    }
}
