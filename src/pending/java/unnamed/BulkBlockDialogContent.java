/*
 * Compose content lambda for the bulk block or unblock section. It receives a scope marker, a
 * callback, the composer and the changed flags, and reads which bulk block action the state
 * offers. It then shows a titled section whose menu item is labelled with a plural string for
 * count senders. It records in the flag bits which arguments changed, skips the body when the
 * composer says nothing needs redrawing, and draws nothing when there is no block action.
 */
package unnamed;

import com.telmelia.featurev2.home.chatlist.ChatList$BulkBlockAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class BulkBlockDialogContent implements Function4 {

    /**
     * Its bulkActions.blockAction selects the block or unblock variant, and the same state object
     * is passed on to the menu item.
     */
    public final BulkActionsState state;

    /**
     * Quantity for the plural label: it picks the plural form and is also the format argument.
     */
    public final int count;

    public BulkBlockDialogContent(BulkActionsState bulkActionsState, int i) {
        this.state = bulkActionsState;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NoOpMarker marker = (NoOpMarker) obj;
        Function0 function0 = (Function0) obj2;
        Composer2 composer2 = (Composer2) obj3;
        int flags = ((Integer) obj4).intValue();
        marker.getClass();
        function0.getClass();
        int changedFlags;
        // Bits 6 hold the marker's change state. When the caller left them zero, the composer is
        // asked and 4 (changed) or 2 (unchanged) is merged in. Bits 48 do the same for the
        // callback with 32 or 16.
        if ((flags & 6) == 0) {
            changedFlags = (composer2.changed(marker) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer2.changedInstance(function0) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146, which is both arguments unchanged (2
        // and 16) plus bit 128 from the caller. shouldExecute also receives bit 1 of the flags,
        // and when it declines the group is skipped.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            BulkActionsState bulkActionsState = this.state;
            ChatList$BulkBlockAction blockAction = bulkActionsState.bulkActions.blockAction;
            int actionIndex;
            // A null action maps to -1 and produces an empty replace group, so nothing is shown.
            if (blockAction == null) {
                actionIndex = -1;
            } else {
                actionIndex = WhenMappings.$SwitchMap$com$openphone$featurev2$home$chatlist$ChatList$BulkBlockAction[blockAction.ordinal()];
            }
            if (actionIndex == -1) {
                composer2.startReplaceGroup(1137908776);
                composer2.endReplaceGroup(false);
                return Unit.INSTANCE;
            }
            int count = this.count;
            // Index 1 from the when-mapping table gives the block label and item variant 0, and
            // index 2 gives the unblock label and variant 1. Any other index throws from
            // StringUtils.unexpectedBranch.
            if (actionIndex != 1) {
                if (actionIndex != 2) {
                    throw StringUtils.unexpectedBranch(1137821789, composer2, false);
                }
                composer2.startReplaceGroup(914158970);
                String str = PlurallyStrings_androidKt.getQuantityStringResource(com.telmelia.R.plurals.a11y_bulk_unblock_senders, count, new Object[]{Integer.valueOf(count)}, composer2);
                // Bits 14 pass the marker's change state on to sectionWithTitle.
                HomeComposablesKt.sectionWithTitle(marker, null, null, false, ConversationUiUtils.rememberComposableLambda(-834234492, new BlockUnblockMenuItem(str, function0, bulkActionsState, 1), composer2), composer2, (changedFlags & 14) | 0x6000, 7);
                composer2.endReplaceGroup(false);
                return Unit.INSTANCE;
            }
            composer2.startReplaceGroup(912826404);
            String str2 = PlurallyStrings_androidKt.getQuantityStringResource(com.telmelia.R.plurals.a11y_bulk_block_senders, count, new Object[]{Integer.valueOf(count)}, composer2);
            HomeComposablesKt.sectionWithTitle(marker, null, null, false, ConversationUiUtils.rememberComposableLambda(548353933, new BlockUnblockMenuItem(str2, function0, bulkActionsState, 0), composer2), composer2, (changedFlags & 14) | 0x6000, 7);
            composer2.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
