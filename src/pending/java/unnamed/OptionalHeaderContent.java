package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Draws the zero state when showLeading is set. Draws the list section when showTrailing is set
 * and header is non-null. Both use insets from the ColorScheme.
 */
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
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();

        // If the caller left the colorScheme bits (mask 6) unset, they are filled in here: 4 when
        // it changed, 2 when it did not.
        int i = 2;
        if ((changedFlags & 6) == 0) {
            if (composer.changed(colorScheme)) {
                i = 4;
            }
            changedFlags |= i;
        }
        int i2 = changedFlags;
        // Skips only when (flags & 19) equals 18 and the composer allows skipping.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (this.showLeading) {
                composer.startReplaceGroup(839070166);
                BlocklistZeroState.BlocklistZeroState(PaddingModifiers.padding(modifierCompanion, colorScheme), composer, 0);
                composer.endReplaceGroup();
            } else {
                // Empty groups keep the group structure the same whichever branch runs. Both
                // "nothing" paths share the key 839447467.
                composer.startReplaceGroup(839182603);
                composer.endReplaceGroup();
            }
            if (this.showTrailing) {
                ItemList itemList = this.header;
                // With showTrailing set but a null header, nothing is drawn.
                if (itemList != null) {
                    composer.startReplaceGroup(839247579);
                    Modifier modifierWithInsets2 = PaddingModifiers.padding(modifierCompanion, colorScheme);
                    BlocklistZeroState.ListSection(itemList, this.content, modifierWithInsets2, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(839447467);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(839447467);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
