/*
 * Holds an AppUtils3 together with a load type that the constructor fixes to REFRESH.
 */
package unnamed;

import androidx.paging.LoadType;

public final class PagingState2 {

    public final LoadType loadType;

    public final AppUtils3 appUtils;

    public PagingState2(boolean flag, AppUtils3 appUtils) {
        this.loadType = LoadType.REFRESH;
        this.appUtils = appUtils;
    }
}
