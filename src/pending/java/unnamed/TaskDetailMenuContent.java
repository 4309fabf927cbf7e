/*
 * Composable lambda body for a task detail menu whose content is chosen by switchId. Case 0 lays
 * out two titled sections: the first holds a nested TaskDetailMenuContent with switchId 1, the
 * second a DeleteMenuItemLambda. Any other switchId emits the menu items themselves. A
 * view-conversation item appears only when label is non-null, followed by history and copy-link
 * items. Each item's click handler is remembered in the composer and rebuilt only when its inputs
 * change. All handlers share the same state and onClick.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TaskDetailMenuContent implements Function3 {

    public final int switchId;

    public final String label;

    public final Function1 onClick;

    public final MutableStateHolder state;

    public TaskDetailMenuContent(final String label, final Function1 onClick, final MutableStateHolder state, final int switchId) {
        this.switchId = switchId;
        this.label = label;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int n = this.switchId;
        final MutableStateHolder state = this.state;
        final Function1 onClick = this.onClick;
        final String label = this.label;
        switch (n) {
            default:
                final NoopCallback noopCallback = (NoopCallback) o;
                final Composer composer = (Composer) o2;
                final int n3 = (Integer) o3;
                noopCallback.getClass();
                int n4;
                // When bits 0x6 of the incoming flags are clear, they are filled in from
                // composer.changed: 4 if the receiver changed, 2 if it did not.
                if ((n3 & 0x6) == 0x0) {
                    n4 = (n3 | (composer.changed(noopCallback) ? 4 : 2));
                } else {
                    n4 = n3;
                }
                // The second argument is false only when the masked flags equal 0x12, which lets
                // the composer skip. For example, flags of 2 give 2 & 0x13 = 2, so true is passed
                // and the body runs.
                if (composer.shouldExecute(n4 & 0x1, (n4 & 0x13) != 0x12)) {
                    final ColorFactory2 a = ComposerEmpty.EMPTY;
                    if (label != null) {
                        // Both branches open and close a replace group, each under its own key, so
                        // the composer tracks the presence and the absence of the conversation
                        // item as distinct groups.
                        composer.startReplaceGroup(1251911785);
                        final String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.task_detail_menu_view_conversation, composer);
                        final Icon globalMessage = Icon.GeneralMessage;
                        final boolean f = composer.changed(onClick) | composer.changed(label);
                        // rememberedValue yields the stored slot or the EMPTY sentinel on first
                        // composition. A new MultiActionThunk is created and stored only then, or
                        // when onClick or label changed.
                        Object p = composer.rememberedValue();
                        if (f || p == a) {
                            p = new MultiActionThunk(onClick, label, state, 17);
                            composer.updateRememberedValue(p);
                        }
                        AppUtils4.dropdownMenuItem(noopCallback, stringResource, (Function0) p, null, globalMessage, null, false, false, false, null, false, false, composer, (n4 & 0xE) | 0x6000, 0, 2036);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1252287133);
                        composer.endGroup(false);
                    }
                    final String stringResource2 = UiHelpers6.getStringResource(com.telmelia.R.string.task_detail_menu_history, composer);
                    final Icon standardClock = Icon.StandardClock;
                    // Only onClick is checked here, so a change to label alone keeps the
                    // remembered history handler.
                    final boolean f2 = composer.changed(onClick);
                    Object p2 = composer.rememberedValue();
                    if (f2 || p2 == a) {
                        // The first argument is the only difference between the two StateCallback2
                        // handlers: 6 here and 7 for copy link.
                        p2 = new StateCallback2(6, state, onClick);
                        composer.updateRememberedValue(p2);
                    }
                    final Function0 function0 = (Function0) p2;
                    final int n5 = n4 & 0xE;
                    final int n6 = n5 | 0x6000;
                    AppUtils4.dropdownMenuItem(noopCallback, stringResource2, function0, null, standardClock, null, false, false, false, null, true, false, composer, n6, 6, 1524);
                    final String stringResource3 = UiHelpers6.getStringResource(com.telmelia.R.string.task_detail_menu_copy_link, composer);
                    final Icon link = Icon.Link;
                    final boolean f3 = composer.changed(onClick);
                    Object p3 = composer.rememberedValue();
                    if (f3 || p3 == a) {
                        p3 = new StateCallback2(7, state, onClick);
                        composer.updateRememberedValue(p3);
                    }
                    AppUtils4.dropdownMenuItem(noopCallback, stringResource3, (Function0) p3, null, link, null, false, false, false, null, false, false, composer, n6, 0, 2036);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                final NoOpMarker noOpMarker = (NoOpMarker) o;
                final Composer composer2 = (Composer) o2;
                final int n7 = (Integer) o3;
                noOpMarker.getClass();
                int n8 = n7;
                if ((n7 & 0x6) == 0x0) {
                    n8 = (n7 | (composer2.changed(noOpMarker) ? 4 : 2));
                }
                if (composer2.shouldExecute(n8 & 0x1, (n8 & 0x13) != 0x12)) {
                    // The nested instance has switchId 1, so it reaches the default branch and
                    // renders the menu items above. It is remembered under a fixed key.
                    final androidx.compose.runtime.internal.a rememberComposableLambda = ConversationUiUtils.rememberComposableLambda(686002693, new TaskDetailMenuContent(label, onClick, state, 1), composer2);
                    final int n9 = n8 & 0xE;
                    final int n10 = n9 | 0x6000;
                    HomeComposablesKt.sectionWithTitle(noOpMarker, null, null, false, rememberComposableLambda, composer2, n10, 7);
                    // The second section passes true as its fourth argument and uses the flags n9
                    // | 0x6C00 with 3, where the first section uses 0x6000 and 7.
                    HomeComposablesKt.sectionWithTitle(noOpMarker, null, null, true, ConversationUiUtils.rememberComposableLambda(1946459566, new DeleteMenuItemLambda(1, state, onClick), composer2), composer2, n9 | 0x6C00, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
