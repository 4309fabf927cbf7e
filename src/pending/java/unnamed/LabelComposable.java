/*
 * A Function2 that renders a form label from label and optional. $opcode picks the variant, and
 * each constructor sets it. Cases 0, 1, 5 and the default check the changed flags and skip the
 * group when allowed. Cases 2 to 4 ignore t2 and call their composable with updateChangedFlags(1),
 * so they always render. The default variant wraps the label in an "optional" string resource when
 * optional is true.
 */
package unnamed;

import com.telmelia.feature.conversation.callsummary.details.CallSummaryDetailsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int $opcode;
    public final String label;
    public final boolean optional;

    /**
     * This constructor always selects case 1, the secondary label.
     */
    public LabelComposable(String label, boolean optional) {
        this.$opcode = 1;
        this.label = label;
        this.optional = optional;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object t1, Object t2) {
        switch (this.$opcode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) t1;
                int changed = (Integer) t2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FormLabelUi.primaryLabel(0, composer, this.label, this.optional);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) t1;
                int changed = (Integer) t2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FormLabelUi.secondaryLabel(0, composer, this.label, this.optional);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) t1;
                FormLabelUi.primaryLabel(RecomposeFlags.updateChangedFlags(1), composer, this.label, this.optional);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) t1;
                FormLabelUi.secondaryLabel(RecomposeFlags.updateChangedFlags(1), composer, this.label, this.optional);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) t1;
                CallSummaryDetailsUi.header(RecomposeFlags.updateChangedFlags(1), composer, this.label, this.optional);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerHandle composer = (ComposerHandle) t1;
                int changed = (Integer) t2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When optional is true this text is empty; otherwise it shows the label. The
                    // text fills the full width.
                    ThemeWrapper.text(this.optional ? "" : this.label, SizeModifier.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0L, 0L, null, 0L, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130556);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer2 = (ComposerHandle) t1;
                int changed = (Integer) t2;
                if (composer2.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    String labelText = this.label;
                    if (this.optional) {
                        // Each branch gets its own replace group key, so switching optional keeps
                        // the two branches' composition state apart.
                        composer2.startReplaceGroup(-394888118);
                        labelText = StringResources.stringResource(com.telmelia.R.string.stripe_form_label_optional, new Object[]{labelText}, composer2);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(-394718362);
                        composer2.endReplaceGroup(false);
                    }
                    composer2.startReplaceGroup(-1675297705);
                    composer2.endReplaceGroup(false);
                    // labelText is either the plain label or the formatted optional-label string
                    // chosen above.
                    FormLabels.label(0, 0, composer2, EmptyModifier.INSTANCE, labelText);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The opcode is supplied by the caller, so this constructor can select any variant.
     */
    public LabelComposable(String label, int flags, int opcode, boolean optional) {
        this.$opcode = opcode;
        this.label = label;
        this.optional = optional;
    }

    /**
     * This constructor always selects case 2, the primary label called with forced change flags.
     */
    public LabelComposable(boolean optional, String label, int flags) {
        this.$opcode = 2;
        this.optional = optional;
        this.label = label;
    }

    public LabelComposable(boolean optional, String label, int opcode, byte marker) {
        this.$opcode = opcode;
        this.optional = optional;
        this.label = label;
    }
}
