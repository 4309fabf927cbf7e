/*
 * Function0 that finds the navigation controller of the given HomeFragment through PhoneUtils and
 * returns the result of calling f with the main_navigation id on its b member. All three mode
 * branches run the same call, so mode does not change the outcome.
 */
package unnamed;

import com.telmelia.feature.home.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class HomeNavControllerLookup implements Function0 {
    public final int mode;
    public final HomeFragment fragment;

    public HomeNavControllerLookup(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                return PhoneUtils.findNavController(homeFragment).b.f(com.telmelia.R.id.main_navigation);
            case 1:
                return PhoneUtils.findNavController(homeFragment).b.f(com.telmelia.R.id.main_navigation);
            default:
                return PhoneUtils.findNavController(homeFragment).b.f(com.telmelia.R.id.main_navigation);
        }
    }
}
