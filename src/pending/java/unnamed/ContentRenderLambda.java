/*
 * Captures ten values when built and, each time it is invoked with a composer, hands them
 * unchanged to h.b along with that composer cast to ComposeContext, then returns Unit; the second
 * invoke argument is never read, so the stored $$changed value alone supplies the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final com.stripe.android.uicore.elements.g $element;
    public final boolean $highlightSelectedField;
    public final int $hiddenIdentifiersIndex;
    public final int $hint;
    public final int $label;
    public final Function1 $onChange;
    public final ComposeModifier $state;
    public final ComposeModifier2 $theme;

    public ContentRenderLambda(com.stripe.android.uicore.elements.g element, boolean enabled, int hiddenIdentifiersIndex, ComposeModifier formFieldEntry, Function1 onChange, int label, int hint, ComposeModifier2 theme, boolean highlightSelectedField, int changed) {
        this.$element = element;
        this.$enabled = enabled;
        this.$hiddenIdentifiersIndex = hiddenIdentifiersIndex;
        // The formFieldEntry argument is kept in $state and passed on in the fourth position.
        this.$state = formFieldEntry;
        this.$onChange = onChange;
        this.$label = label;
        this.$hint = hint;
        this.$theme = theme;
        this.$highlightSelectedField = highlightSelectedField;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposeContext composeContext = (ComposeContext) composer;
        // The lowest bit of $$changed is set before mixBits, so a stored 4 is passed through as
        // mixBits(5).
        com.stripe.android.uicore.elements.h.b(this.$element, this.$enabled, this.$hiddenIdentifiersIndex, this.$state, this.$onChange, this.$label, this.$hint, this.$theme, this.$highlightSelectedField, composeContext, ComposeHelpers2.mixBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
