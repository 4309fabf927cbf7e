/*
 * A Compose restart lambda: given a composer and an int, it re-invokes one of three composables
 * with the stored label, modifier and enabled flag. variant picks the target: 0 calls ResultLabel,
 * 1 calls StyledText and any other value calls LoadingSection. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda5 implements Function2 {
    public final int variant_field;
    public final String label_field;
    public final UiModifier target_field;
    public final boolean enabled_field;

    // the changed-flags argument is accepted but not stored
    public DispatchLambda5(String label, UiModifier target, boolean enabled, int changed, int variant) {
        variant_field = variant;
        label_field = label;
        target_field = target;
        enabled_field = enabled;
    }

    @Override
    public final Object invoke(Object obj_composer, Object obj_n) {
      // Each branch casts the first argument to Composer2 and unboxes the second only to enforce
      // its Integer cast. That int is otherwise ignored.
      switch (variant_field) {
            case 0:
                {
                    Composer2 composer = (Composer2) obj_composer;
                    ((Integer) obj_n).intValue();
                    // The changed flags passed on are always mixBits(1), whatever value was given
                    // to the constructor.
                    ShareHistoryResultsScreenKt.ResultLabel(label_field, target_field, enabled_field, composer, ComposeHelpers2.mixBits(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer2 composer = (Composer2) obj_composer;
                    ((Integer) obj_n).intValue();
                    UiHelpers6.StyledText(label_field, target_field, enabled_field, composer, ComposeHelpers2.mixBits(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer2 composer = (Composer2) obj_composer;
                    ((Integer) obj_n).intValue();
                    // This default branch covers every variant other than 0 and 1, negative values
                    // included.
                    AppUiUtils2.LoadingSection(label_field, target_field, enabled_field, composer, ComposeHelpers2.mixBits(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
