/*
 * Wraps a MainActivity and an integer selector as a no-argument Kotlin function whose invoke picks
 * one of three actions on that activity.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.telmelia.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {

    /**
     * Any value other than 0 or 1 falls through to the default branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(final MainActivity activity, final int kind) {

        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {

        int type = this.kind;
        MainActivity instance = this.activity;

        // 0: navigation of the host fragment, 1: in-app review, otherwise: call quality issue
        switch (type) {

            case 0: {
                Fragment hostFragment = instance.getSupportFragmentManager().findFragmentById(com.telmelia.R.id.app_fragment_host);
                // Only this branch returns the found navigation controller; the others return
                // Unit, so callers get different result types depending on kind.
                return NavigationExtensions.findNavController(hostFragment);
            }
            case 1: {
                NavigationController navController = instance.getNavController();
                // Navigates through the activity's own controller to a fixed deep-link URI, then
                // breaks so Unit is returned.
                ComposeHelpers2.safeNavigateToUri(navController, Uri.parse("quo://application/in-app-review"), new NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1));
                break;
            }
            default:
                AppLogger.log("MainActivity -> Showing call quality issue", null, null, 6);
                StringBuilders.navigateToAction(com.telmelia.R.id.action_global_to_callQualityIssue, instance.getNavController());

        }

        return Unit.INSTANCE;

    }

}
