/*
 * Bundles the arguments for one of several composable bodies into a two-argument function run with
 * a composer and a change value. kind chooses the body in invoke: a clock view, icon-and-text
 * button content, task pickers for the create, detail and list screens, an emoji or vector icon,
 * or a title with an optional subtitle. The two Object fields carry differently typed arguments
 * per kind, so a constructor must be paired with kinds whose casts match. Some bodies ask the
 * composer whether to run and otherwise skip to the end of their group; the others always run with
 * fixed change flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.telmelia.designsystem.components.button.ButtonSize;
import com.telmelia.designsystem.components.button.IconPosition;
import com.telmelia.featurev2.taskcreate.CreateTaskUiKt;
import com.telmelia.featurev2.taskdetail.TaskDetailUiKt;
import com.telmelia.featurev2.tasklist.TaskListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final long color;
    public final Object arg;
    public final Object arg2;

    public ComposableContentLambda(long color, ComposableLambdaImpl content, ButtonSize size) {
        this.kind = 1;
        this.color = color;
        this.arg = content;
        this.arg2 = size;
    }

    /**
     * The changed argument is accepted but not stored; invoke for kind 0 uses a fixed flag
     * instead.
     */
    public ComposableContentLambda(Clock3 clock, ComposeModifier modifier, long color, int changed) {
        this.kind = 0;
        this.arg = clock;
        this.arg2 = modifier;
        this.color = color;
    }

    /**
     * kind comes from the caller here. invoke reads kinds 2 and 5 as picker state plus event
     * callback, and any value not listed in the switch falls to the default case, which expects
     * arg to be an OpaqueBase.
     */
    public ComposableContentLambda(Object state, long color, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.arg = state;
        this.color = color;
        this.arg2 = onEvent;
    }

    /**
     * Suits kinds 3 and 4, whose invoke branches read arg2 as a String.
     */
    public ComposableContentLambda(Object value, String text, int kind, long color) {
        this.kind = kind;
        this.arg = value;
        this.color = color;
        this.arg2 = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Clock3 clock = (Clock3) this.arg;
                ComposeModifier modifier = (ComposeModifier) this.arg2;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                // The incoming change value is only null-checked; a fixed flag of 1 is mixed in
                // instead.
                int changed = ComposeHelpers2.mixBits(1);
                ClockContent.Render(clock, modifier, this.color, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.arg;
                ButtonSize buttonSize = (ButtonSize) this.arg2;
                Composer2 composer = (Composer2) obj;
                int changed = (Integer) obj2;
                // The second argument to shouldExecute is false only when the two low bits of
                // changed equal 2: changed 2 gives false, changed 3 gives true. When the composer
                // declines, the rest of the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableWidgets.IconTextButtonContent(this.color, content, null, buttonSize, IconPosition.Start, null, composer, 221184);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CreateTaskPickersState pickersState = (CreateTaskPickersState) this.arg;
                Function1 onEvent = (Function1) this.arg2;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                // Picker bodies always run, with the fixed flag 9 mixed in regardless of the
                // incoming value.
                int changed = ComposeHelpers2.mixBits(9);
                CreateTaskUiKt.CreateTaskPickers(pickersState, this.color, onEvent, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Icon2 icon = (Icon2) this.arg;
                String text = (String) this.arg2;
                Composer2 composer = (Composer2) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only emoji and resource icons can be drawn; null or any other icon type
                    // throws.
                    if (icon == null) {
                        throw StringUtils.iconError(1961198366, composer, false);
                    }
                    long color = this.color;
                    if (icon instanceof EmojiItem) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // switching icon type replaces the other branch's content rather than
                        // reusing it. Every start is matched by an endGroup.
                        composer.startReplaceableGroup(667700173);
                        String emoji = ((EmojiItem) icon).emoji;
                        FontFamilyWrapper fontFamilyWrapper = TypographyStyles.interMediumFont;
                        // Font size and line height are both built from 24 through
                        // Units.colorFromInt.
                        long fontSize = Units.colorFromInt(24);
                        long lineHeight = Units.colorFromInt(24);
                        TextComposable.Text(emoji, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle2(0L, fontSize, null, null, fontFamilyWrapper, null, 0L, null, 0, lineHeight, 16646109), composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        if (!(icon instanceof IconResource)) {
                            throw StringUtils.iconError(1961198366, composer, false);
                        }
                        composer.startReplaceableGroup(668120781);
                        // text is passed to the icon next to the painter and tint color.
                        IconComposables.Icon(Units.loadVectorPainter(((IconResource) icon).icon, 0, composer), text, null, color, composer, 8, 4);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) this.arg;
                String subtitle = (String) this.arg2;
                Composer2 composer = (Composer2) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a layout node by hand. Whether the node is created or reused depends
                    // on whether the composer is inserting. The measure policy, local scope,
                    // composite hash and materialized modifier are then set on it in this order,
                    // before its children are emitted.
                    vu2 measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    n4c localScope = composer.currentCompositionLocalScope();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    composer.startNode();
                    // While inserting, a fresh node is created from the factory; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, localScope, androidx.compose.ui.node.d.e);
                    UiHelpers7.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, materialized, androidx.compose.ui.node.d.d);
                    TextComposable.Text(title, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyRegular17, composer, 0, 0, 131066);
                    // This empty group keeps the slot structure shaped like the subtitle branch.
                    // That branch passes a key one higher, so toggling the subtitle swaps one
                    // group for the other.
                    if (subtitle == null) {
                        composer.startReplaceableGroup(-1216816425);
                        composer.endGroup(false);
                    } else {
                        StringBuilders2.applyStyledSpacing(composer, -1216816424, modifier, 2.0F, composer);
                        // The subtitle uses the theme's gray_3 color instead of the stored color.
                        TextComposable.Text(subtitle, null, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_3, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.footnoteRegular12, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    // Closes the node group opened by startNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AssigneeDestination assigneeDestination = (AssigneeDestination) this.arg;
                Function1 onEvent = (Function1) this.arg2;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeHelpers2.mixBits(9);
                TaskDetailUiKt.TaskDetailPickers(assigneeDestination, this.color, onEvent, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                OpaqueBase opaqueBase = (OpaqueBase) this.arg;
                Function1 onEvent = (Function1) this.arg2;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeHelpers2.mixBits(9);
                TaskListComponents.TaskListPickers(opaqueBase, this.color, onEvent, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
