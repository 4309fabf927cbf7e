/*
 * Emits a drawer menu by driving a Compose Composer directly: it opens groups, creates or reuses
 * layout nodes, and sets their measure policies and modifiers by hand. DrawerMenu reads a
 * DrawerState and stacks an avatar header (DrawerCountRow), dividers, several DrawerMenuItem rows,
 * a row that pairs an inboxes item with a manage link, and a reorderable number list
 * (NumberSelectList). Each function opens a restart group and folds per-parameter change bits into
 * a dirty mask that decides whether its body runs or is skipped. On exit it registers a lambda
 * holding its arguments so the composer can re-run just that function. Callbacks are passed down
 * unchanged, and their change bits are shifted into the callee's matching slot.
 */
package com.telmelia.feature.drawer;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import com.mohamedrejeb.compose.dnd.DragAndDropContainerKt;
import com.mohamedrejeb.compose.dnd.DragAndDropState;
import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.AvatarImages;
import unnamed.AvatarState;
import unnamed.BackgroundModifiers;
import unnamed.CharacterSets;
import unnamed.ClickableModifiers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeLambdaContent;
import unnamed.ComposerEmpty;
import unnamed.DefaultContents;
import unnamed.DragAndDropHolder;
import unnamed.DrawerCountRowLambda;
import unnamed.DrawerItemLambda;
import unnamed.DrawerMenuBlock;
import unnamed.DrawerState;
import unnamed.NumberSelectListBlock;
import unnamed.FontWeights;
import unnamed.IconComposables;
import unnamed.MaterialComposables;
import unnamed.NodeUpdater;
import unnamed.NumberSelectLambda;
import unnamed.PaddingValuesImpl;
import unnamed.PaddingModifiers;
import unnamed.PhoneNumberListSection;
import unnamed.RoundedShapes;
import unnamed.PresenceSection;
import unnamed.SemanticsLambda;
import unnamed.ShapeValues;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.TextLinks;
import unnamed.ThemeColors;
import unnamed.TypographyStyles;

/**
 * Holds only static composable functions; being abstract with no instance members, it is used
 * purely as a namespace.
 */
public abstract class DrawerComposables {
    /**
     * One clickable full-width row: a tinted icon, a column with the label and an optional
     * subtitle, then the caller's trailing content. $default marks omitted parameters: 8 for
     * modifier, 0x10 for trailing, 0x20 for trailingTag and 0x40 for custom. For example,
     * DrawerMenu passes 120 (0x78) to default all four, and 104 (0x68) to keep only trailing.
     */
    public static final void DrawerMenuItem(AnnotatedString label, int iconRes, Function0 onClick, Modifier modifier,
            String trailing, String trailingTag, Function3 custom, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(612498450);
        int dirty;
        // Each parameter owns a bit slot in $changed: label 0x6, iconRes 0x30, onClick 0x180,
        // modifier 0xc00 and so on. When the caller leaves a slot at zero, the composer is asked,
        // and 4 (changed) or 2 (same) is ORed in after being shifted into that slot.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // A defaulted modifier gets both slot bits set, so it is never compared and its value is
        // replaced below.
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // The subtitle keeps the caller's value here even when defaulted; it is only nulled inside
        // the executing branch, after the skip decision.
        int trailingDefault = $default & 0x10;
        String subtitle;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            subtitle = trailing;
        } else if (($changed & 0x6000) == 0) {
            subtitle = trailing;
            dirty |= composer.changed(trailing) ? 16384 : 8192;
        } else {
            subtitle = trailing;
        }
        // trailingTag follows the same pattern in slot 0x30000. Its value ends up in the row's
        // semantics block, not in visible text.
        int tagDefault = $default & 0x20;
        String tag;
        if (tagDefault != 0) {
            dirty |= 0x30000;
            tag = trailingTag;
        } else if ((0x30000 & $changed) == 0) {
            tag = trailingTag;
            dirty |= composer.changed(trailingTag) ? 131072 : 65536;
        } else {
            tag = trailingTag;
        }
        // The trailing content is checked by instance identity (changedInstance) because it is a
        // lambda.
        int contentDefault = $default & 0x40;
        Function3 content;
        if (contentDefault != 0) {
            dirty |= 0x180000;
            content = custom;
        } else if ((0x180000 & $changed) == 0) {
            content = custom;
            dirty |= composer.changedInstance(custom) ? 1048576 : 524288;
        } else {
            content = custom;
        }
        Modifier modifier2;
        // The body runs unless the masked dirty bits match the all-unchanged pattern and the
        // composer allows a skip. Otherwise the group is skipped and the nodes from the last pass
        // stay in place.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = empty;
            } else {
                modifier2 = modifier;
            }
            if (trailingDefault != 0) {
                subtitle = null;
            }
            if (tagDefault != 0) {
                tag = null;
            }
            // Without caller content, DefaultContents.emptyTrailing is invoked, so the content
            // call below never receives null.
            content = contentDefault != 0 ? DefaultContents.emptyTrailing : content;
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Modifier clickableModifier = ClickableModifiers.clickable(SizeModifiers.fillMaxWidth(modifier2, 1.0F), false, null, null,
                    onClick, 15);
            // The result is 1 only when the tag slot holds the "changed" bit (131072, that is 4
            // shifted by 15). In that case, or on first composition, a new DrawerItemSemantics is
            // built around the current tag.
            int tagChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (tagChanged != 0 || semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = new DrawerItemSemantics(tag);
                composer.updateRememberedValue(semanticsBlock);
            }
            // fillMaxWidth, clickable and semantics wrap the caller's modifier in that order, and
            // padding of 20 and 16 goes inside them. The whole padded area therefore responds to
            // taps.
            Modifier rowModifier = PaddingModifiers.padding(
                    SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsBlock), 20.0F, 16.0F);
            // Row children are laid out from the start and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by endNode. On first insertion a new node is built
            // from the constructor, and on later passes the existing node is reused. The setters
            // then push the measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedRow, setModifier);
            // Shifting by 3 moves the iconRes bits from slot 0x30 down to the callee's first slot,
            // 0x6. For example, 0x20 >> 3 gives 4, which means changed.
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(iconRes, composer,
                    dirty >> 3 & 0xe);
            CompositionLocal colorsLocal = CharacterSets.CHARACTER_MAP;
            // The icon is tinted with the textSecondary colour read from the
            // CharacterSets.CHARACTER_MAP local, which is cast to ThemeColors.
            IconComposables.icon(painter, null, null, ((ThemeColors) composer.consume(colorsLocal)).textSecondary,
                    composer, 56, 4);
            SpacerKt.Spacer(SizeModifiers.width(empty, 15.0F), composer, 0);
            // A nested column stacks the label above the optional subtitle. It reuses the row's
            // node constructor and setters.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top,
                    Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.set(composer, columnKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, nodeCallback);
            NodeUpdater.set(composer, materializedColumn, setModifier);
            TextStyle labelStyle = TypographyStyles.labelMedium;
            TextComposable.annotatedText(label, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, labelStyle, composer, dirty & 0xe, 0, 262138);
            // The two branches use distinct replace-group keys. This keeps the slot table aligned
            // when the subtitle switches between present and absent.
            if (subtitle != null) {
                composer.startReplaceGroup(385728443);
                TextStyle subtitleStyle = TypographyStyles.bodySmall;
                TextComposable.text(subtitle, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        dirty >> 12 & 0xe, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(385910506);
                composer.endReplaceGroup();
            }
            // Closes the text column, so the trailing content is emitted as a sibling inside the
            // row, to the right of the texts.
            composer.endNode();
            // Shifting by 15 moves the content bits from 0x180000 down to the second slot, 0x30.
            // The value 6 marks the first argument, RowScopeInstance, as fixed.
            Integer contentChanged = dirty >> 15 & 0x70 | 6;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            // Closes the outer row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the original modifier is kept, so the restart lambda receives the caller's
            // value.
            modifier2 = modifier;
        }
        // A non-null scope means this group can be recomposed on its own. The lambda re-invokes
        // the function with the resolved arguments and the original $changed and $default.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawerItemLambda(label, iconRes, onClick, modifier2, subtitle, tag, content,
                    $changed, $default));
        }
    }

    /**
     * Builds the whole drawer column from DrawerState. Callbacks are wired by position, not by
     * name: onSettingsClick and onInboxesClick go to the header, onTasksClick to the set-active
     * row, onManagePhoneNumbersClick to the do-not-disturb row, onDragOpenMessages to tasks,
     * onDragOpenPhoneCalls to settings, onDrawerClosed to the manage link, and the three number
     * callbacks to the list.
     */
    public static final void DrawerMenu(DrawerState state, Function0 onTasksClick, Function0 onSettingsClick,
            Function0 onInboxesClick, Function0 onManagePhoneNumbersClick, Function0 onDragOpenMessages,
            Function0 onDragOpenPhoneCalls, Function1 onNumberSelected, Function2 onNumberReordered,
            Function2 onNumberRemove, Function0 onDrawerClosed, Modifier modifier, Composer composer,
            int $changed) {
        composer.startRestartGroup(-1766914446);
        // The ten leading parameters fill slots 0x6 through 0x30000000 of one int. These bits are
        // later shifted into each child's own slots.
        int changed = $changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onTasksClick) ? 32 : 16)
                | (composer.changedInstance(onSettingsClick) ? 256 : 128)
                | (composer.changedInstance(onInboxesClick) ? 2048 : 1024)
                | (composer.changedInstance(onManagePhoneNumbersClick) ? 16384 : 8192)
                | (composer.changedInstance(onDragOpenMessages) ? 131072 : 65536)
                | (composer.changedInstance(onDragOpenPhoneCalls) ? 1048576 : 524288)
                | (composer.changedInstance(onNumberSelected) ? 8388608 : 4194304)
                | (composer.changedInstance(onNumberReordered) ? 67108864 : 33554432)
                | (composer.changedInstance(onNumberRemove) ? 536870912 : 268435456);
        // onDrawerClosed starts a second mask whose first slot is always compared. The 0x30 fills
        // the next slot, so the modifier takes no part in the change check.
        int $dirty = (!composer.changedInstance(onDrawerClosed) ? 2 : 4) | 0x30;
        Modifier modifier2;
        // The body is skipped only when both masks show the all-unchanged pattern and the composer
        // permits it.
        if (composer.shouldExecute((0x12492493 & changed) != 306783378 || ($dirty & 0x13) != 18, changed & 1)) {
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            CompositionLocal colorsLocal = CharacterSets.CHARACTER_MAP;
            // The outer column fills the screen, is painted with the theme background in a
            // rectangle, and is padded by 16 through the padding helper.
            Modifier columnModifier = PaddingModifiers.padding(BackgroundModifiers.background(fillMaxSize,
                    ((ThemeColors) composer.consume(colorsLocal)).background, RectangleShapeKt.getRectangleShape()), 0.0F,
                    16.0F, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top,
                    Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedColumn, setModifier);
            AvatarState avatar = state.avatar;
            int overdueTaskCount = state.overdueTaskCount;
            PresenceSection status = state.status;
            // The header receives the name, the presence fields and the two callbacks. Shifting
            // left by 12 moves onSettingsClick from 0x180 to 0x180000 and onInboxesClick from
            // 0xc00 to 0xc00000, which are DrawerCountRow's onClick and onLongClick slots.
            DrawerCountRow(avatar, state.name, status.getCurrentPresence(), status.getStatusSymbolText(), status.getStatusText(),
                    status.getHasStatus(), onSettingsClick, onInboxesClick, null, composer, changed << 12 & 0x1f80000);
            Modifier empty = Modifier.Companion;
            Modifier topDividerModifier = PaddingModifiers.padding(empty, 0.0F, 8.0F, 1);
            MaterialComposables.horizontalDivider(1.0F, 54, 0, ((ThemeColors) composer.consume(colorsLocal)).divider,
                    composer, topDividerModifier);
            // The set-active label is built inside its own replace group, so the conditional
            // branch below has a stable position.
            composer.startReplaceGroup(-1131895999);
            AnnotatedString.Builder setActiveBuilder = new AnnotatedString.Builder();
            setActiveBuilder.append(StringResources.stringResource(R.string.set_yourself_as, composer));
            // With no target presence, the label is just the set_yourself_as text. Otherwise a
            // space and the target's lowercased name are appended.
            Number alternateStatus = status.getUpdatePresenceTo();
            if (alternateStatus == null) {
                composer.startReplaceGroup(1158958788);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1158958789);
                int alternateStatusRes = alternateStatus.intValue();
                setActiveBuilder.append(" ");
                // The name is lowercased with Locale.ROOT, so the result does not depend on the
                // device locale. It is wrapped in an emphasis span.
                int styleIndex = setActiveBuilder.pushStyle(FontWeights.spanStyle(FontWeights.emphasis));
                try {
                    String statusText = StringResources.stringResource(alternateStatusRes, composer)
                            .toLowerCase(Locale.ROOT);
                    setActiveBuilder.append(statusText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Popping in finally closes the span even if the resource lookup throws, which
                    // leaves the builder's style stack balanced.
                    setActiveBuilder.pop(styleIndex);
                }
                composer.endReplaceGroup();
            }
            AnnotatedString setActiveLabel = setActiveBuilder.toAnnotatedString();
            composer.endReplaceGroup();
            // The value 120 defaults the modifier, subtitle, tag and content. Shifting left by 3
            // moves onTasksClick from 0x30 into the onClick slot, 0x180.
            DrawerMenuItem(setActiveLabel, R.drawable.ic_set_active, onTasksClick, null, null, null, null, composer,
                    changed << 3 & 0x380, 120);
            // No spans are ever added, so the copy loop runs zero times and the label carries only
            // the do_not_disturb text.
            StringBuilder dndBuilder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList dndSpans = new ArrayList<>();
            new ArrayList<>();
            dndBuilder.append(StringResources.stringResource(R.string.do_not_disturb, composer));
            String dndText = dndBuilder.toString();
            ArrayList dndRanges = new ArrayList<>(dndSpans.size());
            int dndSpanCount = dndSpans.size();
            for (int index = 0; index < dndSpanCount; index++) {
                dndRanges.add(dndSpans.get(index));
            }
            // The value 104 (0x68) leaves the subtitle supplied, here the do-not-disturb summary.
            // Shifting right by 6 moves onManagePhoneNumbersClick from 0x6000 to 0x180.
            DrawerMenuItem(new AnnotatedString(dndText, dndRanges), R.drawable.ic_dnd_v4, onManagePhoneNumbersClick, null,
                    state.doNotDisturb.summary, null, null, composer, changed >> 6 & 0x380, 104);
            boolean showTasks = state.showTasks;
            Object emptyMarker = ComposerEmpty.EMPTY;
            int spanIndex;
            // The tasks block and its divider appear only when showTasks is set. The empty replace
            // group in the else branch keeps the group structure matched.
            if (showTasks) {
                composer.startReplaceGroup(-728157447);
                Modifier tasksDividerModifier = PaddingModifiers.padding(empty, 0.0F, 8.0F, 1);
                MaterialComposables.horizontalDivider(1.0F, 54, 0,
                        ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).divider, composer, tasksDividerModifier);
                boolean hasOverdue;
                // A count of zero or less gives a null overdueText. For example, 3 selects the
                // plural form for 3, with 3 also passed as the format argument.
                if (overdueTaskCount > 0) {
                    hasOverdue = true;
                } else {
                    hasOverdue = false;
                }
                String overdueText;
                if (hasOverdue) {
                    composer.startReplaceGroup(-727877548);
                    overdueText = StringResources.pluralStringResource(R.plurals.overdue_tasks_count, overdueTaskCount,
                            new Object[]{overdueTaskCount}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-727668670);
                    composer.endReplaceGroup();
                    overdueText = null;
                }
                StringBuilder tasksBuilder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList tasksSpans = new ArrayList<>();
                new ArrayList<>();
                tasksBuilder.append(StringResources.stringResource(R.string.tasks, composer));
                String tasksText = tasksBuilder.toString();
                ArrayList tasksRanges = new ArrayList<>(tasksSpans.size());
                int tasksSpanCount = tasksSpans.size();
                for (int tasksIndex = 0; tasksIndex < tasksSpanCount; tasksIndex++) {
                    tasksRanges.add(tasksSpans.get(tasksIndex));
                }
                AnnotatedString tasksLabel = new AnnotatedString(tasksText, tasksRanges);
                Icon icon = Icon.AddPeople;
                // The tasks row is tagged with "account_menu_workspace_tasks" for lookup in UI
                // tests.
                Modifier tasksModifier = TestTagKt.testTag(empty, "account_menu_workspace_tasks");
                Object tasksSemantics = composer.rememberedValue();
                // The semantics block is created once and then reused on every later pass.
                if (tasksSemantics == emptyMarker) {
                    tasksSemantics = new SemanticsLambda(9);
                    composer.updateRememberedValue(tasksSemantics);
                }
                // The value 16 defaults only the subtitle, while the modifier, tag and content are
                // supplied. OR-ing 0x180000 fills the content slot, so that lambda is not
                // compared. Shifting right by 9 brings onDragOpenMessages from 0x30000 to 0x180.
                DrawerMenuItem(tasksLabel, R.drawable.ic_conv_done, onDragOpenMessages,
                        SemanticsModifierKt.semantics(tasksModifier, false, (Function1) tasksSemantics), null, overdueText,
                        DefaultContents.emptyTrailing,
                        composer, changed >> 9 & 0x380 | 0x180000, 16);
                // spanIndex is reset to 0 in both branches because it serves as the counter of the
                // inboxes span loop below.
                spanIndex = 0;
                composer.endReplaceGroup();
            } else {
                spanIndex = 0;
                composer.startReplaceGroup(-726484346);
                composer.endReplaceGroup();
            }
            StringBuilder settingsBuilder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList settingsSpans = new ArrayList<>();
            new ArrayList<>();
            settingsBuilder.append(StringResources.stringResource(R.string.settings, composer));
            String settingsText = settingsBuilder.toString();
            ArrayList settingsRanges = new ArrayList<>(settingsSpans.size());
            int settingsSpanCount = settingsSpans.size();
            for (int settingsIndex = 0; settingsIndex < settingsSpanCount; settingsIndex++) {
                settingsRanges.add(settingsSpans.get(settingsIndex));
            }
            // Shifting right by 12 moves onDragOpenPhoneCalls from 0x180000 into the onClick slot.
            // The value 120 defaults everything else.
            DrawerMenuItem(new AnnotatedString(settingsText, settingsRanges), R.drawable.ic_settings_v4, onDragOpenPhoneCalls,
                    null, null, null, null, composer, changed >> 12 & 0x380, 120);
            Modifier bottomDividerModifier = PaddingModifiers.padding(empty, 0.0F, 8.0F, 1);
            MaterialComposables.horizontalDivider(1.0F, 54, 0,
                    ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).divider, composer, bottomDividerModifier);
            // This row holds the inboxes item, the manage link and a trailing 8 spacer.
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            NodeUpdater.set(composer, rowKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, nodeCallback);
            NodeUpdater.set(composer, materializedRow, setModifier);
            // A weight of 1 with fill set makes the inboxes item take all row width left over
            // after the link and the spacer.
            Modifier weight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            StringBuilder inboxesBuilder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList inboxesSpans = new ArrayList<>();
            new ArrayList<>();
            inboxesBuilder.append(StringResources.stringResource(R.string.inboxes, composer));
            String inboxesText = inboxesBuilder.toString();
            ArrayList inboxesRanges = new ArrayList<>(inboxesSpans.size());
            int inboxesSpanCount = inboxesSpans.size();
            // The loop starts from spanIndex, which is 0, and copies the empty span list.
            for (; spanIndex < inboxesSpanCount; spanIndex++) {
                inboxesRanges.add(inboxesSpans.get(spanIndex));
            }
            AnnotatedString inboxesLabel = new AnnotatedString(inboxesText, inboxesRanges);
            Object inboxesClick = composer.rememberedValue();
            // The inboxes click is a no-op remembered once. It uses none of this menu's
            // callbacks.
            if (inboxesClick == emptyMarker) {
                inboxesClick = InboxesItemClick.INSTANCE;
                composer.updateRememberedValue(inboxesClick);
            }
            // The value 384 (0x180) fills the onClick slot, so the remembered click is not
            // compared. The value 112 defaults the subtitle, tag and content, and weight is used
            // as the modifier.
            DrawerMenuItem(inboxesLabel, R.drawable.ic_numbers, (Function0) inboxesClick, weight, null, null, null,
                    composer, 384, 112);
            String manageText = StringResources.stringResource(R.string.manage, composer);
            CompositionLocal linkColorsLocal = CharacterSets.CHARACTER_MAP;
            // The manage text uses textSecondary and link colours and calls onDrawerClosed.
            // Shifting $dirty left by 3 moves that callback's bits into the link's second slot.
            TextLinks.textLink(manageText, onDrawerClosed, null,
                    ((ThemeColors) composer.consume(linkColorsLocal)).textSecondary,
                    ((ThemeColors) composer.consume(linkColorsLocal)).link, null, null, null, null, composer,
                    $dirty << 3 & 0x70, 484);
            SpacerKt.Spacer(SizeModifiers.width(empty, 8.0F), composer, 0);
            // Closes the inboxes row before the list, so the list becomes the next child of the
            // outer column.
            composer.endNode();
            // Shifting right by 18 maps the three number callbacks from 0xc00000, 0x6000000 and
            // 0x30000000 to the list's slots 0x30, 0x180 and 0xc00.
            NumberSelectList(state.numbers, onNumberSelected, onNumberReordered, onNumberRemove, null, composer,
                    changed >> 18 & 0x1ff0);
            // Closes the outer column opened at the top of this body.
            composer.endNode();
            modifier2 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawerMenuBlock(state, onTasksClick, onSettingsClick, onInboxesClick,
                    onManagePhoneNumbersClick, onDragOpenMessages, onDragOpenPhoneCalls, onNumberSelected,
                    onNumberReordered, onNumberRemove, onDrawerClosed, modifier2, $changed));
        }
    }

    /**
     * Hosts the phone-number list inside a drag-and-drop container. It keeps a remembered drag
     * holder, a list scroll state, a snapshot copy of the items and a selected index. All of these
     * go to the content lambda together with the three callbacks.
     */
    public static final void NumberSelectList(PhoneNumberListSection state, Function1 onNumberSelected,
            Function2 onNumberReordered, Function2 onNumberRemove, Modifier modifier, Composer composer,
            int $changed) {
        // The items are read before the restart group opens. They become both the initial list
        // copy and the effect key.
        List numbers = state.getItems();
        composer.startRestartGroup(1107917186);
        int changed;
        // Bit 8 of the state slot chooses between an identity check and an equality check for
        // state.
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= composer.changedInstance(onNumberSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= composer.changedInstance(onNumberReordered) ? 256 : 128;
        }
        // OR-ing 0x6000 fills the modifier slot, so the modifier is never compared.
        int dirty = (($changed & 0xc00) == 0 ? changed | (composer.changedInstance(onNumberRemove) ? 2048 : 1024)
                : changed) | 0x6000;
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Both keys are the constant false. The holder is rebuilt only if the composer reports
            // either key as changed, or when nothing has been remembered yet.
            boolean invalid = composer.changed(false) | composer.changed(false);
            Object holderValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (invalid || holderValue == emptyMarker) {
                holderValue = new DragAndDropHolder();
                composer.updateRememberedValue(holderValue);
            }
            DragAndDropHolder dragHolder = (DragAndDropHolder) holderValue;
            DragAndDropState dragState = dragHolder.dragAndDropState;
            // The edge distance is 8 density-independent units converted to pixels. At a density
            // of 2.0 this is 16, and it is written to the drag state on every pass.
            float edgeDistance = density.getDensity() * 8.0F;
            dragState.edgeDistance = edgeDistance;
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == emptyMarker) {
                // The list copy is seeded from the items only on first composition. Later changes
                // must reach it through the effect below.
                itemsValue = SnapshotStateKt.mutableStateOf(numbers, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(itemsValue);
            }
            MutableState items = (MutableState) itemsValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == emptyMarker) {
                // The selected index starts at -1 and lives across recompositions.
                selectedValue = SnapshotIntStateKt.mutableIntStateOf(-1);
                composer.updateRememberedValue(selectedValue);
            }
            MutableIntState selectedIndex = (MutableIntState) selectedValue;
            // This is 1 when the state slot shows "changed" (4), or when bit 8 is set and the
            // instance differs. In either case a new effect block is captured around the current
            // state.
            int stateChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object effectValue = composer.rememberedValue();
            if (stateChanged != 0 || effectValue == emptyMarker) {
                effectValue = new DrawerScreenKt$NumberSelectList$1$1(state, items, null);
                composer.updateRememberedValue(effectValue);
            }
            // LaunchedEffect restarts its coroutine whenever the items list is no longer equal to
            // the previous key.
            EffectsKt.LaunchedEffect(numbers, (Function2) effectValue, composer, 0);
            // The drag-and-drop container receives the remembered drag state. Its content lambda
            // is remembered under a fixed key and built from the list state, holder, callbacks,
            // state, items copy and selected index.
            DragAndDropContainerKt.DragAndDropContainer(dragState, null, false,
                    (Function2) ComposableLambdaFactory.rememberComposableLambda(-2055939048, new NumberSelectLambda(listState, dragHolder,
                            onNumberRemove, state, onNumberReordered, onNumberSelected, items, selectedIndex),
                            composer),
                    composer, dirty >> 9 & 0x70 | 0xc00);
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NumberSelectListBlock(state, onNumberSelected, onNumberReordered, onNumberRemove,
                    modifier2, $changed));
        }
    }

    /**
     * Draws the header: an avatar of 62 beside a text column, followed by a full-width outlined
     * button. Despite its name, unreadCount is used as a string resource id, and null hides that
     * line. The button runs onClick, while enabled, onLongClick and the two label strings go to
     * its content lambda.
     */
    public static final void DrawerCountRow(AvatarState avatar, String fallbackLabel, Integer unreadCount,
            String label, String drawerMenuItemUiState, boolean enabled, Function0 onClick, Function0 onLongClick,
            Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1306757727);
        int changed;
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? composer.changed(avatar) : composer.changedInstance(avatar)) ? 4 : 2)
                    | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= composer.changed(fallbackLabel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= composer.changed(unreadCount) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= composer.changed(label) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            changed |= composer.changed(drawerMenuItemUiState) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            changed |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            changed |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The modifier slot 0x6000000 is always filled, so the modifier takes no part in the skip
        // check.
        int $dirty = ((0xc00000 & $changed) == 0 ? changed | (composer.changedInstance(onLongClick) ? 8388608 : 4194304)
                : changed) | 0x6000000;
        Modifier modifier2;
        if (composer.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
            Modifier empty = Modifier.Companion;
            // The column fills the width and gets horizontal padding of 20 through the padding
            // helper.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F),
                    20.0F, 0.0F, 2);
            Alignment.Horizontal start = Alignments.start;
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedColumn, setModifier);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top,
                    composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            NodeUpdater.set(composer, rowKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, nodeCallback);
            NodeUpdater.set(composer, materializedRow, setModifier);
            // The value 0x30 marks the size modifier as unchanged, and the avatar's own bits pass
            // through unmodified from the first slot.
            AvatarImages.Avatar(avatar, SizeModifiers.size(empty, 62.0F), composer,
                    0x30 | $dirty & 0xe);
            SpacerKt.Spacer(SizeModifiers.width(empty, 16.0F), composer, 0);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedTextColumn = ComposedModifierKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocalMap, setLocalMap);
            NodeUpdater.set(composer, textKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, nodeCallback);
            NodeUpdater.set(composer, materializedTextColumn, setModifier);
            TextStyle bodyLarge = TypographyStyles.bodyLarge;
            CompositionLocal colorsLocal = CharacterSets.CHARACTER_MAP;
            // The fallback label is drawn in bodyLarge with the primary colour. Shifting $dirty
            // right by 3 moves its bits into the callee's first slot.
            TextComposable.text(fallbackLabel, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyLarge, composer, $dirty >> 3 & 0xe,
                    24960, 110586);
            // When the id is present, a 3 spacer and the resolved string in labelMedium, using the
            // secondary colour, appear under the fallback label.
            if (unreadCount == null) {
                composer.startReplaceGroup(-1771772656);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1771772655);
                SpacerKt.Spacer(SizeModifiers.height(empty, 3.0F), composer, 0);
                String statusText = StringResources.stringResource(unreadCount, composer);
                TextStyle labelMedium = TypographyStyles.labelMedium;
                TextComposable.text(statusText, null, ((ThemeColors) composer.consume(colorsLocal)).textSecondary,
                        0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelMedium, composer, 0, 24960,
                        110586);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The first endNode closes the text column and the second closes the avatar row. The
            // spacer and button below therefore sit in the outer column.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(empty, 16.0F), composer, 0);
            Shape buttonShape = RoundedShapes.rounded(8.0F);
            // The button fills the width at height 56, with corners of 8 and a border of width 1
            // in the divider colour. Shifting by 18 moves onClick from 0x180000 into the button's
            // first slot.
            ButtonKt.OutlinedButton(onClick, SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 56.0F),
                    false, buttonShape, null, null,
                    ShapeValues.borderStroke(((ThemeColors) composer.consume(colorsLocal)).divider, 1.0F),
                    new PaddingValuesImpl(16.0F, 2.0F, 16.0F, 2.0F), null,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(1451788169, new ComposeLambdaContent(enabled, onLongClick,
                            drawerMenuItemUiState, label, 4), composer),
                    composer, $dirty >> 18 & 0xe | 0x30c00030, 308);
            SpacerKt.Spacer(SizeModifiers.height(empty, 8.0F), composer, 0);
            composer.endNode();
            modifier2 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart lambda stores every argument together with the original $changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawerCountRowLambda(avatar, fallbackLabel, unreadCount, label,
                    drawerMenuItemUiState, enabled, onClick, onLongClick, modifier2, $changed));
        }
    }
}
