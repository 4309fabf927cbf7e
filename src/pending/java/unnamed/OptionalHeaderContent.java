/*
 * Composable body that takes a ColorScheme. It optionally draws BlocklistZeroState, and then, when
 * showTrailing is set and a header list exists, it draws a ListSection with content. Both get a
 * modifier from ComposeHelpers.withInsets. Every branch opens its own replace group, including the
 * empty ones, so the group structure stays consistent from one call to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OptionalHeaderContent implements Function3 {
    public final boolean showLeading;
    public final boolean showTrailing;
    public final ItemList header;
    public final Function1 content;

    public OptionalHeaderContent(boolean showLeading, boolean showTrailing, ItemList header, Function1 content) {
        this.showLeading = showLeading;
        this.showTrailing = showTrailing;
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColorScheme colorScheme = (ColorScheme) obj;
        Composer2 composer = (Composer2) obj2;
        int changedFlags = ((Integer) obj3).intValue();

        int i = 2;
        // When the low bits for the first argument are unset, the composer decides: 4 if
        // colorScheme changed, 2 if not.
        if ((changedFlags & 6) == 0) {
            if (composer.changed(colorScheme)) {
                i = 4;
            }
            changedFlags |= i;
        }
        int i2 = changedFlags;
        // With flags 16 and an unchanged scheme the value becomes 18, and 18 & 19 equals 18, so
        // the composer may skip. Any other pattern forces the body to run.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (this.showLeading) {
                composer.startReplaceGroup(839070166);
                BlocklistZeroState.BlocklistZeroState(ComposeHelpers.withInsets(modifierCompanion, colorScheme), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(839182603);
                composer.endGroup(false);
            }
            if (this.showTrailing) {
                ItemList itemList = this.header;
                if (itemList != null) {
                    composer.startReplaceGroup(839247579);
                    Modifier2 modifierWithInsets2 = ComposeHelpers.withInsets(modifierCompanion, colorScheme);
                    BlocklistZeroState.ListSection(itemList, this.content, modifierWithInsets2, composer, 0);
                    composer.endGroup(false);
                } else {
                    // This uses the same key as the no-trailing branch below, so a missing header
                    // and a hidden trailing part leave the same empty group.
                    composer.startReplaceGroup(839447467);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(839447467);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
