/*
 * Draws the user picker's bottom bar according to mode. Mode 0 draws the leading action. Any other
 * mode draws a centered NavigationBarItem whose slots are a mode-0 instance of this class and a
 * UserPickerBarSlot, both sharing the same pickerState and onClear. In either mode the body runs
 * only when composer.shouldExecute allows it, and otherwise the group is skipped.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserPickerBottomBarContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 gives the leading-action content, and every other value
     * gives the full bar.
     */
    public final int mode;
    public final PickerState pickerState;
    public final Function1 onClear;

    public UserPickerBottomBarContent(PickerState pickerState, Function1 onClear, int mode) {
        this.mode = mode;
        this.pickerState = pickerState;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Function1 function1 = this.onClear;
        final PickerState pickerState = this.pickerState;

        switch (this.mode) {
            case 0: {
                int i = 1;
                Composer2 composer = (Composer2) obj;
                int changedFlags = ((Integer) obj2).intValue();

                ConversationUseCase conversationUseCase = ConversationUseCase.INSTANCE;
                // Bit 1 of the flags goes in as the first argument. When the low two bits equal 2
                // the composer may skip, and any other pair forces the body to run.
                if (composer.shouldExecute(i & changedFlags, (changedFlags & 3) != 2)) {
                    boolean showClear = pickerState.showClear;
                    ComposerMarker composerMarker = ComposerEmpty.EMPTY;
                    // showClear chooses between a text button labelled with the clear string and a
                    // back button. Each sits in its own keyed replace group, so switching swaps
                    // the whole content.
                    if (showClear) {
                        composer.startReplaceGroup(-1076358027);
                        String string = UiHelpers6.getStringResource(com.telmelia.R.string.user_picker_action_clear, composer);
                        boolean callbackChanged = composer.changed(function1);
                        Object clearCallback = composer.rememberedValue();
                        // The callback is rebuilt only when onClear changed or nothing is
                        // remembered yet (the EMPTY marker), so the same TaggedCallback is kept
                        // across calls.
                        if (callbackChanged || clearCallback == composerMarker) {
                            clearCallback = new TaggedCallback(24, function1);
                            composer.updateRememberedValue(clearCallback);
                        }
                        conversationUseCase.TextButton(string, (Function0) clearCallback, null, false, composer, 24576);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1076080887);
                        boolean callbackChanged2 = composer.changed(function1);
                        Object backCallback = composer.rememberedValue();
                        if (callbackChanged2 || backCallback == composerMarker) {
                            // The same onClear is wrapped here, with tag 25 instead of 24.
                            backCallback = new TaggedCallback(25, function1);
                            composer.updateRememberedValue(backCallback);
                        }
                        conversationUseCase.NavigateBackButton((Function0) backCallback, null, null, 0L, composer, 24576, 14);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int i2 = 1;
                Composer2 composer2 = (Composer2) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(i2 & changedFlags2, (changedFlags2 & 3) != 2)) {
                    NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Center;
                    // The two slots are remembered composable lambdas keyed 1854422071 and
                    // 756150062, and the second one gets mode 1 through i2.
                    NavigationBarComposables.NavigationBarItem(ConversationContent.DEFAULT, null, navigationBarAlignment,
                            ConversationUiUtils.rememberComposableLambda(1854422071, new UserPickerBottomBarContent(pickerState, function1, 0), composer2),
                            ConversationUiUtils.rememberComposableLambda(756150062, new UserPickerBarSlot(pickerState, function1, i2), composer2),
                            null, 0.0f, null, composer2, 28038, 226);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
