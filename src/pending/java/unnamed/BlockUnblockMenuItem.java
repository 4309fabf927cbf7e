/*
 * A UI content function that emits one dropdown menu item for userId. Mode 0 shows the block label
 * and any other mode the unblock label, both with the Block icon in the leading position. Each
 * branch derives change flags for the scope, then either skips or remembers two objects: a
 * StatementBlock built from userId for PointerInputModifier.observeWithFlag, and a
 * NotifyOnCompleteFunction built from onAction and handler as the click action. It then calls
 * CallCommands.dropdownMenuItem, passing 0 or 1 to match the branch.
 */
package unnamed;

import com.telmelia.designsystem.components.actionmenu.DropdownMenuItemIconPosition;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BlockUnblockMenuItem implements Function3<NoOpCallback, ComposerHandle, Integer, Unit> {
    /**
     * Only 0 selects the block variant; every other value selects unblock.
     */
    public final int mode;
    public final String userId;
    public final Function0<Unit> onAction;
    public final ActionCallback handler;

    /**
     * Parameters come in a different order from the fields: id, action, callback, then mode.
     */
    public BlockUnblockMenuItem(String str, Function0 function0, ActionCallback actionCallback, int i) {
        this.mode = i;
        this.userId = str;
        this.onAction = function0;
        this.handler = actionCallback;
    }

    @Override
    public final Unit invoke(NoOpCallback noOpCallback, ComposerHandle composer, Integer num) {
        int i = this.mode;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int intValue = num.intValue();
        ComposerMarker composerMarker = ComposerEmpty.EMPTY;
        ActionCallback actionCallback = this.handler;
        Function0<Unit> function0 = this.onAction;
        String str = this.userId;
        switch (i) {
            case 0:
                NoOpCallback dropdownMenuItem = noOpCallback;
                // When the caller has not set the scope's state bits (mask 6), bit 4 records a
                // change and bit 2 no change; for example, 0 becomes 2 for an unchanged scope.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dropdownMenuItem) ? 4 : 2;
                }
                // With bit 16 also set, an unchanged scope gives 18 & 19 = 18, so the second
                // argument is false; a changed scope gives 20 & 19 = 16, so it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String stringResource = UiHelpers.getStringResource(com.telmelia.R.string.block, composer);
                    Icon icon = Icon.Block;
                    DropdownMenuItemIconPosition dropdownMenuItemIconPosition = DropdownMenuItemIconPosition.Leading;
                    boolean textChanged = composer.changed(str);
                    Object properties = composer.rememberedValue();
                    // The remembered value is rebuilt when userId changed or when nothing has been
                    // stored yet, which ComposerEmpty.EMPTY marks; otherwise the earlier instance
                    // is reused.
                    if (textChanged || properties == composerMarker) {
                        properties = new StatementBlock(str, 0);
                        composer.updateRememberedValue(properties);
                    }
                    UiModifier observeWithFlag = PointerInputModifier.observeWithFlag(modifierCompanion, false, (Function1) properties);
                    // The non-short-circuit OR makes both changed calls run on every pass.
                    boolean callbacksChanged = composer.changed(function0) | composer.changed(actionCallback);
                    Object onClick = composer.rememberedValue();
                    if (callbacksChanged || onClick == composerMarker) {
                        onClick = new NotifyOnCompleteFunction(function0, actionCallback, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // (intValue & 14) forwards the scope's change bits to the menu item together
                    // with the fixed flag bits.
                    CallCommands.dropdownMenuItem(dropdownMenuItem, stringResource, (Function0) onClick, observeWithFlag, icon, dropdownMenuItemIconPosition, false, false, false, null, false, false, composer, (intValue & 14) | 0x36000, 0, 2016);
                } else {
                    // When shouldExecute returns false, nothing is emitted and the composer skips
                    // to the group end.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                NoOpCallback dropdownMenuItem2 = noOpCallback;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dropdownMenuItem2) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String stringResource2 = UiHelpers.getStringResource(com.telmelia.R.string.unblock, composer);
                    Icon icon2 = Icon.Block;
                    DropdownMenuItemIconPosition dropdownMenuItemIconPosition2 = DropdownMenuItemIconPosition.Leading;
                    boolean textChanged2 = composer.changed(str);
                    Object properties2 = composer.rememberedValue();
                    if (textChanged2 || properties2 == composerMarker) {
                        properties2 = new StatementBlock(str, 1);
                        composer.updateRememberedValue(properties2);
                    }
                    UiModifier observeWithFlag2 = PointerInputModifier.observeWithFlag(modifierCompanion, false, (Function1) properties2);
                    boolean callbacksChanged2 = composer.changed(function0) | composer.changed(actionCallback);
                    Object onClick2 = composer.rememberedValue();
                    if (callbacksChanged2 || onClick2 == composerMarker) {
                        onClick2 = new NotifyOnCompleteFunction(function0, actionCallback, 1);
                        composer.updateRememberedValue(onClick2);
                    }
                    CallCommands.dropdownMenuItem(dropdownMenuItem2, stringResource2, (Function0) onClick2, observeWithFlag2, icon2, dropdownMenuItemIconPosition2, false, false, false, null, false, false, composer, (intValue & 14) | 0x36000, 0, 2016);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
