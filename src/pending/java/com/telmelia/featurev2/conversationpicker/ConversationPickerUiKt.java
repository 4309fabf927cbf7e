package com.telmelia.featurev2.conversationpicker;

import unnamed.BackgroundModifiers;

import unnamed.Spacers;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.BoxKt;

import unnamed.Alignments;

import unnamed.PaddingModifiers;

import unnamed.StringResources;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.foundation.e;
import androidx.compose.foundation.lazy.LazyListState;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import unnamed.AppHelpers;
import unnamed.CallFlows;
import unnamed.CallUiComposables;
import unnamed.CharacterSets;
import unnamed.ClearActionContent;
import unnamed.ComposableLambda;
import unnamed.ComposableRestart;
import unnamed.ComposeActionLambda2;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtilsKt;
import unnamed.ConversationListContent;
import unnamed.ConversationPickerBody;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.HorizontalBiasAlignment2;
import unnamed.IconComposables;
import unnamed.JsonConfigHolder;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.LazyListStateFactory;
import unnamed.LimitedInsets;
import unnamed.PaddingValuesImpl;
import unnamed.Person2;
import unnamed.RememberedValues;
import unnamed.SizeModifiers;
import unnamed.State;
import unnamed.TextComposable;
import unnamed.TextSelectionUtils;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.UiSupport;
import unnamed.UnionIntrinsicSize;
import unnamed.Units;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

public abstract class ConversationPickerUiKt {
    private static final float LIST_HORIZONTAL_PADDING = 4;
    private static final float ITEM_HORIZONTAL_PADDING = 20;
    private static final float ITEM_VERTICAL_PADDING = 12;

    public static final void ConversationList(CallFlows conversations, Set selectedConversations, boolean reachedBottom,
            String searchTerm, Function1 onSelected, Function0 onSearchChanged, Composer composer, int $changed) {
        composer.startRestartGroup(1244961887);
        // Each parameter takes a pair of bits: the higher value means changed and the lower means
        // unchanged. With every parameter changed and $changed 0, dirty is
        // 4+32+256+2048+16384+131072 = 149796.
        int dirty = $changed | (composer.changed(conversations) ? 4 : 2) | (composer.changed(selectedConversations) ? 32 : 16)
                | (composer.changed(reachedBottom) ? 256 : 128) | (composer.changed(searchTerm) ? 2048 : 1024)
                | (composer.changedInstance(onSelected) ? 16384 : 8192)
                | (composer.changedInstance(onSearchChanged) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each pair. 74898 is 2+16+128+1024+8192+65536,
        // which means every parameter reads unchanged, and only then is the body skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            LazyListState listState = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            boolean listStateChanged = composer.changed(listState);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listStateChanged || value == empty) {
                // The effect lambda is rebuilt only for a new listState, so it always acts on the
                // state passed to lazyColumn.
                value = new ConversationPickerUiKt$ConversationList$1$1(listState, null);
                composer.updateRememberedValue(value);
            }
            // Re-runs the list effect each time the search term changes.
            EffectsKt.LaunchedEffect(searchTerm, (Function2) value, composer, 0);
            PaddingValuesImpl contentPadding = ComposeHelpers.insetsAllDefault(LIST_HORIZONTAL_PADDING, 1);
            // searchTerm's pair (0x1c00) is not checked, and ConversationListContent does not
            // receive searchTerm. A pattern that reads as changed for any other parameter forces
            // new content.
            int contentInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object content = composer.rememberedValue();
            if (contentInvalid != 0 || content == empty) {
                ConversationListContent listContent = new ConversationListContent(conversations, selectedConversations,
                        reachedBottom, onSelected, onSearchChanged);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            UiHelpers7.lazyColumn(null, listState, contentPadding, false, null, null, null, false, null, (Function1) content,
                    composer, 384, 505);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original $changed, not dirty.
            endRestartGroup.updateScope(new ComposeActionLambda2(conversations, selectedConversations, reachedBottom, searchTerm,
                    onSelected, onSearchChanged, $changed));
        }
    }

    public static final void ConversationPickerContent(State conversationState, Modifier modifier,
            Composer composer, int $changed, int $default) {
        composer.startRestartGroup(651647810);
        int dirty;
        // The conversationState bits are computed only when the caller left them as 0. Otherwise
        // the caller's bits stand.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(conversationState) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // $default bit 2 means modifier was omitted, so its slot is marked 0x30 without asking the
        // composer.
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 0x13 keeps bit 0 and the low bits of both slots. 18 (2 | 16) means both are unchanged,
        // which skips the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // Modifier.Companion replaces the modifier only on this path. When the body is skipped,
                // the passed value and the same $default go to the restart block.
                modifier2 = Modifier.Companion;
            }
            Function1 onSelected = conversationState.eventSink;
            UnionIntrinsicSize insets = UiHelpers.insets(composer);
            int sides = 0x10 | UiSupport.SIDES;
            LimitedInsets contentInsets = new LimitedInsets(insets, sides);
            // dirty >> 3 & 0xe moves the modifier bits into the first slot of scaffold's mask. For
            // example, 0x30 >> 3 = 6, and 6 & 0xe = 6.
            AppHelpers.scaffold(modifier2,
                    ComposableLambdaKt.rememberComposableLambda(-611722754, true, new ClearActionContent(conversationState, onSelected, 0), composer, 0),
                    null, null, null, 0, 0L, 0L, contentInsets,
                    ComposableLambdaKt.rememberComposableLambda(1197611731, true, new ConversationPickerBody(conversationState, onSelected, 0), composer, 0),
                    composer, dirty >> 3 & 0xe | 0x30000030, 252);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestart(conversationState, modifier2, $changed, $default, 9));
        }
    }

    public static final void ConversationItem(ConversationPicker$Conversation conversation, boolean isSelected,
            boolean isListSelectionEnabled, Function0 onClick, Modifier modifier, Composer composer,
            int $changed) {
        composer.startRestartGroup(2075355372);
        // 0x6000 fixes the modifier slot without asking the composer.
        int dirty = $changed | (composer.changed(conversation) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16)
                | (composer.changed(isListSelectionEnabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        Modifier modifier2;
        // 0x2493 is 8192+1024+128+16+3. 9362 means all five slots read unchanged. The modifier
        // slot always does, because of 0x6000.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.config);
            Modifier.Companion companion = Modifier.Companion;
            // The whole full-width column is the click target, divider included.
            Modifier clickableModifier = e.c(SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, null, onClick, 15);
            HorizontalBiasAlignment2 start = Alignments.start;
            VerticalArrangement top = LayoutDistributor.TOP;
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Every layout node below follows the same order: start the node, create or reuse it,
            // then set the measure policy, the locals, the key hash and the modifier. The set
            // calls must come after createNode or useNode.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The node is created on first composition and reused after that.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, column, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, currentCompositeLocalMap, setCompositionLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 h_2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.init(composer, h_2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnModifier, setModifier);
            Modifier paddingModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), ITEM_HORIZONTAL_PADDING, ITEM_VERTICAL_PADDING);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ThemeKeys rowStart = LayoutDistributor.START;
            MeasurePolicy row = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, row, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositeLocalMap2, setCompositionLocals);
            NodeUpdater.set(composer, compositeKeyHash2, setKeyHash);
            NodeUpdater.reconcile(composer, h_2);
            NodeUpdater.set(composer, rowModifier, setModifier);
            String id = conversation.id;
            String phoneChannelSymbol = conversation.phoneChannelSymbol;
            String phoneNumber = conversation.phoneNumber;
            String initials = conversation.initials;
            ComposeUtilsKt.avatar(new Person2(id, initials, null, null, null, 24), SizeModifiers.size(companion, 40.0F), null,
                    null, null, null, composer, 56, 60);
            Spacers.spacer(composer, SizeModifiers.width(companion, 16.0F));
            // coerceAtMost(1.0F, Float.MAX_VALUE) is always 1.0, so the text column takes weight
            // 1.
            float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
            LayoutWeightModifier weightModifier = new LayoutWeightModifier(weight, true);
            MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier column2Modifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, column2, setMeasurePolicy);
            NodeUpdater.set(composer, currentCompositeLocalMap3, setCompositionLocals);
            NodeUpdater.set(composer, compositeKeyHash3, setKeyHash);
            NodeUpdater.reconcile(composer, h_2);
            NodeUpdater.set(composer, column2Modifier, setModifier);
            String name = conversation.name;
            TextStyle headlineRegular = textStyles.headlineRegular;
            TextComposable.text(name, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    headlineRegular, composer, 0, 24960, 110586);
            // The detail row appears only when list selection is enabled and either the symbol or
            // the number is non-null. The else branch opens an empty group so later slots stay
            // aligned.
            if (isListSelectionEnabled && (phoneChannelSymbol != null || phoneNumber != null)) {
                composer.startReplaceGroup(-413114128);
                MeasurePolicy row2 = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositeLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier row2Modifier = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, row2, setMeasurePolicy);
                NodeUpdater.set(composer, currentCompositeLocalMap4, setCompositionLocals);
                NodeUpdater.set(composer, compositeKeyHash4, setKeyHash);
                NodeUpdater.reconcile(composer, h_2);
                NodeUpdater.set(composer, row2Modifier, setModifier);
                // Each optional piece opens its own keyed group even when it draws nothing, so
                // switching between null and non-null swaps groups instead of shifting slots.
                if (phoneChannelSymbol == null) {
                    composer.startReplaceGroup(1796751253);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1796751254);
                    Modifier badgeBackground = BackgroundModifiers.background(SizeModifiers.size(companion, 16.0F),
                            colors.surfaceSecondary, CornerShapes.rounded(3.0F));
                    MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                    int compositeKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositeLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, badgeBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, box, setMeasurePolicy);
                    NodeUpdater.set(composer, currentCompositeLocalMap5, setCompositionLocals);
                    NodeUpdater.set(composer, compositeKeyHash5, setKeyHash);
                    NodeUpdater.reconcile(composer, h_2);
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    // The symbol sits in a 16 by 16 badge with a corner radius of 3, at 10 sp.
                    TextComposable.text(phoneChannelSymbol, null, 0L, Units.sp(10), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24576, 0, 262126);
                    composer.endNode();
                    // The 8-wide spacer is drawn only when both the badge and the number are
                    // shown.
                    if (phoneNumber != null) {
                        composer.startReplaceGroup(805817184);
                        Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(805916167);
                        composer.endReplaceGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                if (phoneNumber == null) {
                    composer.startReplaceGroup(1797571234);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1797571235);
                    TextStyle caption1Regular = textStyles.caption1Regular;
                    TextComposable.text(phoneNumber, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, caption1Regular, composer, 0, 24960, 110586);
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                // end(true) closes the detail row node. end(false) closes the group opened with
                // key -413114128.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-411770650);
                composer.endReplaceGroup();
            }
            // This closes the text column node, so the check mark below sits in the outer row.
            composer.endNode();
            if (isSelected) {
                composer.startReplaceGroup(965651168);
                Spacers.spacer(composer, SizeModifiers.width(companion, 16.0F));
                IconComposables.icon(Icon.CheckMark.painter(composer),
                        StringResources.stringResource(R.string.conversation_picker_selected_content_description, composer), null,
                        colors.iconAccent, composer, 8, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(965974064);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The start inset of 20 matches ITEM_HORIZONTAL_PADDING.
            Modifier dividerModifier = PaddingModifiers.padding(companion, 20.0F, 0.0F, 0.0F, 0.0F, 14);
            CallUiComposables.divider(1.0F, 54, 0, colors.divider, composer, dividerModifier);
            // The outer column closes after the divider, so the divider lies inside the clickable
            // area.
            composer.endNode();
            // The restart block receives Modifier.Companion here, not the passed modifier.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambda(conversation, isSelected, isListSelectionEnabled, onClick, modifier2,
                    $changed, 2));
        }
    }
}
