/*
 * Wraps one of eight text composables as a two-argument function whose type code picks the target,
 * with the modifier, text and flags captured at construction. invoke takes a ComposerContext and
 * an Integer that is null-checked and otherwise ignored, then forwards the captured values. Most
 * targets receive ComposeFlags.updateFlags(flags | 1). label, emptyState and hint instead receive
 * updateFlags(1), with the raw flags as a separate argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction22 implements Function2 {
    public final int type;
    public final ModifierChain modifier;
    public final String text;
    public final int flags;

    public SwitchFunction22(ModifierChain modifier, String text, int flags) {
        // This overload always yields type 1, the banner branch.
        this.type = 1;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    /**
     * The last int is not stored; type is fixed at 2, the label branch.
     */
    public SwitchFunction22(String text, int flags, ModifierChain modifier, int unused) {
        this.type = 2;
        this.text = text;
        this.flags = flags;
        this.modifier = modifier;
    }

    public SwitchFunction22(String text, ModifierChain modifier, int flags, int type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The third int is not stored; only flags and type are kept.
     */
    public SwitchFunction22(String text, ModifierChain modifier, int unused, int flags, int type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerContext composer = (ComposerContext) p0;
        ((Integer) p1).getClass();
        switch (this.type) {
            case 0:
                // OR-ing in 1 sets the lowest bit before updateFlags, so flags 4 becomes 5 and
                // flags 5 stays 5.
                SectionHeaders.sectionHeader(ComposeFlags.updateFlags(this.flags | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                BannerTexts.banner(ComposeFlags.updateFlags(this.flags | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 2:
                LabelTexts.label(this.flags, ComposeFlags.updateFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 3:
                com.telmelia.featurev2.conversation.ConversationTexts.conversationTitle(ComposeFlags.updateFlags(this.flags | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 4:
                EmptyStates.emptyState(ComposeFlags.updateFlags(1), this.flags, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 5:
                HintTexts.hint(ComposeFlags.updateFlags(1), this.flags, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 6:
                TitleTexts.title(ComposeFlags.updateFlags(this.flags | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            // Any type other than 0 to 6 renders a subtitle.
            default:
                TitleTexts.subtitle(ComposeFlags.updateFlags(this.flags | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
