/*
 * A Function1 over a View that gives access to MainFragment's NavHostFragment. Mode 0 looks up the
 * child fragment registered under main_fragment_host. Any other mode reads the fragment's
 * navHostFragment lazy value and returns its f() result.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.telmelia.feature.main.MainFragment;

import kotlin.jvm.functions.Function1;

public final class MainFragmentNavHostLookup implements Function1 {
    public final int mode;
    public final MainFragment fragment;

    public MainFragmentNavHostLookup(MainFragment mainFragment, int i) {
        this.mode = i;
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                it.getClass();
                androidx.fragment.app.p hostFragment = this.fragment.getChildFragmentManager().H(com.telmelia.R.id.main_fragment_host);
                // getClass throws a NullPointerException when H returns null, and the cast fails
                // if the fragment is of another type.
                hostFragment.getClass();
                return (NavHostFragment) hostFragment;
            default:
                View it2 = (View) obj;
                it2.getClass();
                return ((NavHostFragment) this.fragment.navHostFragment.getValue()).f();
        }
    }
}
