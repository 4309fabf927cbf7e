/*
 * Supplies Compose content as a two-argument function that takes a Composer and the changed flags;
 * variant decides what is drawn from firstAction and secondAction. Variants 0, 1 and 2, and every
 * value outside 0 to 4, emit a NavigationBarItem whose two remembered slot lambdas each wrap one
 * action. Variant 3 builds a layout node holding two outlined buttons. Variant 4 hands both
 * actions to TaskDetailUiKt.TaskDetailBottomBar. The three-argument constructor ignores its int
 * and fixes variant to 4, while the four-argument one stores the int it is given. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledType;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.telmelia.designsystem.components.button.ButtonSize;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionContent implements Function2 {
    /**
     * Read on every invoke to pick the branch. Because it is final, a given instance always draws
     * the same kind of content.
     */
    public final int variant;
    /**
     * Both callbacks are handed on unchanged. In variant 3 firstAction drives the not-spam button
     * and secondAction drives the block-sender button.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;

    // This overload always builds the task detail bottom bar content.
    public ComposeActionContent(Function0 function0, Function0 function02, int i) {
        this.variant = 4;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // shouldExecute receives whether the two low flag bits differ from 2, plus the low
                // bit. When it returns false, skipToGroupEnd keeps the group's previous output.
                // For example, changed = 6 gives 6 & 3 = 2, so the first argument is false and
                // skipping is allowed. changed = 1 gives 1 & 3 = 1, so the body must run. The same
                // test guards variants 1, 2 and 3 and the default branch.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each slot lambda is remembered under its own fixed integer key, so the same
                    // lambda instances are reused across recompositions instead of being rebuilt.
                    NavigationBarComposables.NavigationBarItem(ColorResources.ComposableSectionLambda, null, null, ComposableLambdaKt.rememberComposableLambda(999937825, true, new ComposeIconLambda(2, this.firstAction), composer, 0), ComposableLambdaKt.rememberComposableLambda(1149801624, true, new ComposeSlotLambda3(false, 1, this.secondAction), composer, 0), null, 0.0f, null, composer, 27654, 230);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    NavigationBarComposables.NavigationBarItem(AppHelpers2.composableTrailingLambda, null, null, ComposableLambdaKt.rememberComposableLambda(940867297, true, new ComposeContentLambda20(13, this.firstAction), composer2, 0), ComposableLambdaKt.rememberComposableLambda(-1719471464, true, new ComposeSlotLambda3(false, 8, this.secondAction), composer2, 0), null, 0.0f, null, composer2, 27654, 230);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    NavigationBarComposables.NavigationBarItem(CompiledType.SonaComposable, null, null, ComposableLambdaKt.rememberComposableLambda(-308438944, true, new ComposeContentLambda20(22, this.firstAction), composer3, 0), ComposableLambdaKt.rememberComposableLambda(1366065993, true, new ComposeSlotLambda3(false, 9, this.secondAction), composer3, 0), null, 0.0f, null, composer3, 27654, 230);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The measure policy comes from RememberedValues.rememberValue, given a
                    // ColumnArrangement built with 10.0f and start alignment. It is installed on
                    // the node below.
                    RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(new ColumnArrangement(10.0f, true, new RippleConfig()), Alignments.start, composer4, 6);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer4, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Between startReusableNode and endNode, the composer either creates the node
                    // with the ComposeUiNode constructor, when it is inserting new content, or
                    // reuses the existing node. The policy, composition locals, key hash and
                    // modifier are then pushed onto it, with the modifier last.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer4, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer4, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer4, modifier, ComposeUiNode.Companion.getSetModifier());
                    String stringResource = StringResources.stringResource(com.telmelia.R.string.conversation_spam_callout_not_spam, composer4);
                    Modifier primaryModifier = PaddingModifiers.padding(emptyModifier, 24.0f, 0.0f, 2);
                    ButtonSize size = ButtonSize.XSmall;
                    // Both buttons read their colors from the ThemeColors provided under
                    // CHARACTER_MAP and share the XSmall size and the same padding call. The
                    // foreground color is passed before the background color.
                    DerivedStateCache characterMapKey = CharacterMapKey.CHARACTER_MAP;
                    long background = ((ThemeColors) composer4.consume(characterMapKey)).buttonBackground;
                    long foreground = ((ThemeColors) composer4.consume(characterMapKey)).buttonForeground;
                    ComposableWidgets.OutlinedButton(stringResource, this.firstAction, primaryModifier, foreground, background, size, null, null, null, composer4, 196992, 448);
                    String blockSenderText = StringResources.stringResource(com.telmelia.R.string.conversation_spam_callout_block_sender, composer4);
                    Modifier secondaryModifier = PaddingModifiers.padding(emptyModifier, 24.0f, 0.0f, 2);
                    long background2 = ((ThemeColors) composer4.consume(characterMapKey)).buttonBackground;
                    long foreground2 = ((ThemeColors) composer4.consume(characterMapKey)).buttonForeground;
                    ComposableWidgets.OutlinedButton(blockSenderText, this.secondAction, secondaryModifier, foreground2, background2, size, null, null, null, composer4, 196992, 448);
                    // Closes the node opened by startReusableNode; the composer's node groups stay
                    // balanced only when every start has this matching end.
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TaskDetailUiKt.TaskDetailBottomBar(this.firstAction, this.secondAction, composer5, ChangedFlagUtils.mixBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                int intValue5 = (Integer) changedArg;
                if (composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Differs from variants 0 to 2 by passing NavigationBarAlignment.Left as the
                    // alignment and different trailing flag values.
                    NavigationBarComposables.NavigationBarItem(ChatUiUtilsKt.HeaderLambda, null, NavigationBarAlignment.Left, ComposableLambdaKt.rememberComposableLambda(417100003, true, new ComposeContentLambda20(29, this.firstAction), composer6, 0), ComposableLambdaKt.rememberComposableLambda(378364762, true, new ComposeSlotLambda3(false, 11, this.secondAction), composer6, 0), null, 0.0f, null, composer6, 28038, 226);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing byte only tells this constructor apart from the three-argument one, which
     * ignores its int.
     */
    public ComposeActionContent(Function0 function0, Function0 function02, int i, byte overloadMarker) {
        this.variant = i;
        this.firstAction = function0;
        this.secondAction = function02;
    }
}
