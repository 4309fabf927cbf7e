/*
 * Compose UI for the conversation picker. ConversationPickerContent lays out a scaffold with a
 * top-bar lambda and a body lambda, both given the picker State and its event sink.
 * ConversationList renders a lazy column from remembered content that captures the conversations,
 * the selection and the callbacks. ConversationItem draws one entry: avatar, name, an optional
 * channel badge and phone number, an optional check mark, and a divider. Each function packs
 * per-argument change flags into 3-bit slots of a dirty int, skips its body when the checked slots
 * read unchanged, and registers a restart block that calls it again with the same arguments.
 */
package com.telmelia.featurev2.conversationpicker;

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
import unnamed.CodeHelpers;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambda;
import unnamed.ComposableRestart;
import unnamed.ComposeActionLambda2;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.CompositionLocalMap;
import unnamed.ConversationListContent;
import unnamed.ConversationPickerBody;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.HorizontalBiasAlignment2;
import unnamed.IconComposables;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.JsonConfigHolder;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.LazyListStateFactory;
import unnamed.LimitedInsets;
import unnamed.ModelUtils;
import unnamed.PaddingValuesImpl;
import unnamed.Person2;
import unnamed.RecomposeScopeImpl;
import unnamed.RememberedValues;
import unnamed.RowMeasurePolicy;
import unnamed.RuntimeComposer;
import unnamed.SizeModifier;
import unnamed.State;
import unnamed.TextComposable;
import unnamed.TextSelectionUtils;
import unnamed.TextStyle2;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.ThemeKeys;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers;
import unnamed.UiHelpers2;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.UiSupport;
import unnamed.UnionIntrinsicSize;
import unnamed.Units;
import unnamed.ValueAdapter;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;

public abstract class ConversationPickerUiKt {
    /**
     * Size values: 4 for the list's content padding, and 20 horizontal and 12 vertical inside each
     * item row.
     */
    private static final float LIST_HORIZONTAL_PADDING = 4;
    private static final float ITEM_HORIZONTAL_PADDING = 20;
    private static final float ITEM_VERTICAL_PADDING = 12;

    public static final void ConversationList(CallFlows conversations, Set selectedConversations, boolean reachedBottom,
            String searchTerm, Function1 onSelected, Function0 onSearchChanged, RuntimeComposer composer, int $changed) {
        composer.startRestartGroup(1244961887);
        // Argument i gets the flag 2 << 3i when the composer reports it unchanged and 4 << 3i when
        // changed. For example, conversations gets 2 or 4, selectedConversations 16 or 32, and
        // onSearchChanged 65536 or 131072. The caller's bits in $changed are kept by the OR.
        int dirty = $changed | (composer.changed(conversations) ? 4 : 2) | (composer.changed(selectedConversations) ? 32 : 16)
                | (composer.changedBoolean(reachedBottom) ? 256 : 128) | (composer.changed(searchTerm) ? 2048 : 1024)
                | (composer.changedInstance(onSelected) ? 16384 : 8192)
                | (composer.changedInstance(onSearchChanged) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the unchanged bit of all six slots. The second argument is
        // false only when every slot reads unchanged (2+16+128+1024+8192+65536 = 74898) and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // A new listState instance causes the effect block below, which captures it, to be
            // rebuilt.
            LazyListState listState = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            boolean listStateChanged = composer.changed(listState);
            Object value = composer.rememberedValue();
            ComposerMarker empty = ComposerEmpty.EMPTY;
            if (listStateChanged || value == empty) {
                value = new ConversationPickerUiKt$ConversationList$1$1(listState, null);
                composer.updateRememberedValue(value);
            }
            // Re-runs the list effect each time the search term changes.
            ComposeEffects.rememberCoroutineOneKey(composer, searchTerm, (Function2) value);
            PaddingValuesImpl contentPadding = ComposeHelpers.insetsAllDefault(LIST_HORIZONTAL_PADDING, 1);
            // Tests the changed values of arguments 0, 1, 2, 4 and 5 (4, 32, 256, 16384, 131072).
            // The searchTerm slot is left out because the list content does not capture it, so a
            // change of searchTerm alone keeps the remembered content.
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
        // When the scope is invalidated, the stored block reruns ConversationList with the same
        // arguments and the original $changed, not the computed dirty.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeActionLambda2(conversations, selectedConversations, reachedBottom, searchTerm,
                    onSelected, onSearchChanged, $changed);
        }
    }

    public static final void ConversationPickerContent(State conversationState, ComposeModifier modifier,
            RuntimeComposer composer, int $changed, int $default) {
        composer.startRestartGroup(651647810);
        int dirty;
        // ($changed & 6) == 0 means the caller gave no flag for the state slot, so the composer is
        // asked; otherwise the caller's flag is kept.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(conversationState) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        ComposeModifier modifier2;
        // Bit 2 of $default marks the modifier as omitted. Its slot is then forced to 0x30
        // (static), and inside the body modifier2 is replaced by EmptyModifier before it is used.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 0x13 keeps bit 0 and the unchanged bits of both slots; 18 = 2 + 16, so the body can be
        // skipped only when the state and the modifier both read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            Function1 onSelected = conversationState.eventSink;
            UnionIntrinsicSize insets = UiHelpers.insets(composer);
            int sides = 0x10 | UiSupport.SIDES;
            LimitedInsets contentInsets = new LimitedInsets(insets, sides);
            // Both lambdas get the same state and its eventSink as the selection callback. dirty
            // >> 3 & 0xe moves the modifier's slot into the lowest slot for the scaffold's first
            // parameter; for example, a changed modifier, 32, becomes 4.
            AppHelpers.scaffold(modifier2,
                    ConversationUiUtils.composableLambda(-611722754, new ClearActionContent(conversationState, onSelected, 0),
                            composer),
                    null, null, null, 0, 0L, 0L, contentInsets,
                    ConversationUiUtils.composableLambda(1197611731,
                            new ConversationPickerBody(conversationState, onSelected, 0), composer),
                    composer, dirty >> 3 & 0xe | 0x30000030, 252);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // After a run with the default modifier, modifier2 holds EmptyModifier, so restarts
            // pass that resolved value together with the original $changed and $default.
            endRestartGroup.block = new ComposableRestart(conversationState, modifier2, $changed, $default, 9);
        }
    }

    public static final void ConversationItem(ConversationPicker$Conversation conversation, boolean isSelected,
            boolean isListSelectionEnabled, Function0 onClick, ComposeModifier modifier, RuntimeComposer composer,
            int $changed) {
        composer.startRestartGroup(2075355372);
        // 0x6000 sets both flag bits of the fifth slot, marking the modifier static. Because it
        // includes 0x2000, the skip test treats the modifier as unchanged and depends only on the
        // first four arguments and bit 0 (2+16+128+1024+8192 = 9362).
        int dirty = $changed | (composer.changed(conversation) ? 4 : 2) | (composer.changedBoolean(isSelected) ? 32 : 16)
                | (composer.changedBoolean(isListSelectionEnabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        ComposeModifier modifier2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) composer.consume(CharacterSets.LocalThemeColors);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.LocalTextStyles);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            ComposeModifier clickableModifier = e.c(SizeModifier.fillMaxWidth(companion, 1.0F), false, null, null, onClick, 15);
            HorizontalBiasAlignment2 start = ValueAdapter.START;
            VerticalArrangement top = LayoutDistributor.TOP;
            ColumnMeasurePolicy column = ThemeStyles2.columnMeasurePolicy(top, start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositeLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier columnModifier = androidx.compose.ui.b.c(composer, clickableModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Every layout here emits its node the same way. It starts a reusable node, creates it
            // while inserting or reuses the existing one, then applies the measure policy, the
            // composition-local map, the key hash and the modifier in that order. The matching
            // composer.end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.set(composer, column, setMeasurePolicy);
            Function2 setCompositionLocals = androidx.compose.ui.node.d.e;
            UiHelpers7.set(composer, currentCompositeLocalMap, setCompositionLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.set(composer, keyHash, setKeyHash);
            Function1 h_2 = androidx.compose.ui.node.d.h_2;
            UiHelpers7.init(composer, h_2);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.set(composer, columnModifier, setModifier);
            // The row inside the column fills the width, has 20 horizontal and 12 vertical
            // padding, and centres its children vertically.
            ComposeModifier paddingModifier = ComposeHelpers.paddingSymmetric(SizeModifier.fillMaxWidth(companion, 1.0F),
                    ITEM_HORIZONTAL_PADDING, ITEM_VERTICAL_PADDING);
            VerticalAlignment centerVertically = ValueAdapter.CENTER_VERTICALLY;
            ThemeKeys rowStart = LayoutDistributor.START;
            RowMeasurePolicy row = RememberedValues.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositeLocalMap2 = composer.currentCompositionLocalMap();
            ComposeModifier rowModifier = androidx.compose.ui.b.c(composer, paddingModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, row, setMeasurePolicy);
            UiHelpers7.set(composer, currentCompositeLocalMap2, setCompositionLocals);
            CodeHelpers.setCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer, h_2);
            UiHelpers7.set(composer, rowModifier, setModifier);
            String id = conversation.id;
            String phoneChannelSymbol = conversation.phoneChannelSymbol;
            String phoneNumber = conversation.phoneNumber;
            String initials = conversation.initials;
            // The avatar is built from the conversation id and initials at size 40 and is followed
            // by a gap 16 wide.
            ComposeUtilsKt.avatar(new Person2(id, initials, null, null, null, 24), SizeModifier.size(companion, 40.0F), null,
                    null, null, null, composer, 56, 60);
            ModelUtils.spacer(composer, SizeModifier.width(companion, 16.0F));
            // coerceAtMost(1.0, MAX_VALUE) stays 1.0. With weight 1, the text column takes the row
            // width left after the avatar, the gap and any check mark.
            float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
            LayoutWeightModifier weightModifier = new LayoutWeightModifier(weight, true);
            ColumnMeasurePolicy column2 = ThemeStyles2.columnMeasurePolicy(top, start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositeLocalMap3 = composer.currentCompositionLocalMap();
            ComposeModifier column2Modifier = androidx.compose.ui.b.c(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, column2, setMeasurePolicy);
            UiHelpers7.set(composer, currentCompositeLocalMap3, setCompositionLocals);
            CodeHelpers.setCompositeKeyHash(compositeKeyHash3, composer, setKeyHash, composer, h_2);
            UiHelpers7.set(composer, column2Modifier, setModifier);
            String name = conversation.name;
            TextStyle2 headlineRegular = textStyles.headlineRegular;
            TextComposable.text(name, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    headlineRegular, composer, 0, 24960, 110586);
            // The secondary line appears only when list selection is enabled and a channel symbol
            // or a phone number is present. Otherwise an empty group with its own key keeps the
            // slot table consistent.
            if (isListSelectionEnabled && (phoneChannelSymbol != null || phoneNumber != null)) {
                composer.startReplaceGroup(-413114128);
                RowMeasurePolicy row2 = RememberedValues.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositeLocalMap4 = composer.currentCompositionLocalMap();
                ComposeModifier row2Modifier = androidx.compose.ui.b.c(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers7.set(composer, row2, setMeasurePolicy);
                UiHelpers7.set(composer, currentCompositeLocalMap4, setCompositionLocals);
                CodeHelpers.setCompositeKeyHash(compositeKeyHash4, composer, setKeyHash, composer, h_2);
                UiHelpers7.set(composer, row2Modifier, setModifier);
                // Each branch opens a replace group with a distinct key even when it is empty, so
                // switching branches replaces the group instead of misreading the other branch's
                // slots.
                if (phoneChannelSymbol == null) {
                    composer.startReplaceGroup(1796751253);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1796751254);
                    // The badge is a 16 by 16 box on surfaceSecondary with rounded corners of
                    // radius 3, with the symbol centred at 10sp.
                    ComposeModifier badgeBackground = UiHelpers2.background(SizeModifier.size(companion, 16.0F),
                            colors.surfaceSecondary, CornerShapes.rounded(3.0F));
                    IntrinsicMeasurePolicy box = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.CENTER, false);
                    int compositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalMap5 = composer.currentCompositionLocalMap();
                    ComposeModifier boxModifier = androidx.compose.ui.b.c(composer, badgeBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers7.set(composer, box, setMeasurePolicy);
                    UiHelpers7.set(composer, currentCompositeLocalMap5, setCompositionLocals);
                    CodeHelpers.setCompositeKeyHash(compositeKeyHash5, composer, setKeyHash, composer, h_2);
                    UiHelpers7.set(composer, boxModifier, setModifier);
                    TextComposable.text(phoneChannelSymbol, null, 0L, Units.sp(10), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24576, 0, 262126);
                    // Closes the badge box node. The 8-wide gap that follows is added only when a
                    // phone number will be shown after the badge.
                    composer.end(true);
                    if (phoneNumber != null) {
                        composer.startReplaceGroup(805817184);
                        ModelUtils.spacer(composer, SizeModifier.width(companion, 8.0F));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(805916167);
                        composer.end(false);
                    }
                    Unit unit = Unit.INSTANCE;
                    composer.end(false);
                }
                if (phoneNumber == null) {
                    composer.startReplaceGroup(1797571234);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1797571235);
                    TextStyle2 caption1Regular = textStyles.caption1Regular;
                    TextComposable.text(phoneNumber, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, caption1Regular, composer, 0, 24960, 110586);
                    Unit unit = Unit.INSTANCE;
                    composer.end(false);
                }
                // Closes the badge-and-number row node, then its surrounding replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-411770650);
                composer.end(false);
            }
            // Closes the weighted text column; the check mark and its 16-wide gap follow it inside
            // the row.
            composer.end(true);
            if (isSelected) {
                composer.startReplaceGroup(965651168);
                ModelUtils.spacer(composer, SizeModifier.width(companion, 16.0F));
                // The check mark is tinted iconAccent and carries a localized content description.
                IconComposables.icon(Icon.CheckMark.painter(composer),
                        UiHelpers6.stringResource(R.string.conversation_picker_selected_content_description, composer), null,
                        colors.iconAccent, composer, 8, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(965974064);
                composer.end(false);
            }
            // Closes the padded row; the divider below is its sibling inside the outer column,
            // padded by 20.
            composer.end(true);
            ComposeModifier dividerModifier = ComposeHelpers.padding(companion, 20.0F, 0.0F, 0.0F, 0.0F, 14);
            CallUiComposables.divider(1.0F, 54, 0, colors.divider, composer, dividerModifier);
            // Closes the outer column node opened first.
            composer.end(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets modifier2, which is EmptyModifier after a run and the passed
            // modifier after a skip.
            endRestartGroup.block = new ComposableLambda(conversation, isSelected, isListSelectionEnabled, onClick, modifier2,
                    $changed, 2);
        }
    }
}
