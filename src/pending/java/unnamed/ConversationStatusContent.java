package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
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

    /**
     * p1 is the composer and p2 the change flags; any other argument type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        ConversationUiState state = this.state;
        switch (mode) {
            case 0:
                {
                    ComposerState composer = (ComposerState) p1;
                    int flags = ((Integer) p2).intValue();
                    int pOrFlags = 1 & flags;
                    // The low bit, and whether the low two bits equal 2, go to the composer, which
                    // decides to run the body or skip it.
                    boolean changed = (flags & 3) != 2;
                    if (composer.shouldExecute(pOrFlags, changed)) {
                        com.telmelia.featurev2.conversation.ConversationComposablesKt.conversationStateIcon(state.item.state, composer, 0);
                    } else {
                        // Skipping keeps the content this group emitted on its last run.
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
                        // Row padding is 20 horizontal and 10 vertical.
                        Modifier mPadding = PaddingModifiers.padding(m1, 20.0F, 10.0F);
                        RowMeasurePolicy rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, Alignments.start, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier combined = ComposedModifierKt.materializeModifier(composer, mPadding);
                        ComposeUiNode.Companion.getClass();
                        Function0 node = ComposeUiNode.Companion.getConstructor();
                        // A node is created while inserting and reused otherwise. The updateState
                        // calls below apply to that current node, so they must stay after this
                        // branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, combined, ComposeUiNode.Companion.getSetModifier());
                        // Weight 1 with fill enabled lets the name take the row's remaining width;
                        // coerceAtMost leaves 1.0 unchanged.
                        Modifier m3 = SizeModifiers.fillMaxWidth(new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                        String name = state.item.name;
                        TypographyValue subheadlineTypography = ((TextStyles) composer.consume(JsonConfigHolder.config)).subheadlineRegular;
                        TextComposable.text(name, m3, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadlineTypography, composer, 0, 0, 131064);
                        Spacers.spacer(composer, SizeModifiers.height(m1, 14.0F));
                        Modifier iconSized = SizeModifiers.size(m1, 24.0F);
                        // The item name doubles as the icon's content description, and the icon is
                        // sized 24.
                        Logger6.PainterImage(PainterResources_androidKt.painterResource(com.telmelia.R.drawable.ic_std_user, composer, 0), state.item.name, iconSized, null, null, 0.0f, null, composer, 392, 120);
                        // Closes the node opened by startReusableNode; the two calls must stay
                        // paired.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
