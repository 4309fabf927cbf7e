/*
 * Maps NumberAction ordinals to switch labels, CALL to 1 and MESSAGE to 2, with all other ordinals
 * left at 0. Each NoSuchFieldError guard skips a constant that is missing at runtime.
 */
package unnamed;

import com.telmelia.feature.phone.action.NumberAction;

public abstract class NumberActionSwitchMap {
    public static final int[] $SwitchMap$com$openphone$feature$phone$action$NumberAction;

    static {
        int[] array = new int[NumberAction.values().length];
        try {
            array[NumberAction.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            array[NumberAction.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$openphone$feature$phone$action$NumberAction = array;
    }
}
