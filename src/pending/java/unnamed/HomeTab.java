/*
 * Exposes the Home$Tab value that an implementing type stands for.
 */
package unnamed;

import com.telmelia.featurev2.home.Home$Tab;

public interface HomeTab {
    Home$Tab homeTab();
}
