/*
 * Holds a table with one int per LoadType constant that switch statements over LoadType index
 * into; slots 0, 1 and 2 hold 1, 2 and 3.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] iArr = new int[LoadType.values().length];
        // A NoSuchFieldError leaves only this slot at 0, and the other slots are still filled.
        try {
            LoadType loadType = LoadType.REFRESH;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoadType loadType = LoadType.REFRESH;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoadType loadType = LoadType.REFRESH;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$paging$LoadType = iArr;
    }
}
