package unnamed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileSettingsNavigation implements Function0 {
    public final int index;
    public final ComposeView view;

    public ProfileSettingsNavigation(ComposeView composeView, int i) {
        this.index = i;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 opens profile-name editing, and any other value opens workspace editing. The nav
        // controller is looked up from view on every call, not stored.
        switch (this.index) {
            case 0:
                StringBuilders.navigate(com.telmelia.R.id.action_profileSettings_to_editProfileName, UiUtilsKt.findNavController(this.view));
                return Unit.INSTANCE;
            default:
                StringBuilders.navigate(com.telmelia.R.id.action_profileSettings_to_editWorkspace, UiUtilsKt.findNavController(this.view));
                return Unit.INSTANCE;
        }
    }
}
