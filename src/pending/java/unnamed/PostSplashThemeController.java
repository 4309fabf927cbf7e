/*
 * Moves MainActivity from its launch theme to the theme named by postSplashScreenTheme.
 * applySplashTheme applies that theme and, below API 33, registers SplashScreenRemover to receive
 * the decor view's child add and remove events; initialize stores the result listener and installs
 * a PreDrawListener on the content view.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.telmelia.R;
import com.telmelia.feature.main.MainActivity;

public final class PostSplashThemeController extends RecentEmojiStore {
    public final SplashScreenRemover hierarchyListener;
    public PreDrawListener preDrawListener;

    public PostSplashThemeController(MainActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashScreenRemover(this, activity);
    }

    @Override
    public final void applySplashTheme() {
        MainActivity activity = (MainActivity) this.activity;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with true follows references; a zero resourceId means no resource was
        // resolved, and the current theme is kept.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }

    @Override
    public final void initialize(CallQualityResultListener callQualityResultListener) {
        this.listener = callQualityResultListener;
        View contentView = ((MainActivity) this.activity).findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        // Removing the previous listener keeps repeated initialize calls from stacking pre-draw
        // listeners; isAlive is checked because a dead ViewTreeObserver throws
        // IllegalStateException.
        if (this.preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
        }
        PreDrawListener preDrawListener = new PreDrawListener(this, contentView, 1);
        this.preDrawListener = preDrawListener;
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
    }
}
