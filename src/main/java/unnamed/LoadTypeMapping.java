/*
 * Switch lookup table over paging LoadType values: slot 0 is set to 1 for REFRESH, and every other
 * slot stays 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        try {
            LoadType refresh = LoadType.REFRESH;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = mapping;
    }
}
