/*
 * Composable building blocks for the single-contact screen: a rounded action icon, a row of call,
 * message, email, link and more actions, an avatar header, tab-driven header visibility, and the
 * whole screen content with top bar, tabs and pager. ContactScreenContent builds the outer box and
 * column and passes its change flags down to TabContentVisibility and ContactActionRow, which in
 * turn calls ContactActionIcon once per action. Each composable opens a restart group, compares
 * its parameters into a dirty mask, skips its body when nothing changed, and registers a lambda
 * that re-invokes it with the same arguments. tabForIndex converts a pager page back into a tab.
 */
package com.telmelia.feature.contact.single;

import androidx.compose.material3.i0;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CodeHelpers;
import unnamed.ContactActionsLambda;
import unnamed.LazyListStateFactory;
import unnamed.TextSelectionUtils;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.ActionIconContent;
import unnamed.ActionIconLambda;
import unnamed.UiHelpers;
import unnamed.ComposeSlotLambda2;
import unnamed.LayoutStateHolder;
import unnamed.AvatarSource;
import unnamed.ComposerEmpty;
import unnamed.ChannelIconBadge;
import unnamed.DirectionalFractionElement;
import unnamed.ComposeModifier;
import unnamed.ContactHeaderLambda;
import unnamed.HorizontalBiasAlignment2;
import unnamed.ModelUtils;
import unnamed.UiHelpers2;
import unnamed.ContactScreenLambda;
import unnamed.VerticalAlignment;
import unnamed.ComposeBlockFunction;
import unnamed.UnionIntrinsicSize;
import unnamed.ComposeEffects;
import unnamed.ContactScreenContentLambda;
import unnamed.AppHelpers;
import unnamed.ImageHelper;
import unnamed.UtilityFactory;
import unnamed.ContactScreenState;
import unnamed.RememberedValues;
import unnamed.RowMeasurePolicy;
import unnamed.TaskDispatcher;
import unnamed.FabDefaults;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.ColorScheme3;
import unnamed.ValueProvider8;
import unnamed.CompositionLocalMap;
import unnamed.ColorFactory2;
import unnamed.ComposeContentLambda13;
import unnamed.LayoutDistributor;
import unnamed.ThemeColors;
import unnamed.ComposeHelpers4;
import unnamed.ListStateCallback;
import unnamed.ModelUtils2;
import unnamed.CharacterSets;
import unnamed.ConversationUiUtils;
import unnamed.StringUtils;
import unnamed.EmptyContent;
import unnamed.ComposeUiUtils3;
import unnamed.ValueAdapter;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers6;
import unnamed.ContentPadding;
import unnamed.UiHelpers7;
import unnamed.ComposableSingletons5;
import unnamed.Person2;
import unnamed.AvatarColors;
import unnamed.ColorUtils;
import unnamed.ColumnMeasurePolicy;
import unnamed.CornerShapes;
import unnamed.ComposeUtilsKt;
import unnamed.ScaffoldLambda2;
import unnamed.PagerState;
import unnamed.SizeModifier;
import unnamed.ComposableInvoker15;
import unnamed.CompositeAdapter;
import unnamed.ComposeNodeDefaults;
import unnamed.AvatarFields;
import unnamed.ScreenContentLambda3;
import unnamed.Composer;

public abstract class ContactScreenComponents {

    /**
     * Draws one square action button inside a padded box, dimmed when disabled. changed carries a
     * three-bit slot per parameter above bit 0; changed1 carries default flags, where 8 restores
     * enabled to true and 16 restores contentDescription to null.
     */
    public static final void ContactActionIcon(
            int changed, int changed1,
            Composer $composer,
            ComposeModifier modifier,
            Icon icon,
            String contentDescription,
            Function0 onClick,
            boolean enabled) {
        // The group key must stay the same on every call so the slot table can match this call's
        // groups to those stored by earlier compositions.
        $composer.startRestartGroup(1390611204);
        int $dirty;
        // A slot of zero means the caller gave no information, so the parameter is compared here.
        // Compared values are marked 4 (changed) or 2 (unchanged), shifted into that parameter's
        // slot.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(icon.ordinal()) ? 32 : 16;
        }
        // 0x180 fills the modifier slot with its low bit set, so the modifier never forces the
        // body to run.
        int $dirty1 = $dirty | 0x180;
        // bit 8 of changed1 means "enabled" uses its default, bit 16 means "contentDescription" does
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            // When enabled takes its default, 0xd80 fills that slot, so the value passed in is
            // neither compared nor used.
            $dirty1 = $dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            $dirty1 |= $composer.changed(enabled) ? 2048 : 1024;
        }
        int descriptionDefault = changed1 & 0x10;
        String contentDescription2;
        if (descriptionDefault != 0) {
            $dirty1 |= 0x6000;
            contentDescription2 = contentDescription;
        } else if ((changed & 0x6000) == 0) {
            contentDescription2 = contentDescription;
            $dirty1 |= $composer.changed(contentDescription) ? 16384 : 8192;
        } else {
            contentDescription2 = contentDescription;
        }
        ComposeModifier modifier2;
        // 0x2493 selects bit 0 plus the low bit of each of the five slots. The body is skipped
        // only when the result is 0x2492, meaning every slot is marked unchanged and bit 0 is
        // clear; one changed parameter (mark 4, low bit clear) forces it to run.
        if ($composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                // The defaults are applied only inside the executing branch, so the restart lambda
                // stores the resolved values together with the original masks.
                enabled = true;
            }
            if (descriptionDefault != 0) {
                contentDescription2 = null;
            }
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The padding helper is given 8 horizontally and 0 vertically, which puts 8 units of
            // space on each side between neighbouring action icons.
            ComposeModifier chip$iv = ComposeHelpers.withPaddingHorizontalVerticalDefaults(companion, 8.0F, 0.0F, 2);
            IntrinsicMeasurePolicy measurePolicy$iv = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int hash$iv = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedModifier$iv = androidx.compose.ui.b.c($composer, chip$iv);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 factory$iv = androidx.compose.ui.node.d.b;
            // startReusableNode must be paired with the end(true) below, and the node is created
            // only while inserting; on recomposition the existing node is reused and the
            // updateState calls push only the values that changed.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, measurePolicy$iv, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState($composer, compositionLocals$iv, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState($composer, hash$iv, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange($composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState($composer, materializedModifier$iv, androidx.compose.ui.node.d.d);
            // Colors come from the composition local, so a theme change recomposes this icon
            // through the read rather than through a parameter.
            ThemeColors colors = (ThemeColors) $composer.consume(CharacterSets.localThemeColors);
            // disabled actions are drawn at half opacity
            long background = enabled ? colors.buttonBackground : ColorUtils.copyWithAlpha(0.5F, 14, colors.buttonBackground);
            long contentColor = enabled ? colors.buttonContent : ColorUtils.copyWithAlpha(0.5F, 14, colors.buttonContent);
            // The button is 48 by 48 with a 10-unit rounded background. Its flag argument moves
            // onClick from slot 0 and enabled from bits 10-12 down to bits 7-9 so the button sees
            // their change state.
            ComposeHelpers4.iconButton(onClick,
                    UiHelpers2.background(SizeModifier.size(companion, 48.0F), background, CornerShapes.rounded(10.0F)),
                    enabled, null, null,
                    ConversationUiUtils.rememberComposableLambda(113317288,
                            new ActionIconContent(icon, contentDescription2, contentColor, 0), $composer),
                    $composer, $dirty1 & 0xe | 0x180000 | $dirty1 >> 3 & 0x380, 56);
            $composer.end(true);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing read state in this scope. Otherwise the stored
        // block re-runs this function with the same arguments and the resolved defaults.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionIconLambda(onClick, icon, modifier2, enabled, contentDescription2, changed, changed1);
        }
    }

    /**
     * Lays out up to five action icons spread evenly across the full width, with 16 units of
     * horizontal padding. The three boolean flags enable the call, message and email icons;
     * showBookmark and showMore decide whether the link and more icons exist at all.
     */
    public static final void ContactActionRow(
            boolean hasPhone,
            Function0 onCallClick,
            boolean showMessage,
            Function0 onMessageClick,
            boolean hasEmail,
            Function0 onEmailClick,
            boolean showBookmark,
            Function0 onBookmarkClick,
            boolean showMore,
            Function0 onMoreClick,
            ComposeModifier modifier,
            Composer $composer, int changed) {
        // Ten of the eleven parameters get a slot in the single dirty int, from bits 1-3 up to
        // bits 28-30. The modifier has no slot and does not decide whether the row recomposes.
        $composer.startRestartGroup(-1509818275);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(hasPhone) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onCallClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(showMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onMessageClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(hasEmail) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onEmailClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            $dirty |= $composer.changed(showBookmark) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onBookmarkClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            $dirty |= $composer.changed(showMore) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            $dirty |= $composer.changedInstance(onMoreClick) ? 536870912 : 268435456;
        }
        ComposeModifier modifier2;
        // The mask holds bit 0 plus the low bit of all ten slots. It must equal 0x12492492, every
        // slot marked unchanged, for the whole row to be skipped.
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            ComposeModifier m = ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            VerticalAlignment verticalAlignment = ValueAdapter.CENTER_VERTICALLY;
            // Passing 54 marks both arrangement and alignment as unchanged, so the row measure
            // policy is remembered once and reused.
            RowMeasurePolicy measurePolicy = RememberedValues.rememberValue(LayoutDistributor.SPACE_EVENLY, verticalAlignment, $composer, 54);
            int hash$iv = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedModifier$iv = androidx.compose.ui.b.c($composer, m);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 factory$iv = androidx.compose.ui.node.d.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState($composer, compositionLocals$iv, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState($composer, hash$iv, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange($composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState($composer, materializedModifier$iv, androidx.compose.ui.node.d.d);
            Icon icon = Icon.GeneralCall;
            String stringResource = UiHelpers6.getStringResource(R.string.content_description_call, $composer);
            // Worked trace for the call icon: shifting right by 3 moves onCallClick from bits 4-6
            // to 1-3, the icon's onClick slot, and shifting left by 9 moves hasPhone from bits 1-3
            // to 10-12, its enabled slot. 0x30 fills the icon slot, so the enum constant is not
            // compared.
            int shifted = $dirty >> 3;
            // changed1 of 4 sets neither default flag, so both the content description and
            // hasPhone are used as given.
            ContactActionIcon(shifted & 0xe | 0x30 | $dirty << 9 & 0x1c00, 4, $composer, null, icon, stringResource, onCallClick, hasPhone);
            // onMessageClick moves from bits 10-12 to 1-3, and showMessage moves from bits 7-9 to
            // 10-12.
            ContactActionIcon($dirty << 3 & 0x1c00 | ($dirty >> 9 & 0xe | 0x30), 4, $composer, null, Icon.GeneralMessage,
                    UiHelpers6.getStringResource(R.string.content_description_message, $composer), onMessageClick, showMessage);
            // changed1 of 20 includes 16, so the icon restores its content description to null.
            // The email icon therefore never has one, whatever is passed. onEmailClick moves from
            // bits 16-18 and hasEmail from bits 13-15.
            ContactActionIcon($dirty >> 15 & 0xe | 0x30 | shifted & 0x1c00, 20, $composer, null, Icon.GeneralEnvelope, null, onEmailClick, hasEmail);
            // Each branch opens its own replace group with a distinct key, so adding or removing
            // the link icon replaces just that group and leaves the slots of the icons after it in
            // place.
            if (showBookmark) {
                $composer.startReplaceGroup(421557987);
                // changed1 of 12 includes 8, so ContactActionIcon replaces the false passed here
                // with its default of true. When shown, the link icon is drawn enabled at full
                // opacity.
                ContactActionIcon($dirty >> 21 & 0xe | 0x30, 12, $composer, null, Icon.GeneralLink,
                        UiHelpers6.getStringResource(R.string.content_description_external_link, $composer), onBookmarkClick, false);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(421779017);
                $composer.end(false);
            }
            if (showMore) {
                $composer.startReplaceGroup(421827501);
                // The same default mask applies here, so the more icon is also drawn enabled
                // whenever showMore is true.
                ContactActionIcon($dirty >> 27 & 0xe | 0x30, 12, $composer, null, Icon.GeneralMore,
                        UiHelpers6.getStringResource(R.string.content_description_more, $composer), onMoreClick, false);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(422038921);
                $composer.end(false);
            }
            $composer.end(true);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContactActionsLambda(hasPhone, onCallClick, showMessage, onMessageClick, hasEmail, onEmailClick, showBookmark, onBookmarkClick, showMore, onMoreClick, modifier2, changed);
        }
    }

    /**
     * Shows the contact's avatar at the given size, built from the avatar's photo, initials and
     * color with a badge slot sized by badgeSize, or a placeholder avatar when avatar is null. In
     * both cases onClick is handed on only when clickable is true.
     */
    public static final void ContactHeader(
            AvatarSource avatar, boolean clickable, float size, float badgeSize,
            Function0 onClick,
            ComposeModifier modifier,
            Composer $composer, int changed) {
        $composer.startRestartGroup(424293566);
        // avatar and clickable are always compared here, without checking the caller's slots
        // first. size and badgeSize get no slot, so changing only those does not by itself make
        // the body run.
        int $dirty = ($composer.changed(avatar) ? 4 : 2) | changed | ($composer.changed(clickable) ? 32 : 16);
        Function0 onClick2 = onClick;
        // 0x30000 fills the modifier slot so it never forces execution. onClick is compared only
        // when the caller left its slot empty.
        int $dirty1 = ((changed & 0x6000) == 0 ? $dirty | ($composer.changedInstance(onClick) ? 16384 : 8192) : $dirty) | 0x30000;
        ComposeModifier modifier2;
        if ($composer.shouldExecute($dirty1 & 1, (0x12493 & $dirty1) != 74898)) {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The two branches use different replace-group keys, so moving between a real avatar
            // and the placeholder discards the old avatar subtree instead of reusing its slots.
            if (avatar != null) {
                $composer.startReplaceGroup(41085116);
                ComposeUtilsKt.avatar(
                        new Person2(AvatarColors.photoOf(avatar), AvatarFields.initialsOf(avatar), AvatarFields.colorOf(avatar), null, null, 24),
                        SizeModifier.size(companion, size), clickable ? onClick2 : null, null, null,
                        ConversationUiUtils.rememberComposableLambda(1561235505, new ChannelIconBadge(avatar, badgeSize), $composer),
                        $composer, 196616, 24);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(41780043);
                ComposeModifier sized = SizeModifier.size(companion, size);
                // The placeholder branch passes onClick only when clickable. The onClick slot is
                // left unmarked, so avatar compares it itself.
                ComposeUtilsKt.avatar(EmptyContent.PLACEHOLDER, sized, clickable ? onClick : null, null, null, null, $composer, 6, 56);
                $composer.end(false);
            }
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContactHeaderLambda(avatar, clickable, size, badgeSize, onClick, modifier2, changed);
        }
    }

    /**
     * Builds the full contact screen: a top bar, then a column holding the animated header, the
     * action row, an optional tab row, and a horizontal pager whose two pages render
     * detailsContent and notesContent. The selected tab, the pager page and onTabSelected are kept
     * in step through a launched effect and a tab click callback.
     */
    public static final void ContactScreenContent(
            ContactScreenState state,
            Function0 onBackClick,
            Function0 onEditClick,
            Function0 onAvatarClick,
            Function0 onHeaderClick,
            Function0 onCallClick,
            Function0 onMessageClick,
            Function0 onEmailClick,
            Function0 onBookmarkClick,
            Function0 onMoreClick,
            Function1 onTabSelected,
            androidx.compose.runtime.internal.a detailsContent,
            androidx.compose.runtime.internal.a notesContent,
            boolean isAdmin,
            ComposeModifier modifier,
            Composer $composer, int changed) {
        // The selected tab is read once, before the group starts, and used below for the initial
        // page, header visibility and the tab row's selection.
        ContactScreenState$Tab tab = state.selectedTab;
        $composer.startRestartGroup(-858221099);
        int $dirty = changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(onBackClick) ? 32 : 16)
                | ($composer.changedInstance(onEditClick) ? 256 : 128)
                | ($composer.changedInstance(onAvatarClick) ? 2048 : 1024)
                | ($composer.changedInstance(onHeaderClick) ? 16384 : 8192)
                | ($composer.changedInstance(onCallClick) ? 131072 : 65536)
                | ($composer.changedInstance(onMessageClick) ? 1048576 : 524288)
                | ($composer.changedInstance(onEmailClick) ? 8388608 : 4194304)
                | ($composer.changedInstance(onBookmarkClick) ? 67108864 : 33554432)
                | ($composer.changedInstance(onMoreClick) ? 536870912 : 268435456);
        // The second dirty int covers onTabSelected in slot 0 and isAdmin in slot 3. The two
        // content slots and the modifier slot are pre-filled (0x1b0 and 0x6000), so they never
        // force execution.
        int $dirty1 = 0x1b0 | ($composer.changedInstance(onTabSelected) ? 4 : 2) | ($composer.changed(isAdmin) ? 2048 : 1024) | 0x6000;
        ComposeModifier modifier2;
        // The body runs if either dirty int shows a changed parameter. The second test uses the
        // same five-slot pattern as ContactActionIcon.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362)) {
            // Remembered values are read back by position, so the order of these remember blocks
            // must not change between compositions. Each is created only on first composition,
            // when the slot still holds the empty marker.
            Object rememberedValue = $composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            // The host state from the first composition is kept for the screen's lifetime and
            // handed to the top bar's actions slot below.
            Object rememberedValue1 = $composer.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = ModelUtils2.newHostState($composer);
                $composer.updateRememberedValue(rememberedValue1);
            }
            i0 hostState = (i0) rememberedValue1;
            // Tab ordinal 0 starts the pager on page 0 and ordinal 1 on page 1, matching
            // tabForIndex's mapping back from pages to tabs.
            int ordinal = tab.ordinal();
            int initialPage;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    CompositeAdapter.noWhenBranchMatched();
                    return;
                }
                initialPage = 1;
            } else {
                initialPage = 0;
            }
            int stateBits = $dirty & 0xe;
            // The provider passed to the pager state is recreated only when state is flagged as
            // changed (4) or differs by instance, so it always reads the current state object.
            int stateChanged = stateBits != 4 && !$composer.changedInstance(state) ? 0 : 1;
            Object rememberedValue2 = $composer.rememberedValue();
            if (stateChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new TaskDispatcher(state, 10);
                $composer.updateRememberedValue(rememberedValue2);
            }
            PagerState pagerState = LayoutStateHolder.rememberPagerState(initialPage, $composer, (Function0) rememberedValue2);
            boolean pagerChanged = $composer.changed(pagerState);
            int tabSelectedBits = $dirty1 & 0xe;
            // The effect body is rebuilt when the pager state changes or onTabSelected is flagged
            // as changed, so the running effect never holds a stale callback.
            boolean invalid = pagerChanged | tabSelectedBits == 4;
            Object rememberedValue3 = $composer.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                rememberedValue3 = new ContactScreenKt$ContactScreen$1$1(pagerState, onTabSelected, null);
                $composer.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed on pagerState, so it restarts only when a different pager state
            // is remembered.
            ComposeEffects.launchedEffect($composer, pagerState, (Function2) rememberedValue3);
            // The list state remembered here is shared two ways: the derived value below reads its
            // first visible index, and the pager lambda passes it to the details page.
            androidx.compose.foundation.lazy.b listState = LazyListStateFactory.rememberLazyListState(0, 3, $composer);
            Object rememberedValue4 = $composer.rememberedValue();
            // The derived value is created once around the list state, so later scrolling updates
            // it without recreating it here.
            if (rememberedValue4 == empty) {
                rememberedValue4 = androidx.compose.runtime.f.e(new ListStateCallback(listState, 3));
                $composer.updateRememberedValue(rememberedValue4);
            }
            ValueProvider8 firstVisibleIndex = (ValueProvider8) rememberedValue4;
            int ordinal1 = tab.ordinal();
            // on the details tab the header shows only while the list is scrolled to the top
            boolean headerVisible;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    CompositeAdapter.noWhenBranchMatched();
                    return;
                }
                // On the second tab the header's visibility follows isAdmin alone, whatever the
                // list's scroll position.
                headerVisible = isAdmin;
            } else {
                headerVisible = ((Number) firstVisibleIndex.getValue()).intValue() == 0;
            }
            DirectionalFractionElement fillMaxSize = SizeModifier.FILL_MAX_SIZE;
            IntrinsicMeasurePolicy measurePolicy$iv = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int hash$iv = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = $composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedModifier$iv = androidx.compose.ui.b.c($composer, fillMaxSize);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 factory$iv = androidx.compose.ui.node.d.b;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            UiHelpers7.updateState($composer, measurePolicy$iv, setMeasurePolicy);
            Function2 setCompositionLocals = androidx.compose.ui.node.d.e;
            UiHelpers7.updateState($composer, compositionLocals$iv, setCompositionLocals);
            Integer hashBoxed = hash$iv;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.updateState($composer, hashBoxed, setCompositeKeyHash);
            Function1 recordChange = androidx.compose.ui.node.d.h_2;
            UiHelpers7.recordFunctionChange($composer, recordChange);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.updateState($composer, materializedModifier$iv, setModifier);
            WeakHashMap insetsCache = ColorScheme3.insetsCache;
            // The top bar receives the top insets from the insets holder, and the column below
            // pads by the current insets, so content starts beneath the system bars.
            UnionIntrinsicSize topBarInsets = UtilityFactory.insetsHolder($composer).topBarInsets;
            boolean headerShown;
            // The title lambda captures the resolved header visibility, so the top bar and the
            // header below receive the same value in each composition.
            androidx.compose.runtime.internal.a titleContent = ConversationUiUtils.rememberComposableLambda(958242207,
                    new ComposeContentLambda13(state, headerShown = headerVisible, onBackClick, onEditClick, 5), $composer);
            androidx.compose.runtime.internal.a actionsContent = ConversationUiUtils.rememberComposableLambda(866932001,
                    new ScaffoldLambda2(hostState, 3), $composer);
            androidx.compose.runtime.internal.a defaultSlot = ComposableSingletons5.defaultSlot;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The top bar goes first in the outer box. The column below is a sibling in the same
            // box, not nested inside the bar.
            AppHelpers.topAppBar(companion, titleContent, null, actionsContent, null, 0, 0L, 0L, topBarInsets, defaultSlot, $composer, 805309494, 244);
            UnionIntrinsicSize insets = UiHelpers.currentInsets($composer);
            ComposeModifier columnModifier = ComposeUiUtils3.insetsPadding(fillMaxSize, new ContentPadding(insets, 0xf | 0x10));
            HorizontalBiasAlignment2 centerHorizontally = ValueAdapter.CENTER_HORIZONTAL;
            // Passing 48 marks both arguments as unchanged, so the column policy is remembered
            // once.
            ColumnMeasurePolicy columnPolicy = ThemeStyles2.columnMeasurePolicy(LayoutDistributor.TOP, centerHorizontally, $composer, 48);
            int columnHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            ComposeModifier columnMaterialized = androidx.compose.ui.b.c($composer, columnModifier);
            $composer.startReusableNode();
            // The column reuses the node factory and the four setter functions fetched for the
            // outer box, since both nodes are layout nodes of the same kind.
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            UiHelpers7.updateState($composer, columnPolicy, setMeasurePolicy);
            UiHelpers7.updateState($composer, columnLocals, setCompositionLocals);
            CodeHelpers.setCompositeKeyHash(columnHash, $composer, setCompositeKeyHash, $composer, recordChange);
            UiHelpers7.updateState($composer, columnMaterialized, setModifier);
            int shifted = $dirty >> 3;
            // The header receives state's slot unchanged, and onAvatarClick and onHeaderClick
            // shifted from bits 10-15 down to bits 7-12, which are its slots for them. The visible
            // slot is left empty, so TabContentVisibility compares it itself.
            TabContentVisibility(state, headerShown, onAvatarClick, onHeaderClick, null, $composer, 8 | stateBits | shifted & 0x380 | shifted & 0x1c00);
            // Each click lambda moves into ContactActionRow's slot. For example, onCallClick moves
            // from bits 16-18 right by 12 to bits 4-6, and onMoreClick stays at bits 28-30. The
            // boolean slots are left empty because the flags come from state fields, so the row
            // compares them itself.
            ContactActionRow(state.hasPhone, onCallClick, state.showMessage, onMessageClick, state.hasEmail, onEmailClick,
                    state.showBookmark, onBookmarkClick, state.showMore, onMoreClick, null, $composer,
                    $dirty >> 12 & 0x70 | $dirty >> 9 & 0x1c00 | 0x70000 & $dirty >> 6 | 0x1c00000 & shifted | $dirty & 0x70000000);
            // The tab row exists only while tabs are enabled and not hidden. The empty else group
            // keeps the slot table the same shape whether or not it is shown.
            if (state.tabsEnabled && !state.tabsHidden) {
                $composer.startReplaceGroup(702369031);
                ModelUtils.spacer($composer, SizeModifier.size(companion, 20.0F));
                ComposeModifier tabsModifier = ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F, 2);
                // The titles array fixes the order: index 0 is details and index 1 is notes, the
                // same page order the pager and tabForIndex use.
                String[] titles = {UiHelpers6.getStringResource(R.string.details, $composer), UiHelpers6.getStringResource(R.string.notes, $composer)};
                int ordinal2 = tab.ordinal();
                int selectedIndex;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        CompositeAdapter.noWhenBranchMatched();
                        return;
                    }
                    selectedIndex = 1;
                } else {
                    selectedIndex = 0;
                }
                // The click callback is rebuilt when onTabSelected is flagged as changed, the
                // coroutine scope instance differs, or the pager state changes, so a click never
                // reaches a stale pager.
                boolean tabClickInvalid = tabSelectedBits == 4 | $composer.changedInstance(coroutineScope) | $composer.changed(pagerState);
                Object rememberedValue5 = $composer.rememberedValue();
                if (tabClickInvalid || rememberedValue5 == empty) {
                    rememberedValue5 = new TabSelectionCallback(onTabSelected, coroutineScope, pagerState);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                Function1 onTabClick = (Function1) rememberedValue5;
                Integer selected = selectedIndex;
                modifier2 = companion;
                // The selected index comes from the tab in state, not from the pager's current
                // page, so the highlight follows state.
                AvatarFields.tabRow(titles, onTabClick, tabsModifier, selected, $composer, 384);
                $composer.end(false);
            } else {
                modifier2 = companion;
                $composer.startReplaceGroup(703085937);
                $composer.end(false);
            }
            // The pager is driven by the same pagerState as the effect and the tab callback. Its
            // content lambda receives the details and notes slots and the shared list state.
            ModelUtils.horizontalPager(0, 16382, null, $composer, null, null, null, null, null, null, null, pagerState,
                    ConversationUiUtils.rememberComposableLambda(-1974536046, new ContactScreenLambda(detailsContent, listState, notesContent), $composer), false);
            // These two ends close the column node and then the outer box node, in the reverse
            // order they were opened.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContactScreenContentLambda(state, onBackClick, onEditClick, onAvatarClick, onHeaderClick,
                    onCallClick, onMessageClick, onEmailClick, onBookmarkClick, onMoreClick, onTabSelected, detailsContent,
                    notesContent, isAdmin, modifier2, changed);
        }
    }

    /**
     * Shows the content built from state through the animation helper, visible or hidden according
     * to visible.
     */
    public static final void AnimatedTabContent(
            ContactScreenState state,
            boolean visible,
            ComposeModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-22559370);
        // state and visible are always compared, and 0x180 fills the modifier slot. The skip test
        // 0x93 against 0x92 checks bit 0 plus the low bits of those three slots.
        int $dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(visible) ? 32 : 16) | 0x180;
        ComposeModifier modifier2;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The visible slot is shifted from bits 4-6 down to bits 1-3 so the animation call
            // sees whether visibility changed.
            androidx.compose.animation.a.e(visible, null, null, null, null,
                    ConversationUiUtils.rememberComposableLambda(353406878, new ComposeBlockFunction(state), composer), composer,
                    $dirty >> 3 & 0xe | 0x30000, 30);
            modifier2 = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original changed mask with the stored state, modifier
            // and visibility, so a restart re-enters with the same change information.
            endRestartGroup.block = new ScreenContentLambda3(changed, 4, state, modifier2, visible);
        }
    }

    /**
     * Draws a fixed top spacer followed by the header content, which the animation helper shows or
     * hides by visible. The header content receives state and both click handlers.
     */
    public static final void TabContentVisibility(
            ContactScreenState state,
            boolean visible,
            Function0 onAvatarClick,
            Function0 onHeaderClick,
            ComposeModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(890107249);
        // state and visible are compared unconditionally, while the click slots are compared only
        // when the caller left them empty.
        int $dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onAvatarClick) ? 256 : 128;
        }
        // 0x6000 fills the modifier slot, so the modifier never forces this header to recompose.
        int $dirty1 = ((changed & 0xc00) == 0 ? $dirty | (composer.changedInstance(onHeaderClick) ? 2048 : 1024) : $dirty) | 0x6000;
        ComposeModifier modifier2;
        if (composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            IntrinsicMeasurePolicy measurePolicy$iv = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
            int hash$iv = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals$iv = composer.getCurrentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            ComposeModifier materializedModifier$iv = androidx.compose.ui.b.c(composer, companion);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 factory$iv = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, measurePolicy$iv, androidx.compose.ui.node.d.f);
            UiHelpers7.updateState(composer, compositionLocals$iv, androidx.compose.ui.node.d.e);
            UiHelpers7.updateState(composer, hash$iv, androidx.compose.ui.node.d.g);
            UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.updateState(composer, materializedModifier$iv, androidx.compose.ui.node.d.d);
            // The spacer sits outside the animated content, so its space stays reserved even when
            // the header is hidden.
            ModelUtils.spacer(composer, SizeModifier.size(companion, FabDefaults.TOP_SPACING));
            // The visible slot is moved into slot 0 for the animation call, the same remapping
            // AnimatedTabContent uses.
            androidx.compose.animation.a.e(visible, null, null, null, null,
                    ConversationUiUtils.rememberComposableLambda(55919311, new ComposeSlotLambda2(state, onAvatarClick, onHeaderClick), composer),
                    composer, $dirty1 >> 3 & 0xe | 0x30000, 30);
            composer.end(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableInvoker15(state, visible, onAvatarClick, onHeaderClick, modifier2, changed);
        }
    }

    /**
     * Maps a pager page back to a tab: 0 gives CONTACT_DETAILS and 1 gives CONTACT_NOTES.
     */
    public static final ContactScreenState$Tab tabForIndex(int page) {
        if (page != 0) {
            if (page == 1) {
                return ContactScreenState$Tab.CONTACT_NOTES;
            }
            // Any other page, for example 2 or -1, is passed with the prefix to
            // throwIllegalArgument so the failure message names the bad index.
            ImageHelper.throwIllegalArgument(StringUtils.withPrefix(page, "Invalid tab index: "));
            return null;
        }
        return ContactScreenState$Tab.CONTACT_DETAILS;
    }
}
