/*
 * Compose content function taking a boolean. When true, it draws a 16-size arc spinner in the
 * given color; when false, it renders a progress view through FormatStyleMapper, fed by a
 * remembered adapter over the callback. The changed bitmask lets the composer skip the whole group
 * when inputs are unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingIndicatorContent implements Function3 {
    public final long color;
    public final FloatProvider callback;

    public LoadingIndicatorContent(long color, FloatProvider callback) {
        this.color = color;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object showSpinner, Object composerArg, Object changedArg) {
        boolean booleanValue = (Boolean) showSpinner;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 say nothing yet about the boolean, this records 4 if the composer
        // reports it changed and 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(booleanValue) ? 4 : 2;
        }
        // A masked value of 18, such as changed = 0x12 with the boolean unchanged, lets
        // shouldExecute skip the group. A changed boolean sets bit 4, which never masks to 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            if (booleanValue) {
                composer.beginGroup(-499784343);
                ArcRenderer.render(SizeModifier.sized(EmptyModifier.INSTANCE, 16.0F), color, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endGroup(false);
            } else {
                composer.beginGroup(-499540745);
                FloatProvider callback = this.callback;
                boolean changedCallback = composer.changed(callback);
                Object slot = composer.nextSlot();
                // The FloatSupplierAdapter is kept in a composer slot and rebuilt only when the
                // callback changed or the slot is empty, so later recompositions reuse it.
                if (changedCallback || slot == ComposerEmpty.EMPTY) {
                    slot = new FloatSupplierAdapter(callback, 2);
                    composer.updateSlot(slot);
                }
                FormatStyleMapper.render((FloatSupplier) slot, color, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
