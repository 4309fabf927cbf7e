/*
 * Compose UI for message reactions. ReactionRow passes a list of reactions and a click callback to
 * a remembered content lambda inside a flow row. ReactionButton draws one reaction with its emoji,
 * an optional count and a combined accessibility description, and sends clicks to onClick. Both
 * functions follow the restart-group protocol: they build a dirty bitmask from the parameters,
 * skip the body when nothing changed, and register a restart lambda so the composer can run them
 * again with the same arguments.
 */
package unnamed;

import com.telmelia.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionComposables {

    /**
     * 12-unit rounded shape that ReactionButton applies around each chip's background.
     */
    public static final CornerShape cornerShape = CornerShapes.allCorners(12.0F);

    public static final void ReactionRow(ArrayList reactions, Function1 onClick, ComposeModifier modifier, UiComposer composer, int i, int i2) {
        onClick.getClass();
        composer.startRestartGroup(1814416378);
        int i3;
        // Bits 0x6 describe reactions: unless the caller already set them, 4 means changed and 2
        // means unchanged; bit 8 switches from an equality check to an instance check.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(reactions) : composer.changedInstance(reactions)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            // Bits 0x30 describe onClick in the same way: 32 means changed and 16 means unchanged.
            i3 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of i2 means the caller omitted modifier, so its slot is marked 0x180 and
        // EmptyModifier is used instead.
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        RestartScope block;
        RecomposeLambda restart;
        ComposeModifier composeModifier;
        // 0x93 masks bit 0 and the low bit of each parameter slot, and 146 (2|16|128) is the
        // pattern where every slot is unchanged; together with bit 0 this decides whether the body
        // runs.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                composeModifier = EmptyModifier.INSTANCE;
            } else {
                composeModifier = modifier;
            }
            // Nothing is laid out without reactions
            if (reactions.isEmpty()) {
                // The early return must still close the restart group and register a restart
                // lambda (tag 0) so the composer can call ReactionRow again later.
                block = composer.endRestartGroup();
                if (block != null) {
                    restart = new RecomposeLambda(reactions, onClick, composeModifier, i, i2, 0);
                    block.block = restart;
                    return;
                }
                return;
            }
            // Both arrangements use 4-unit spacing; the flags carry the modifier slot bits (i3 >>
            // 6 & 0xe) plus the fixed bits 0x1801b0.
            FlowLayouts.flowRow(composeModifier, new ColumnArrangement(4.0F, true, new RippleConfig()), new ColumnArrangement(4.0F, true, new RippleConfig()), null, 0, 0,
                    ComposableLambdas.rememberComposableLambda(1547153461, new ComposeContentLambda19(28, reactions, onClick), composer), composer, i3 >> 6 & 0xe | 0x1801b0, 56);
        } else {
            // When nothing changed, the earlier output is kept and the caller's modifier is passed
            // on to the restart lambda.
            composer.skipToGroupEnd();
            composeModifier = modifier;
        }
        block = composer.endRestartGroup();
        if (block == null) {
            return;
        }
        // Restart lambda tag 1 captures the same arguments as the tag 0 lambda on the empty path.
        restart = new RecomposeLambda(reactions, onClick, composeModifier, i, i2, 1);
        block.block = restart;
    }

    public static final void ReactionButton(ReactionGroup2 reaction, Function0 onClick, ComposeModifier modifier, UiComposer composer, int changed) {
        reaction.getClass();
        onClick.getClass();
        composer.startRestartGroup(-197433211);
        // reaction takes bits 4 or 2 and onClick takes 32 or 16 depending on whether each changed,
        // while the modifier slot is always set to 0x180.
        int dirty = changed | (composer.changed(reaction) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        ComposeModifier modifier2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles typography = (TextStyles) composer.consume(JsonConfigHolder.config);
            boolean reacted = reaction.reacted;
            String emoji = reaction.emoji;
            int count = reaction.count;
            String localizedReactionDescription;
            // Chooses the remove or the add description depending on whether the user has already
            // reacted, formatting each with the emoji and the count; each branch has its own
            // replace-group key, which keeps their slot state separate.
            if (reacted) {
                composer.startReplaceGroup(-1922314287);
                localizedReactionDescription = UiHelpers6.getFormattedStringResource(R.string.content_description_reaction_remove, new Object[]{emoji, count}, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1922201292);
                localizedReactionDescription = UiHelpers6.getFormattedStringResource(R.string.content_description_reaction_add, new Object[]{emoji, count}, composer);
                composer.endGroup(false);
            }
            String localizedToggleDescription = UiHelpers6.getStringResource(R.string.content_description_reaction_toggle, composer);
            CornerShape shape = ReactionComposables.cornerShape;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The background is colors.reactedBackground when reacted and colors.background
            // otherwise, and onClick enters the modifier chain at this point.
            ComposeModifier composableModifier = PaddingModifiers.padding(androidx.compose.foundation.e.c(UiHelpers2.withBackgroundColor(AppHelpers3.withGraphicsLayer(base, shape), reacted ? colors.reactedBackground : colors.background, ComposeComponents2.FOCUS_FACTORY), false, null,
                    null, onClick, 15), 8.0F, 4.0F);
            // The semantics lambda is remembered until one of the descriptions changes
            boolean descriptionsChanged = composer.changed(localizedReactionDescription) | composer.changed(localizedToggleDescription);
            Object semantics = composer.rememberedValue();
            // Both changed calls run before this check because | does not short-circuit; a new
            // DispatchingAction is created only on first composition or when a description
            // changes.
            if (descriptionsChanged || semantics == RememberSentinel.EMPTY) {
                semantics = new DispatchingAction(localizedReactionDescription, localizedToggleDescription, 11);
                composer.updateRememberedValue(semantics);
            }
            ComposeModifier semanticModifier = SemanticsModifiers.clearAndSetSemantics(composableModifier, (Function1) semantics);
            RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(new ColumnArrangement(4.0F, true, new RippleConfig()), Alignments.centerVertically, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentLocalMap = composer.currentLocalMap();
            ComposeModifier modifierResult = androidx.compose.ui.b.c(composer, semanticModifier);
            JavaHelpers.NODE_COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Emits the row's layout node: it is created while inserting and reused otherwise,
            // then given the row policy, local map, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, rowPolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, currentLocalMap, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState(composer, currentCompositeKeyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState(composer, modifierResult, androidx.compose.ui.node.d.d);
            TextComposable.text(reaction.emoji, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 131070);
            // The count appears only above 1, so a reaction with count 3 shows "3" beside the
            // emoji and a single reaction shows only the emoji; the empty group in the else branch
            // keeps the group structure the same in both branches.
            if (count > 1) {
                composer.startReplaceGroup(-1467861237);
                String str4 = String.valueOf(count);
                TextStyle2 userInputStyle = typography.caption2Medium;
                // The count text uses colors.reactedText when reacted and colors.secondaryText
                // otherwise.
                TextComposable.text(str4, null, reacted ? colors.reactedText : colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, userInputStyle, composer, 0,
                        0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1467653351);
                composer.endGroup(false);
            }
            // Closes the node opened by startNode.
            composer.endGroup(true);
            // On this path the restart lambda captures EmptyModifier rather than the caller's
            // modifier.
            modifier2 = base;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope block3 = composer.endRestartGroup();
        if (block3 != null) {
            // The restart lambda receives the original changed bits, not dirty.
            block3.block = new ComposableRestartLambda(reaction, onClick, modifier2, changed, 26);
        }
    }
}
