package com.telmelia.feature.drawer;

import androidx.compose.foundation.e;
import androidx.compose.runtime.f;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.o;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import unnamed.ActionLambda;
import unnamed.AppHelpers2;
import unnamed.AppUiUtils;
import unnamed.AvatarState;
import unnamed.ButtonColors2;
import unnamed.CallId;
import unnamed.ClickLambda;
import unnamed.ColorUtils;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambda5;
import unnamed.ComposeComponents2;
import unnamed.ComposeComponents3;
import unnamed.ComposeEffects;
import unnamed.ComposeFactories;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdaContent;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocalMap;
import unnamed.CornerShapes;
import unnamed.DefaultContents;
import unnamed.Density2;
import unnamed.DirectionalFractionElement;
import unnamed.DndNotificationContent;
import unnamed.DragAndDropComposables;
import unnamed.DragAndDropHolder;
import unnamed.DrawerCountRowLambda;
import unnamed.DrawerItemLambda;
import unnamed.DrawerMenuBlock;
import unnamed.DrawerMenuState;
import unnamed.DrawerToggleBlock;
import unnamed.DrawerToggleState;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.FloatQuintuple;
import unnamed.FontWeights;
import unnamed.GroupHelpers;
import unnamed.HorizontalBiasAlignment2;
import unnamed.IconComposables;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.LazyListStateFactory;
import unnamed.MaterialComposables;
import unnamed.ModelUtils;
import unnamed.MutableIntStateImpl;
import unnamed.MutableStateHolder;
import unnamed.NodeKeyHelpers;
import unnamed.NumberSelectLambda;
import unnamed.PaddingValuesImpl;
import unnamed.PendingStyle;
import unnamed.PhoneNumberListSection;
import unnamed.ReadOnlyList;
import unnamed.RecomposeScopeImpl;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.RowScopeHolder;
import unnamed.SectionContentLambda;
import unnamed.SemanticsLambda;
import unnamed.SemanticsUtils2;
import unnamed.Shape;
import unnamed.SizeModifier;
import unnamed.SpanStyleData;
import unnamed.SpannableTextBuilder;
import unnamed.StatusUiState;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.TextLinks;
import unnamed.TextStyle2;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.TypographyStyles;
import unnamed.UiHelpers2;
import unnamed.UiHelpers7;
import unnamed.Units;
import unnamed.ValueAction;
import unnamed.ValueAdapter;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

/**
 * Drawer composables. Every function follows the same sequence: open a restart group, record
 * per-parameter change bits, skip when nothing changed, then register a restart block holding the
 * original arguments.
 */
public abstract class DrawerComposables {
    public static final void DrawerMenuItem(CallId label, int iconRes, Function0 onClick, ComposeModifier modifier,
            String trailing, String trailingTag, Function3 custom, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(612498450);
        int dirty;
        if (($changed & 6) == 0) {
            // Each parameter owns a 3-bit slot at bits 3i+1..3i+3: 2 means same, 4 different, 6
            // static. A slot the caller already filled is kept as is. Only an empty slot triggers
            // a comparison here.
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
        // $default bits are 8 for modifier, 0x10 for trailing, 0x20 for trailingTag and 0x40 for
        // custom. A defaulted parameter is marked static (0b11 in its slot, e.g. 0xc00 for slot
        // 3), so it never forces a rerun.
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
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
        ComposeModifier modifier2;
        // Skips only when bit 0 (the force flag) is clear and all seven parameter slots read same
        // or static. 599186 is 0x92492, which is the low bit of each 3-bit slot under the 0x92493
        // mask. A slot reading "different" (4) clears that bit and forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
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
            // A defaulted custom is replaced by DefaultContents.emptyTrailing before it is invoked
            // at the end of the row.
            content = contentDefault != 0 ? DefaultContents.emptyTrailing : content;
            VerticalAlignment centerVertically = ValueAdapter.centerVertically;
            ComposeModifier clickableModifier = e.c(SizeModifier.fillMaxWidth(modifier2, 1.0F), false, null, null,
                    onClick, 15);
            // The semantics block is rebuilt only when the tag slot reads "different" (0x20000 in
            // bits 16–18). A same, static or defaulted tag reuses the remembered block. Remembered
            // values are matched by position, so the order of remember calls here must not change.
            int tagChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (tagChanged != 0 || semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = new ValueAction(tag, 15);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier rowModifier = ComposeHelpers.padding(
                    SemanticsUtils2.semantics(clickableModifier, false, (Function1) semanticsBlock), 20.0F, 16.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutDistributor.start, centerVertically,
                    composer, 48);
            // The row's layout node is created on first insertion and reused afterwards. Its
            // measure policy, composition locals, key hash and modifier are written to it on every
            // pass.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedRow = androidx.compose.ui.b.c(composer, rowModifier);
            Function0 constructor = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d.f;
            UiHelpers7.updateNode(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            UiHelpers7.updateNode(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.g;
            UiHelpers7.updateNode(composer, keyHashValue, setKeyHash);
            Function1 nodeCallback = d.h_2;
            UiHelpers7.applyNodeCallback(composer, nodeCallback);
            Function2 setModifier = d.d;
            UiHelpers7.updateNode(composer, materializedRow, setModifier);
            // Moves iconRes's slot (bits 4–6) down to slot 0, so painterResource sees whether the
            // resource id changed.
            androidx.compose.ui.graphics.painter.a painter = Units.painterResource(iconRes, dirty >> 3 & 0xe,
                    composer);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            IconComposables.icon(painter, null, null, ((ThemeColors) composer.consume(colorsLocal)).textSecondary,
                    composer, 56, 4);
            ModelUtils.spacer(composer, SizeModifier.width(empty, 15.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutDistributor.top,
                    ValueAdapter.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedColumn = androidx.compose.ui.b.c(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, columnPolicy, setMeasurePolicy);
            UiHelpers7.updateNode(composer, columnLocalMap, setLocalMap);
            NodeKeyHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCallback);
            UiHelpers7.updateNode(composer, materializedColumn, setModifier);
            TextStyle2 labelStyle = TypographyStyles.labelMedium;
            TextComposable.annotatedText(label, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, labelStyle, composer, dirty & 0xe, 0, 262138);
            // The two branches open replace groups with different keys. Showing or hiding the
            // subtitle therefore does not misalign the slots that follow.
            if (subtitle != null) {
                composer.startReplaceGroup(385728443);
                TextStyle2 subtitleStyle = TypographyStyles.bodySmall;
                TextComposable.text(subtitle, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        dirty >> 12 & 0xe, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(385910506);
                composer.end(false);
            }
            // Closes the label column. The trailing content is emitted after it inside the row, so
            // it sits at the row's end.
            composer.end(true);
            // content's slot (bits 19–21) moves into slot 1, and 6 marks the RowScope receiver in
            // slot 0 as static.
            Integer contentChanged = dirty >> 15 & 0x70 | 6;
            content.invoke(RowScopeHolder.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's own arguments are kept. The restart block can then replay
            // the call with the same $changed and $default and apply the defaults itself.
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A later invalidation reruns this function with exactly this call's arguments and
            // flags.
            endRestartGroup.block = new DrawerItemLambda(label, iconRes, onClick, modifier2, subtitle, tag, content,
                    $changed, $default);
        }
    }

    /**
     * Builds the full drawer column in this order: header, set-active item, do-not-disturb item,
     * optional tasks item, settings, inboxes row with a Manage link, and the number list.
     * Callbacks reach items as follows. onTasksClick drives set-active and
     * onManagePhoneNumbersClick drives do-not-disturb. onDragOpenMessages drives tasks and
     * onDragOpenPhoneCalls drives settings. onSettingsClick and onInboxesClick become the header
     * button's two handlers, and onDrawerClosed drives Manage.
     */
    public static final void DrawerMenu(DrawerMenuState state, Function0 onTasksClick, Function0 onSettingsClick,
            Function0 onInboxesClick, Function0 onManagePhoneNumbersClick, Function0 onDragOpenMessages,
            Function0 onDragOpenPhoneCalls, Function1 onNumberSelected, Function2 onNumberReordered,
            Function2 onNumberRemove, Function0 onDrawerClosed, ComposeModifier modifier, Composer composer,
            int $changed) {
        composer.startRestartGroup(-1766914446);
        // Every parameter is compared here, whatever the caller already reported in $changed.
        int changed = $changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onTasksClick) ? 32 : 16)
                | (composer.changedInstance(onSettingsClick) ? 256 : 128)
                | (composer.changedInstance(onInboxesClick) ? 2048 : 1024)
                | (composer.changedInstance(onManagePhoneNumbersClick) ? 16384 : 8192)
                | (composer.changedInstance(onDragOpenMessages) ? 131072 : 65536)
                | (composer.changedInstance(onDragOpenPhoneCalls) ? 1048576 : 524288)
                | (composer.changedInstance(onNumberSelected) ? 8388608 : 4194304)
                | (composer.changedInstance(onNumberReordered) ? 67108864 : 33554432)
                | (composer.changedInstance(onNumberRemove) ? 536870912 : 268435456);
        // This is the second dirty word, with onDrawerClosed in slot 0 and the modifier forced
        // static (0x30).
        int $dirty = (!composer.changedInstance(onDrawerClosed) ? 2 : 4) | 0x30;
        ComposeModifier modifier2;
        // The body is skipped only when the ten slots of the first word read same or static
        // (306783378 is 0x12492492). The second word must also give 18 (0x12), meaning
        // onDrawerClosed unchanged plus the always-static modifier slot.
        if (composer.shouldExecute(changed & 1, (0x12492493 & changed) != 306783378 || ($dirty & 0x13) != 18)) {
            DirectionalFractionElement fillMaxSize = SizeModifier.fillMaxSize;
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            ComposeModifier columnModifier = ComposeHelpers.paddingWithDefaults(UiHelpers2.background(fillMaxSize,
                    ((ThemeColors) composer.consume(colorsLocal)).background, ComposeComponents2.fillShape), 0.0F,
                    16.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutDistributor.top,
                    ValueAdapter.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedColumn = androidx.compose.ui.b.c(composer, columnModifier);
            Function0 constructor = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d.f;
            UiHelpers7.updateNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            UiHelpers7.updateNode(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.g;
            UiHelpers7.updateNode(composer, keyHashValue, setKeyHash);
            Function1 nodeCallback = d.h_2;
            UiHelpers7.applyNodeCallback(composer, nodeCallback);
            Function2 setModifier = d.d;
            UiHelpers7.updateNode(composer, materializedColumn, setModifier);
            AvatarState avatar = state.avatar;
            int overdueTaskCount = state.overdueTaskCount;
            StatusUiState status = state.status;
            DrawerCountRow(avatar, state.name, status.statusRes, status.primaryText, status.secondaryText,
                    status.enabled, onSettingsClick, onInboxesClick, null, composer, changed << 12 & 0x1f80000);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier topDividerModifier = ComposeHelpers.paddingWithDefaults(empty, 0.0F, 8.0F, 1);
            MaterialComposables.horizontalDivider(1.0F, 54, 0, ((ThemeColors) composer.consume(colorsLocal)).divider,
                    composer, topDividerModifier);
            // The builder runs in its own replace group, so the nested groups for the optional
            // alternate status stay balanced on either branch.
            composer.startReplaceGroup(-1131895999);
            SpannableTextBuilder setActiveBuilder = new SpannableTextBuilder();
            setActiveBuilder.append(StringResources.stringResource(R.string.set_yourself_as, composer));
            Number alternateStatus = status.alternateStatusRes;
            // With no alternate status the label is only the "set yourself as" text. Otherwise a
            // space and the emphasised status name follow it.
            if (alternateStatus == null) {
                composer.startReplaceGroup(1158958788);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1158958789);
                int alternateStatusRes = alternateStatus.intValue();
                setActiveBuilder.append(" ");
                int styleIndex = setActiveBuilder.pushStyle(new SpanStyleData(0L, 0L, FontWeights.emphasis, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                // Popping in finally keeps the builder's style stack balanced even if the resource
                // lookup throws.
                try {
                    // Lowercasing with Locale.ROOT keeps the result independent of the device's
                    // default locale.
                    String statusText = StringResources.stringResource(alternateStatusRes, composer)
                            .toLowerCase(Locale.ROOT);
                    setActiveBuilder.append(statusText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    setActiveBuilder.pop(styleIndex);
                }
                composer.end(false);
            }
            CallId setActiveLabel = setActiveBuilder.toAnnotatedString();
            composer.end(false);
            DrawerMenuItem(setActiveLabel, R.drawable.ic_set_active, onTasksClick, null, null, null, null, composer,
                    changed << 3 & 0x380, 120);
            // No style is pushed, so the range list stays empty and the label is the plain string.
            StringBuilder dndBuilder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList dndSpans = new ArrayList<>();
            new ArrayList<>();
            dndBuilder.append(StringResources.stringResource(R.string.do_not_disturb, composer));
            String dndText = dndBuilder.toString();
            ArrayList dndRanges = new ArrayList<>(dndSpans.size());
            int dndSpanCount = dndSpans.size();
            for (int index = 0; index < dndSpanCount; index++) {
                dndRanges.add(((PendingStyle) dndSpans.get(index)).toRange(dndBuilder.length()));
            }
            DrawerMenuItem(new CallId(dndText, dndRanges), R.drawable.ic_dnd_v4, onManagePhoneNumbersClick, null,
                    state.doNotDisturb.summary, null, null, composer, changed >> 6 & 0x380, 104);
            boolean showTasks = state.showTasks;
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            int spanIndex;
            if (showTasks) {
                composer.startReplaceGroup(-728157447);
                ComposeModifier tasksDividerModifier = ComposeHelpers.paddingWithDefaults(empty, 0.0F, 8.0F, 1);
                MaterialComposables.horizontalDivider(1.0F, 54, 0,
                        ((ThemeColors) composer.consume(ThemeLocals.colors)).divider, composer, tasksDividerModifier);
                boolean hasOverdue;
                // A zero or negative count yields no overdue text.
                if (overdueTaskCount > 0) {
                    hasOverdue = true;
                } else {
                    hasOverdue = false;
                }
                String overdueText;
                if (hasOverdue) {
                    composer.startReplaceGroup(-727877548);
                    // The count serves both as the plural quantity and as the format argument.
                    overdueText = StringResources.pluralStringResource(R.plurals.overdue_tasks_count, overdueTaskCount,
                            new Object[]{overdueTaskCount}, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-727668670);
                    composer.end(false);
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
                    tasksRanges.add(((PendingStyle) tasksSpans.get(tasksIndex)).toRange(tasksBuilder.length()));
                }
                CallId tasksLabel = new CallId(tasksText, tasksRanges);
                Icon icon = Icon.AddPeople;
                ComposeModifier tasksModifier = AppHelpers2.testTag(empty, "account_menu_workspace_tasks");
                Object tasksSemantics = composer.rememberedValue();
                // With no keys, the semantics block is built on first composition and reused
                // afterwards.
                if (tasksSemantics == emptyMarker) {
                    tasksSemantics = new SemanticsLambda(9);
                    composer.updateRememberedValue(tasksSemantics);
                }
                // overdueText is passed in the tag slot. It feeds only the row's semantics block,
                // not the visible subtitle.
                DrawerMenuItem(tasksLabel, R.drawable.ic_conv_done, onDragOpenMessages,
                        SemanticsUtils2.semantics(tasksModifier, false, (Function1) tasksSemantics), null, overdueText,
                        ComposeFactories.composableLambda(369225668, new SectionContentLambda(hasOverdue, state, 2),
                                composer),
                        composer, changed >> 9 & 0x380 | 0x180000, 16);
                // spanIndex must be 0 on both paths because the inboxes range loop below starts
                // from it.
                spanIndex = 0;
                composer.end(false);
            } else {
                spanIndex = 0;
                composer.startReplaceGroup(-726484346);
                composer.end(false);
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
                settingsRanges.add(((PendingStyle) settingsSpans.get(settingsIndex)).toRange(settingsBuilder.length()));
            }
            DrawerMenuItem(new CallId(settingsText, settingsRanges), R.drawable.ic_settings_v4, onDragOpenPhoneCalls,
                    null, null, null, null, composer, changed >> 12 & 0x380, 120);
            ComposeModifier bottomDividerModifier = ComposeHelpers.paddingWithDefaults(empty, 0.0F, 8.0F, 1);
            MaterialComposables.horizontalDivider(1.0F, 54, 0,
                    ((ThemeColors) composer.consume(ThemeLocals.colors)).divider, composer, bottomDividerModifier);
            VerticalAlignment centerVertically = ValueAdapter.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutDistributor.start, centerVertically,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedRow = androidx.compose.ui.b.c(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, rowPolicy, setMeasurePolicy);
            UiHelpers7.updateNode(composer, rowLocalMap, setLocalMap);
            NodeKeyHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
            UiHelpers7.updateNode(composer, materializedRow, setModifier);
            // A weight of 1 with fill true lets the inboxes item take the row's leftover width,
            // which pushes the Manage link and spacer to the end. coerceAtMost leaves the 1.0
            // unchanged.
            LayoutWeightModifier weight = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            StringBuilder inboxesBuilder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList inboxesSpans = new ArrayList<>();
            new ArrayList<>();
            inboxesBuilder.append(StringResources.stringResource(R.string.inboxes, composer));
            String inboxesText = inboxesBuilder.toString();
            ArrayList inboxesRanges = new ArrayList<>(inboxesSpans.size());
            int inboxesSpanCount = inboxesSpans.size();
            for (; spanIndex < inboxesSpanCount; spanIndex++) {
                inboxesRanges.add(((PendingStyle) inboxesSpans.get(spanIndex)).toRange(inboxesBuilder.length()));
            }
            CallId inboxesLabel = new CallId(inboxesText, inboxesRanges);
            Object inboxesClick = composer.rememberedValue();
            // The inboxes click is an ActionLambda remembered once. It uses none of this menu's
            // callbacks.
            if (inboxesClick == emptyMarker) {
                inboxesClick = new ActionLambda(9);
                composer.updateRememberedValue(inboxesClick);
            }
            DrawerMenuItem(inboxesLabel, R.drawable.ic_numbers, (Function0) inboxesClick, weight, null, null, null,
                    composer, 384, 112);
            String manageText = StringResources.stringResource(R.string.manage, composer);
            CompositionLocalKey linkColorsLocal = ThemeLocals.colors;
            TextLinks.textLink(manageText, onDrawerClosed, null,
                    ((ThemeColors) composer.consume(linkColorsLocal)).textSecondary,
                    ((ThemeColors) composer.consume(linkColorsLocal)).link, null, null, null, null, composer,
                    $dirty << 3 & 0x70, 484);
            ModelUtils.spacer(composer, SizeModifier.width(empty, 8.0F));
            composer.end(true);
            NumberSelectList(state.numbers, onNumberSelected, onNumberReordered, onNumberRemove, null, composer,
                    changed >> 18 & 0x1ff0);
            composer.end(true);
            modifier2 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawerMenuBlock(state, onTasksClick, onSettingsClick, onInboxesClick,
                    onManagePhoneNumbersClick, onDragOpenMessages, onDragOpenPhoneCalls, onNumberSelected,
                    onNumberReordered, onNumberRemove, onDrawerClosed, modifier2, $changed);
        }
    }

    /**
     * Draggable list of numbers. state must be non-null, because its numbers are read before the
     * restart group opens.
     */
    public static final void NumberSelectList(PhoneNumberListSection state, Function1 onNumberSelected,
            Function2 onNumberReordered, Function2 onNumberRemove, ComposeModifier modifier, Composer composer,
            int $changed) {
        ReadOnlyList numbers = state.numbers;
        composer.startRestartGroup(1107917186);
        int changed;
        if (($changed & 6) == 0) {
            // Bit 3 of the slot flags uncertain stability. In that case the argument is compared
            // by instance instead of by equality.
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
        // modifier is forced static (0x6000).
        int dirty = (($changed & 0xc00) == 0 ? changed | (composer.changedInstance(onNumberRemove) ? 2048 : 1024)
                : changed) | 0x6000;
        ComposeModifier modifier2;
        // Skippable only when state, the three callbacks and the forced-static modifier all read
        // same or static and bit 0 is clear. 9362 is 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Density2 density = (Density2) composer.consume(o.h);
            // Both keys are the constant false, so the drag holder is built on the first
            // composition only.
            boolean invalid = composer.changed(false) | composer.changed(false);
            Object holderValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (invalid || holderValue == emptyMarker) {
                holderValue = new DragAndDropHolder();
                composer.updateRememberedValue(holderValue);
            }
            DragAndDropHolder dragHolder = (DragAndDropHolder) holderValue;
            com.mohamedrejeb.compose.dnd.d dragState = dragHolder.state;
            // Recomputed on every pass from the current density, so the 8 dp distance stays right
            // after a density change.
            float edgeDistance = density.toPx(8.0F);
            dragState.n.a = edgeDistance;
            androidx.compose.foundation.lazy.b listState = LazyListStateFactory.rememberListState(0, 3, composer);
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == emptyMarker) {
                // Seeded from numbers on the first composition only. Later lists arrive through
                // the effect below.
                itemsValue = f.j(numbers);
                composer.updateRememberedValue(itemsValue);
            }
            MutableStateHolder items = (MutableStateHolder) itemsValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == emptyMarker) {
                // Starts at -1, which is outside any valid index.
                selectedValue = f.g(-1);
                composer.updateRememberedValue(selectedValue);
            }
            MutableIntStateImpl selectedIndex = (MutableIntStateImpl) selectedValue;
            // The effect block is rebuilt when state's slot reads "different", or when its
            // stability is uncertain (bit 3) and the instance changed.
            int stateChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object effectValue = composer.rememberedValue();
            if (stateChanged != 0 || effectValue == emptyMarker) {
                effectValue = new DrawerScreenKt$NumberSelectList$1$1(state, items, null);
                composer.updateRememberedValue(effectValue);
            }
            // Keyed on numbers, so the effect relaunches whenever that list changes. The block
            // captures state and items.
            ComposeEffects.launchedEffect(composer, numbers, (Function2) effectValue);
            DragAndDropComposables.dragAndDropContainer(dragHolder, false,
                    ComposeFactories.composableLambda(-2055939048, new NumberSelectLambda(listState, dragHolder,
                            onNumberRemove, state, onNumberReordered, onNumberSelected, items, selectedIndex),
                            composer),
                    composer, dirty >> 9 & 0x70 | 0xc00);
            modifier2 = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda5(state, onNumberSelected, onNumberReordered, onNumberRemove,
                    modifier2, $changed, 7);
        }
    }

    /**
     * Card for one toggle entry. isSelected picks the colours, isDimmed halves the alpha, and
     * isActive adds elevation and shadow.
     */
    public static final void DrawerToggleItem(DrawerToggleState toggle, boolean isActive, Function0 action,
            ComposeModifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(950047705);
        int changed = $changed | (composer.changed(toggle) ? 4 : 2) | (composer.changed(isActive) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128) | 0xc00;
        ComposeModifier modifier2;
        // 1170 is 0x492. toggle, isActive, action and the static modifier slot must all read same
        // for the call to be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            boolean selected = toggle.isSelected;
            long containerColor;
            // Each colour choice opens a distinct replace group per branch, so toggling selection
            // keeps the slot positions stable.
            if (selected) {
                composer.startReplaceGroup(-963089470);
                // Uses 10% of the accent colour when selected and transparent otherwise.
                containerColor = ColorUtils.copyWithAlpha(0.1F, 14,
                        ((ThemeColors) composer.consume(ThemeLocals.colors)).accent);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-963014264);
                composer.end(false);
                containerColor = ColorUtils.transparent;
            }
            long surfaceColor;
            if (selected) {
                composer.startReplaceGroup(-1832176534);
                surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).background;
            } else {
                composer.startReplaceGroup(-1832175103);
                surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).backgroundAlt;
            }
            composer.end(false);
            long primaryTextColor;
            if (selected) {
                composer.startReplaceGroup(-1832172506);
                primaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).onAccent;
            } else {
                composer.startReplaceGroup(-1832171200);
                primaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).textPrimary;
            }
            composer.end(false);
            long secondaryTextColor;
            if (selected) {
                composer.startReplaceGroup(-1832168570);
                secondaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).onAccent;
            } else {
                composer.startReplaceGroup(-1832167264);
                secondaryTextColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).textSecondary;
            }
            composer.end(false);
            float alpha = toggle.isDimmed ? 0.5F : 1.0F;
            ButtonColors2 cardColors = ComposeComponents3.cardColors(ColorUtils.transparent, composer, 24582);
            // Active cards get 4 dp of card elevation and an 8 dp shadow. Inactive cards get 0 for
            // both.
            FloatQuintuple cardElevation = ComposeComponents3.cardElevation(isActive ? 4.0F : 0.0F, 62);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier fullWidth = SizeModifier.fillMaxWidth(empty, 1.0F);
            float shadowElevation = 8.0F;
            ComposeModifier paddings = ComposeHelpers.padding(fullWidth, 8.0F, 4.0F);
            // The action is re-wrapped only when its slot reads "different" (0x100 in bits 7–9).
            int actionChanged = (changed & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (actionChanged != 0 || clickValue == ComposerEmpty.EMPTY) {
                clickValue = new ClickLambda(12, action);
                composer.updateRememberedValue(clickValue);
            }
            MaterialComposables.card(
                    AppUiUtils.shadow(e.c(paddings, false, null, null, (Function0) clickValue, 15),
                            !isActive ? 0.0F : shadowElevation, null, 30),
                    null, cardColors, cardElevation, null,
                    ComposeFactories.composableLambda(1866152871, new DndNotificationContent(containerColor,
                            surfaceColor, toggle, alpha, secondaryTextColor, primaryTextColor), composer),
                    composer, 196608, 18);
            modifier2 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawerToggleBlock(toggle, isActive, action, modifier2, $changed, 9);
        }
    }

    /**
     * Header block: a 62 dp avatar with the name and an optional status line beside it, then a
     * full-width 56 dp outlined button. unreadCount is used as a string resource id. When it is
     * null, the status line and its 3 dp spacer are dropped.
     */
    public static final void DrawerCountRow(AvatarState avatar, String fallbackLabel, Integer unreadCount,
            String label, String drawerMenuItemUiState, boolean enabled, Function0 onClick, Function0 onLongClick,
            ComposeModifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1306757727);
        int changed;
        if (($changed & 6) == 0) {
            // Bit 3 flags uncertain stability, so avatar is then compared by instance.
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
        // onLongClick is compared unless the caller filled its slot. modifier is forced static
        // (0x6000000, slot 8).
        int $dirty = ((0xc00000 & $changed) == 0 ? changed | (composer.changedInstance(onLongClick) ? 8388608 : 4194304)
                : changed) | 0x6000000;
        ComposeModifier modifier2;
        // 38347922 is 0x2492492, covering all nine parameter slots. Any slot reading "different"
        // runs the body.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ComposeModifier columnModifier = ComposeHelpers.paddingWithDefaults(SizeModifier.fillMaxWidth(empty, 1.0F),
                    20.0F, 0.0F, 2);
            HorizontalBiasAlignment2 start = ValueAdapter.start;
            VerticalArrangement top = LayoutDistributor.top;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedColumn = androidx.compose.ui.b.c(composer, columnModifier);
            Function0 constructor = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d.f;
            UiHelpers7.updateNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            UiHelpers7.updateNode(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = d.g;
            UiHelpers7.updateNode(composer, keyHashValue, setKeyHash);
            Function1 nodeCallback = d.h_2;
            UiHelpers7.applyNodeCallback(composer, nodeCallback);
            Function2 setModifier = d.d;
            UiHelpers7.updateNode(composer, materializedColumn, setModifier);
            ComposeModifier rowModifier = SizeModifier.fillMaxWidth(empty, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutDistributor.start, ValueAdapter.top,
                    composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedRow = androidx.compose.ui.b.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, rowPolicy, setMeasurePolicy);
            UiHelpers7.updateNode(composer, rowLocalMap, setLocalMap);
            NodeKeyHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
            UiHelpers7.updateNode(composer, materializedRow, setModifier);
            ComposeComponents2.avatar(avatar, SizeModifier.size(empty, 62.0F), null, null, null, composer,
                    0x30 | $dirty & 0xe, 28);
            ModelUtils.spacer(composer, SizeModifier.width(empty, 16.0F));
            ColumnMeasurePolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap textLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedTextColumn = androidx.compose.ui.b.c(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateNode(composer, textColumnPolicy, setMeasurePolicy);
            UiHelpers7.updateNode(composer, textLocalMap, setLocalMap);
            NodeKeyHelpers.updateCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, nodeCallback);
            UiHelpers7.updateNode(composer, materializedTextColumn, setModifier);
            TextStyle2 bodyLarge = TypographyStyles.bodyLarge;
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            TextComposable.text(fallbackLabel, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyLarge, composer, $dirty >> 3 & 0xe,
                    24960, 110586);
            if (unreadCount == null) {
                composer.startReplaceGroup(-1771772656);
                composer.end(false);
            } else {
                GroupHelpers.startGroupWithSpacer(composer, -1771772655, empty, 3.0F, composer);
                String statusText = StringResources.stringResource(unreadCount, composer);
                TextStyle2 labelMedium = TypographyStyles.labelMedium;
                TextComposable.text(statusText, null, ((ThemeColors) composer.consume(colorsLocal)).textSecondary,
                        0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelMedium, composer, 0, 24960,
                        110586);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }
            // Closes the text column and then the avatar row.
            composer.end(true);
            composer.end(true);
            ModelUtils.spacer(composer, SizeModifier.height(empty, 16.0F));
            Shape buttonShape = CornerShapes.rounded(8.0F);
            androidx.compose.material3.c.c(onClick, SizeModifier.height(SizeModifier.fillMaxWidth(empty, 1.0F), 56.0F),
                    false, buttonShape, null,
                    ComposeFactories.borderStroke(((ThemeColors) composer.consume(colorsLocal)).divider, 1.0F),
                    new PaddingValuesImpl(16.0F, 2.0F, 16.0F, 2.0F),
                    ComposeFactories.composableLambda(1451788169, new ComposeLambdaContent(enabled, onLongClick,
                            drawerMenuItemUiState, label, 4), composer),
                    composer, $dirty >> 18 & 0xe | 0x30c00030, 308);
            ModelUtils.spacer(composer, SizeModifier.height(empty, 8.0F));
            composer.end(true);
            modifier2 = empty;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawerCountRowLambda(avatar, fallbackLabel, unreadCount, label,
                    drawerMenuItemUiState, enabled, onClick, onLongClick, modifier2, $changed);
        }
    }
}
