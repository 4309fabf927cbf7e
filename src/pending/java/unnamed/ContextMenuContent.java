/*
 * Builds a contact-details context menu in Compose in two stages chosen by kind. Kind 0 wraps the
 * menu in a titled section whose content is a new instance of this class with kind 1. Any other
 * kind adds two dropdown items: copy to clipboard and edit. The dismiss, select, text and edit
 * values pass unchanged into the nested instance. Each item's click handler is remembered and
 * rebuilt only when the values it captures change.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContextMenuContent implements Function3 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final String text;
    public final Function0 onEdit;

    public ContextMenuContent(Function0 onDismiss, Function1 onSelect, String text, Function0 onEdit, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.text = text;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final int $changed = this.kind;
        switch ($changed) {
            case 0: {
                final MenuScope scope = (MenuScope)p1;
                final Composer $composer2 = (Composer)p2;
                int $changed2 = (int)p3;
                scope.getClass();
                // If the caller left bits 1 and 2 unset, the composer reports whether the scope
                // changed (4) or not (2).
                if (($changed2 & 0x6) == 0x0) {
                    $changed2 |= ($composer2.changed(scope)) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 0x12, that is, an unchanged
                // scope with bit 0x10 set and bit 1 clear.
                if ($composer2.shouldExecute($changed2 & 0x1, ($changed2 & 0x13) != 0x12)) {
                    // The nested kind-1 instance is kept by rememberComposableLambda under a fixed
                    // key. The forwarded flags keep the scope bits (mask 0xE) and add 0x6000.
                    HomeComposablesKt.sectionWithTitle(scope, null, null, false, ConversationUiUtils.rememberComposableLambda(-743434159, new ContextMenuContent(this.onDismiss, this.onSelect, this.text, this.onEdit, 1), $composer2), $composer2, $changed2 & 0xE | 0x6000, 7);
                }
                else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final MenuColumnScope scope = (MenuColumnScope)p1;
                final Composer $composer2 = (Composer)p2;
                int $changed2 = (int)p3;
                scope.getClass();
                if (($changed2 & 0x6) == 0x0) {
                    $changed2 |= ($composer2.changed(scope)) ? 4 : 2;
                }
                if ($composer2.shouldExecute($changed2 & 0x1, ($changed2 & 0x13) != 0x12)) {
                    final String stringResource = ForeignKey2.getStringResource(R.string.contact_details_menu_action_copy_to_clipboard, $composer2);
                    final Icon menuActionCopy = Icon.MenuActionCopy;
                    final Function0 dismiss = this.onDismiss;
                    final Function1 select = this.onSelect;
                    final String copiedText = this.text;
                    // Uses the non-short-circuit | so every changed() call runs each time, keeping
                    // the composer's comparison slots in step. The copy handler is rebuilt if any
                    // of dismiss, select or text changed.
                    boolean b = $composer2.changed(dismiss) | $composer2.changed(select) | $composer2.changed(copiedText);
                    Object onCopy = $composer2.rememberedValue();
                    final ComposerMarker emptyMarker = ComposerEmpty.EMPTY;
                    if (b || onCopy == emptyMarker) {
                        // The copy handler is a SwitchingFunction0 of kind 11 capturing dismiss,
                        // select and the text to copy.
                        onCopy = new SwitchingFunction0(dismiss, select, copiedText, 11);
                        $composer2.updateRememberedValue(onCopy);
                    }
                    final Function0 copyAction = (Function0)onCopy;
                    // One flag value, with the scope bits plus 0x6000, serves both menu items.
                    final int itemFlags = $changed2 & 0xE | 0x6000;
                    AppUtils4.dropdownMenuItem(scope, stringResource, copyAction, null, menuActionCopy, null, false, false, false, null, false, false, $composer2, itemFlags, 0, 2036);
                    final String editLabel = ForeignKey2.getStringResource(R.string.contact_details_menu_action_edit, $composer2);
                    final Icon menuActionEdit = Icon.MenuActionEdit;
                    final Function0 edit = this.onEdit;
                    // The edit handler depends only on dismiss and edit, so changes to select or
                    // the text do not rebuild it.
                    b = $composer2.changed(dismiss) | $composer2.changed(edit);
                    Object onEditClick = $composer2.rememberedValue();
                    if (b || onEditClick == emptyMarker) {
                        // The edit handler is a ChainedAction of kind 3 capturing dismiss and the
                        // edit callback.
                        onEditClick = new ChainedAction(dismiss, edit, 3);
                        $composer2.updateRememberedValue(onEditClick);
                    }
                    AppUtils4.dropdownMenuItem(scope, editLabel, (Function0)onEditClick, null, menuActionEdit, null, false, false, false, null, false, false, $composer2, itemFlags, 0, 2036);
                }
                else {
                    // When the body need not run, the composer skips to the group end and keeps
                    // the previously emitted items.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
