/*
 * Zero-argument callback for the profile settings screen that looks up the navigation controller
 * from the held ComposeView each time it runs, then follows one of two navigation actions.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileSettingsNavigation implements Function0<Unit> {
    public final int index;
    public final ComposeView view;

    public ProfileSettingsNavigation(ComposeView composeView, int i) {
        this.index = i;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Only index 0 opens the profile-name editor; every other value, not just 1, opens the
        // workspace editor.
        switch (this.index) {
            case 0:
                NavigateToActionKt.navigateTo(com.telmelia.R.id.action_profileSettings_to_editProfileName, ViewKt.findNavController(this.view));
                return Unit.INSTANCE;
            default:
                NavigateToActionKt.navigateTo(com.telmelia.R.id.action_profileSettings_to_editWorkspace, ViewKt.findNavController(this.view));
                return Unit.INSTANCE;
        }
    }
}
