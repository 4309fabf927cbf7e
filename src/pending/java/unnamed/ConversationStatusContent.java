/*
 * Compose lambda object that renders one of two pieces of UI for a ConversationUiState, chosen by
 * the mode given at construction. Each invoke receives the composer and an Integer of flags.
 * composer.shouldExecute decides from those flags whether to emit content or skip to the end of
 * the current group. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/* Composable content for a conversation item: mode 0 shows the item's state icon, any
 * other mode a padded row with the item's name and a user icon. */
public final class ConversationStatusContent implements Function2 {
    public final int mode;
    public final ConversationUiState state;

    public ConversationStatusContent(ConversationUiState state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        ConversationUiState state = this.state;
        switch (mode) {
            case 0:
                {
                    ComposerState composer = (ComposerState) p1;
                    int flags = ((Integer) p2).intValue();
                    // shouldExecute receives bit 0 of flags and whether the two lowest bits differ
                    // from the value 2.
                    int pOrFlags = 1 & flags;
                    boolean changed = (flags & 3) != 2;
                    if (composer.shouldExecute(pOrFlags, changed)) {
                        // Mode 0 draws only the icon for state.item.state, with no extra
                        // modifiers.
                        com.telmelia.featurev2.conversation.ConversationComposablesKt.conversationStateIcon(state.item.state, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerState composer = (ComposerState) p1;
                    int flags = ((Integer) p2).intValue();
                    int pOrFlags = flags & 1;
                    boolean changed = (flags & 3) != 2;
                    if (composer.shouldExecute(pOrFlags, changed)) {
                        ModifierRoot m1 = ModifierRoot.INSTANCE;
                        ComposeModifier mPadding = ComposeHelpers.withPaddingHorizontalVertical(m1, 20.0F, 10.0F);
                        // The row's measure policy, the compound key hash and the current local
                        // map are captured first, because they are written into the node right
                        // after it is started.
                        RowMeasurePolicy rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.LEFT, composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap localMap = composer.currentLocalMap();
                        ComposeModifier combined = androidx.compose.ui.b.c(composer, mPadding);
                        ComposeNodeDefaults.defaultNodeFactory.getClass();
                        Function0 node = androidx.compose.ui.node.d.b;
                        // The node is started as reusable. While the composer is inserting, a new
                        // node is created from the factory; otherwise the existing node is reused.
                        // The updateState calls then push the policy, local map, hash and modifier
                        // into it, and endGroup(true) closes the node after its children are
                        // emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers7.updateState(composer, rowPolicy, androidx.compose.ui.node.d.f);
                        UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
                        UiHelpers7.updateState(composer, hash, androidx.compose.ui.node.d.g);
                        UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.updateState(composer, combined, androidx.compose.ui.node.d.d);
                        // coerceAtMost(1.0f, Float.MAX_VALUE) is 1.0, so the text gets a weight of
                        // 1 with the fill flag set, plus fillWidth with fraction 1.0.
                        ComposeModifier m3 = SizeModifier.fillWidth(new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                        String name = state.item.name;
                        TypographyValue subheadlineTypography = ((TextStyles) composer.consume(JsonConfigHolder.config)).subheadlineRegular;
                        // The text color comes from the ThemeColors provided under
                        // CharacterSets.CHARACTER_MAP, and the style from subheadlineRegular. The
                        // remaining arguments are left to the defaults selected by the trailing
                        // mask.
                        TextComposable.text(name, m3, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadlineTypography, composer, 0, 0, 131064);
                        // The children follow in order: the name text, a spacer of size 14, then
                        // an icon of size 24 loaded from ic_std_user, with the item's name as its
                        // second argument.
                        InputFieldKt.SpacerModifier(composer, SizeModifier.size(m1, 14.0F));
                        ComposeModifier iconSized = SizeModifier.size(m1, 24.0F);
                        Logger6.PainterImage(Units.loadVectorPainter(com.telmelia.R.drawable.ic_std_user, 0, composer), state.item.name, iconSized, null, null, 0.0f, null, composer, 392, 120);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
