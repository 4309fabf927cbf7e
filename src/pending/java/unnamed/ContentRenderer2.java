/*
 * Compose lambda that draws a LabeledPillButton from its modifier, label, enabled flag, colors,
 * icon and click handler. It first fills in change bits for any argument whose bits the caller
 * left unset, then calls the button or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContentRenderer2 implements Function8 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        ComposeModifier modifier = (ComposeModifier) obj;
        String label = (String) obj2;
        boolean enabled = ((Boolean) obj3).booleanValue();
        ContextMenuColors labelColors = (ContextMenuColors) obj4;
        Function3 icon = (Function3) obj5;
        Function0 onClick = (Function0) obj6;
        Composer composer = (Composer) obj7;
        int dirty = ((Integer) obj8).intValue();
        // Each argument owns a 3-bit slot in dirty. When a slot is zero, the composer is asked
        // whether that argument changed: 4 (changed) or 2 (same) for the modifier, then the same
        // pair shifted left by 3 for each later argument.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.changed(labelColors) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((196608 & dirty) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Rebuilds the flags in the callee's parameter order. Shifting right by 3 moves the
            // label, enabled and labelColors slots up one place, shifting left by 9 moves the
            // modifier slot to fourth place, and the icon and onClick slots keep their positions.
            PillButtons.LabeledPillButton(label, enabled, labelColors, modifier, icon, onClick, composer, dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
