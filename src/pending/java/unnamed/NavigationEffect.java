/*
 * Composable lambda body that shows an account menu button with an action built from the captured
 * coroutine scope, where selector chooses among four action classes. On each call it either skips
 * the group or remembers the action, rebuilding it only when the scope changed or the sentinel is
 * returned. It then passes the action to ComposeUiUtils.AccountMenuButton. All four branches share
 * that shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.telmelia.featurev2.alerts.AlertChannelAction;
import com.telmelia.featurev2.contactlist.LaunchChannelAction;
import com.telmelia.featurev2.home.HomeScreenScopeAction;
import com.telmelia.featurev2.team.LaunchInScope;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationEffect implements Function2 {

    public final CoroutineScope scope;
    /**
     * Values 0 to 2 select their own branch; any other value uses LaunchInScope.
     */
    public final int selector;

    public NavigationEffect(CoroutineScope coroutineScope, int i) {
        this.selector = i;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        // Sentinel compared by identity with rememberedValue; a match forces a new action to be
        // built.
        ComposerMarker composerMarker = ComposerEmpty.marker;
        CoroutineScope coroutineScope = this.scope;
        UiComposer composer = (UiComposer) composerArg;
        // Unboxed from Integer, so a null here throws NullPointerException.
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                // Passes bit 0 of changed and whether the low two bits differ from 2: changed 2
                // gives (0, false), and changed 3 gives (1, true). When shouldRun returns false,
                // the branch calls skipToGroupEnd instead.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Evaluated even when a value is already remembered, so a new scope replaces
                    // the old action.
                    boolean scopeChanged = composer.changed(coroutineScope);
                    Object remembered = composer.rememberedValue();
                    if (scopeChanged || remembered == composerMarker) {
                        remembered = new AlertChannelAction(coroutineScope);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUiUtils.AccountMenuButton(0, composer, (Function0) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    boolean scopeChanged = composer.changed(coroutineScope);
                    Object remembered = composer.rememberedValue();
                    if (scopeChanged || remembered == composerMarker) {
                        remembered = new LaunchChannelAction(coroutineScope);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUiUtils.AccountMenuButton(0, composer, (Function0) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // This branch compares the scope with changedInstance rather than changed,
                    // unlike the other three.
                    boolean scopeChanged = composer.changedInstance(coroutineScope);
                    Object remembered = composer.rememberedValue();
                    if (scopeChanged || remembered == composerMarker) {
                        remembered = new HomeScreenScopeAction(coroutineScope);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUiUtils.AccountMenuButton(0, composer, (Function0) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    boolean scopeChanged = composer.changed(coroutineScope);
                    Object remembered = composer.rememberedValue();
                    if (scopeChanged || remembered == composerMarker) {
                        remembered = new LaunchInScope(coroutineScope);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeUiUtils.AccountMenuButton(0, composer, (Function0) remembered);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Returns Unit from every branch, as a Kotlin Function2 caller expects.
        return Unit.INSTANCE;
    }
}
