/*
 * A hierarchy listener that reacts when a SplashScreenView is added to the observed view group. On
 * that addition it computes system window insets from the splash view's root. It then clears the
 * hierarchy listener on the activity's decor view, so later child changes no longer reach a
 * listener there. Removals are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.telmelia.feature.main.MainActivity;

public final class SplashScreenRemover implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public SplashScreenRemover(PostSplashThemeController postSplashThemeController, MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof SplashScreenView) {
            WindowInsets windowInsetsBuild = new WindowInsets.Builder().build();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (windowInsetsBuild == view2.getRootView().computeSystemWindowInsets(windowInsetsBuild, rect)) {
                rect.isEmpty();
            }
            View decorView = this.activity.getWindow().getDecorView();
            // The decor view is cast to ViewGroup because setOnHierarchyChangeListener is declared
            // there.
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
    }
}
