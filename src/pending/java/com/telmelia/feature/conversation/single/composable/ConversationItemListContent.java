/*
 * Renders the conversation item list as a box holding a lazy column, with an optional
 * scroll-to-bottom control and count badge layered on top. The list state is remembered across
 * recompositions. The column's content lambda and the scroll effect's coroutine block are each
 * rebuilt only when the inputs they capture change, as read from the dirty bit mask. The scroll
 * effect is keyed on the requested position and request id. The restart scope records a
 * FilterSheetRetry so that Compose can rerun the function with the same arguments.
 */
package com.telmelia.feature.conversation.single.composable;

import androidx.compose.ui.b;
import androidx.compose.ui.node.d;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BiasAlignment;
import unnamed.ButtonColors2;
import unnamed.CallUiComposables;
import unnamed.CodeHelpers;
import unnamed.ComposeComponents3;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposeSlotLambda3;
import unnamed.ComposeUiHelpersKt;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.ConversationItemsState;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.DirectionalFractionElement;
import unnamed.EmptyModifier;
import unnamed.FilterSheetRetry;
import unnamed.HeaderInfo;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LazyListStateFactory;
import unnamed.MultiPurposeLambda;
import unnamed.PaddingValuesImpl;
import unnamed.RecomposeScopeImpl;
import unnamed.RowAlignment;
import unnamed.Shape;
import unnamed.SizeModifier;
import unnamed.TextComposable;
import unnamed.TextSelectionUtils;
import unnamed.TextStyle2;
import unnamed.ThemeColorResolver;
import unnamed.ThemeContext;
import unnamed.TypographyStyles;
import unnamed.UiHelpers2;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;

public abstract class ConversationItemListContent {
    /**
     * Each parameter gets its own group of bits in dirty. conversationItemsState uses mask 0xE,
     * itemContent 0x70 and onScrollHandled 0x380. onScrollToBottomClick uses 0x1C00, headerContent
     * 0xE000, scrollToBottom 0x70000, footerContent 0x380000 and itemClick 0x1C00000. The modifier
     * bits are fixed at 0x6000000.
     */
    public static final void ConversationItemList(final ConversationItemsState conversationItemsState, final Function2 itemContent, final Function0 onScrollHandled, final Function0 onScrollToBottomClick, final Function2 headerContent, final Function0 scrollToBottom, final Function2 footerContent, final Function1 itemClick, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-959107423);
        // Changed/unchanged bits for every parameter
        int dirty = changed | (composer.changed(conversationItemsState) ? 4 : 2) | (composer.changedInstance(itemContent) ? 32 : 16)
                | (composer.changedInstance(onScrollHandled) ? 256 : 128)
                | (composer.changedInstance(onScrollToBottomClick) ? 2048 : 1024)
                | (composer.changedInstance(headerContent) ? 16384 : 8192)
                | (composer.changedInstance(scrollToBottom) ? 131072 : 65536)
                | (composer.changedInstance(footerContent) ? 1048576 : 524288)
                | (composer.changedInstance(itemClick) ? 8388608 : 4194304) | 0x6000000;
        ComposeModifier modifier2;
        // The mask checks bit 0 and the low bit of every parameter group. If every comparison
        // reports unchanged and changed is 0, dirty is 0x6492492, which masks to 0x2492492, so the
        // test gives false and the body may be skipped. If only the state changed, its group holds
        // 0x4 instead of 0x2, the masked value is 0x2492490, and the body runs.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x2492493) != 0x2492492)) {
            final BiasAlignment topLeft = ValueAdapter.TOP_LEFT;
            final IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(topLeft, false);
            // The composite key hash, composition locals and modifier are read before the node
            // starts, then written into it by the update calls below.
            final int hash = Long.hashCode(composer.compositionKey);
            final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final EmptyModifier instance = EmptyModifier.INSTANCE;
            final ComposeModifier materializedModifier = b.c(composer, instance);
            ComposeNodeDefaults.Companion.getClass();
            final Function0 constructor = d.b;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting for the first time; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = d.f;
            // The measure policy, composition locals, key hash, on-attach change and modifier are
            // pushed into the node in this order, each paired with the setter held in the matching
            // local.
            UiHelpers7.updateState(composer, measurePolicy, setMeasurePolicy);
            final Function2 setCompositionLocals = d.e;
            UiHelpers7.updateState(composer, currentCompositionLocalMap, setCompositionLocals);
            final Integer hashKey = hash;
            final Function2 setCompositeKeyHash = d.g;
            UiHelpers7.updateState(composer, hashKey, setCompositeKeyHash);
            final Function1 applyOnAttach = d.h_2;
            UiHelpers7.recordFunctionChange(composer, applyOnAttach);
            final Function2 setModifier = d.d;
            UiHelpers7.updateState(composer, materializedModifier, setModifier);
            final androidx.compose.foundation.lazy.b list = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            final DirectionalFractionElement fillMaxSize = SizeModifier.FILL_MAX_SIZE;
            final PaddingValuesImpl insetsOfDefaults = ComposeHelpers.insetsOfDefaults(0.0f, 8.0f, 0.0f, 12.0f, 5);
            final int stateBits = dirty & 0xE;
            // The content lambda is rebuilt when the state, the list state, itemContent,
            // headerContent, scrollToBottom, footerContent or itemClick differ. onScrollHandled
            // and onScrollToBottomClick are left out because the lambda does not capture them. For
            // example, a new onScrollToBottomClick alone sets 0x800, which is not checked, so the
            // old lambda is kept.
            final boolean listContentChanged = stateBits == 0x4 | composer.changed(list) | (dirty & 0x70) == 0x20 | (dirty & 0xE000) == 0x4000
                    | (dirty & 0x70000) == 0x20000 | (dirty & 0x380000) == 0x100000 | (dirty & 0x1C00000) == 0x800000;
            Object rememberedValue = composer.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot with nothing remembered yet, so the first
            // composition always builds the lambda.
            if (listContentChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new MultiPurposeLambda(conversationItemsState, list, itemContent, headerContent, scrollToBottom, footerContent, itemClick, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers7.lazyColumn(fillMaxSize, list, insetsOfDefaults, true, null, null, null, false, null, (Function1) rememberedValue, composer, 3462, 496);
            final HeaderInfo scrollToBottomInfo = conversationItemsState.scrollToBottom;
            // When the body runs, the restart block below receives EmptyModifier rather than the
            // modifier argument; only the skip branch passes the argument through.
            modifier2 = instance;
            // Absence and presence of scrollToBottom use different replace-group keys (484559520
            // and 484559521), so the composer treats them as separate groups and drops the
            // control's slots when it disappears.
            if (scrollToBottomInfo == null) {
                composer.startReplaceGroup(484559520);
                composer.endGroup(false);
            }
            else {
                final String title = scrollToBottomInfo.title;
                composer.startReplaceGroup(484559521);
                // The container is 40 when a title badge will be drawn and 36 otherwise, giving
                // the 16-unit badge room at the top-right corner beside the 36-unit button.
                final ComposeModifier sized = SizeModifier.size(ComposeHelpers.withPaddingEdgesDefaults(instance, 0.0f, 0.0f, 0.0f, 12.0f, 7), (title == null) ? 36.0f : 40.0f);
                final BiasAlignment bottomCenter = ValueAdapter.BOTTOM_CENTER;
                final RowAlignment boxScope = RowAlignment.INSTANCE;
                // boxScope aligns the container to the bottom centre of the enclosing box; the
                // same scope positions the button and badge inside it.
                final ComposeModifier containerModifier = boxScope.align(sized, bottomCenter);
                final IntrinsicMeasurePolicy measurePolicy2 = TextSelectionUtils.resolveHandleStyle(topLeft, false);
                final int hash2 = Long.hashCode(composer.compositionKey);
                final CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                final ComposeModifier materializedContainer = b.c(composer, containerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                UiHelpers7.updateState(composer, measurePolicy2, setMeasurePolicy);
                UiHelpers7.updateState(composer, currentCompositionLocalMap2, setCompositionLocals);
                CodeHelpers.applyCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer, applyOnAttach);
                UiHelpers7.updateState(composer, materializedContainer, setModifier);
                // The button keeps a fixed 36 size at the bottom-left. With a 40 container, this
                // leaves a 4-unit strip at the top and right where the badge overlaps the button.
                final ComposeModifier buttonModifier = boxScope.align(SizeModifier.size(instance, 36.0f), ValueAdapter.BOTTOM_LEFT);
                final Shape default1 = CornerShapes.DEFAULT;
                final ThemeContext themeContext = (ThemeContext) composer.consume(ThemeColorResolver.LOCAL);
                final ButtonColors2 resolveCachedColors = ComposeComponents3.resolveCachedColors(themeContext);
                // The colors are the theme's cached colors with only the first value replaced by
                // background_default; the content, disabled container and disabled content colors
                // are kept. onScrollToBottomClick reaches the control only through the remembered
                // slot lambda.
                CallUiComposables.progressIndicator(buttonModifier, default1, resolveCachedColors.copy(ComposeUiHelpersKt.getThemeColor(R.color.background_default, composer), resolveCachedColors.contentColor, resolveCachedColors.disabledContainerColor, resolveCachedColors.disabledContentColor), ComposeComponents3.defaultContentPadding(3.0f, 62), null, ConversationUiUtils.rememberComposableLambda(-1342484973, new ComposeSlotLambda3(false, 0, onScrollToBottomClick), composer), composer, 196608, 16);
                // A null title closes an empty group under key 814759958. A present title uses key
                // 814759959, so adding or removing the badge swaps groups rather than reusing
                // slots.
                if (title == null) {
                    composer.startReplaceGroup(814759958);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(814759959);
                    // The badge is a 16-unit box with a secondary_blue_default background in the
                    // same default shape as the button, aligned to the container's top-right.
                    final ComposeModifier badgeModifier = boxScope.align(UiHelpers2.withBackgroundColor(SizeModifier.size(instance, 16.0f), ComposeUiHelpersKt.getThemeColor(R.color.secondary_blue_default, composer), default1), ValueAdapter.TOP_RIGHT);
                    final IntrinsicMeasurePolicy measurePolicy3 = TextSelectionUtils.resolveHandleStyle(topLeft, false);
                    final int hash3 = Long.hashCode(composer.compositionKey);
                    final CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    final ComposeModifier materializedBadge = b.c(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    UiHelpers7.updateState(composer, measurePolicy3, setMeasurePolicy);
                    UiHelpers7.updateState(composer, currentCompositionLocalMap3, setCompositionLocals);
                    CodeHelpers.applyCompositeKeyHash(hash3, composer, setCompositeKeyHash, composer, applyOnAttach);
                    UiHelpers7.updateState(composer, materializedBadge, setModifier);
                    final ComposeModifier textModifier = boxScope.align(instance, ValueAdapter.CENTER);
                    final TextStyle2 tinyBold10 = TypographyStyles.tinyBold10;
                    final long themeColor = ComposeUiHelpersKt.getThemeColor(R.color.locked_white, composer);
                    // The title is drawn centred in the badge in locked_white with the tinyBold10
                    // style. Every other argument is left at the value given here, under the
                    // trailing flag words.
                    TextComposable.text(title, textModifier, themeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tinyBold10, composer, 0, 0, 131064);
                    // The groups close in reverse order of opening: first the badge node, then the
                    // replace group for the title.
                    composer.endGroup(true);
                    Unit instance2 = Unit.INSTANCE;
                    composer.endGroup(false);
                }
                // Closes the container node and then the scrollToBottom replace group, mirroring
                // the order in which they were started.
                composer.endGroup(true);
                Unit instance2 = Unit.INSTANCE;
                composer.endGroup(false);
            }
            final Integer scrollToPosition = conversationItemsState.scrollToPosition;
            final Integer scrollRequestId = conversationItemsState.scrollRequestId;
            final boolean stateChanged = stateBits == 0x4;
            // The coroutine block captures the state, the list state and onScrollHandled, so it is
            // rebuilt when any of those changes; onScrollHandled counts as changed when its group
            // (mask 0x380) equals 0x100.
            final boolean scrollEffectChanged = composer.changed(list) | (stateChanged | ((dirty & 0x380) == 0x100));
            Object rememberedValue2 = composer.rememberedValue();
            if (scrollEffectChanged || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new ConversationItemListScreenKt$ConversationItemListScreen$1$3$1(conversationItemsState, list, onScrollHandled, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // scrollRequestId is handed over together with scrollToPosition, so two requests for
            // the same position still differ in one of the two values given to the effect.
            ComposeEffects.rememberCoroutineTwoKeys(scrollToPosition, scrollRequestId, (Function2) rememberedValue2, composer);
            // Closes the outer box node opened by startReusableNode at the top of the body.
            composer.endGroup(true);
        }
        else {
            // Nothing is recomposed here; the composer jumps past the group, and the caller's
            // modifier is kept for the restart block.
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A null scope means there is nothing to rerun. Otherwise the block stores every argument
        // and the caller's original changed value, not dirty, so a later rerun recomputes the
        // comparisons itself.
        final RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FilterSheetRetry(conversationItemsState, itemContent, onScrollHandled, onScrollToBottomClick, headerContent, scrollToBottom, footerContent, itemClick, modifier2, changed);
        }
    }
}
