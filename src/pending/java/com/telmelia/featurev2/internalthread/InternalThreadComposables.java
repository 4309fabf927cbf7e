package com.telmelia.featurev2.internalthread;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Spacers;
import unnamed.Alignments;

import unnamed.PaddingModifiers;

import unnamed.StringResources;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;
import androidx.compose.runtime.f;
import androidx.compose.ui.input.nestedscroll.c;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.LazyListStateFactory;
import unnamed.ComposeHelpers;
import unnamed.ComposableLambda;
import unnamed.PaddingValuesImpl;
import unnamed.OpacityPattern;
import unnamed.FlingState;
import unnamed.VerticalAlignment;
import unnamed.AppHelpers;
import unnamed.ComposableLambdaAdapter;
import unnamed.RememberedValues;
import unnamed.RowMeasurePolicy;
import unnamed.FabDefaults;
import unnamed.CallFlows;
import unnamed.AppHelpers2;
import unnamed.DispatchingLambda6;
import unnamed.ValueProvider8;
import unnamed.TextLayoutLambda2;
import unnamed.ColorFactory2;
import unnamed.LayoutDistributor;
import unnamed.ThemeColors;
import unnamed.ComposeLambdaContent;
import unnamed.DispatchingFunction0;
import unnamed.ArcRenderer;
import unnamed.ModelUtils2;
import unnamed.ValueSetter;
import unnamed.CharacterSets;
import unnamed.TextComposable;
import unnamed.ConversationUiUtils;
import unnamed.InternalThreadInvoker;
import unnamed.IdentityComposables;
import unnamed.ThemeStyles2;
import unnamed.ActionButtonContent2;
import unnamed.RouteArgsFunction;
import unnamed.LazyListPageKt;
import unnamed.UiHelpers7;
import unnamed.TwoArgComposable;
import unnamed.ColumnMeasurePolicy;
import unnamed.TextStyles;
import unnamed.RenameDialogSetup;
import unnamed.CornerShapes;
import unnamed.ComposeDispatchLambda;
import unnamed.ScaffoldLambda2;
import unnamed.IconComposables;
import unnamed.JsonConfigHolder;
import unnamed.SizeModifiers;
import unnamed.ThreadState;
import unnamed.ConversationThread;

/**
 * Composables for the internal thread screen: the comments list, loading placeholders,
 * the resolve menu and thread status labels.
 */
public abstract class InternalThreadComposables {

    public static final void ThreadItemSkeleton(int threadIndex, int i, Composer composer, Modifier composeModifier) {
        composer.startRestartGroup(1806935923);
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composer.changed(threadIndex) ? 32 : 16;
        }
        // changed() adds 32 when the index differs and 16 when it matches. The group is skipped
        // only when the masked bits equal 18 (index unchanged, modifier slot fixed by the | 6
        // above).
        if (!composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            composeModifier = Modifier.Companion;
            Modifier paddingHorizontalVertical = PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f);
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, Alignments.start, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierC = ComposedModifierKt.materializeModifier(composer, paddingHorizontalVertical);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created only while inserting. On recomposition the existing node is
            // reused and only its properties are set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composeModifierC, ComposeUiNode.Companion.getSetModifier());
            IdentityComposables.ShimmerPlaceholder(SizeModifiers.squareSize(Modifier.Companion, 36.0f), CornerShapes.DEFAULT, composer, 0, 0);
            Spacers.spacer(composer, SizeModifiers.width(Modifier.Companion, 8.0f));
            ColumnMeasurePolicy columnMeasurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierC2 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // This nested column holds the name placeholder and the bubble placeholder, stacked
            // under the row's avatar.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, iHashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composeModifierC2, ComposeUiNode.Companion.getSetModifier());
            IdentityComposables.ShimmerPlaceholder(SizeModifiers.size(Modifier.Companion, 80.0f, 14.0f), null, composer, 6, 2);
            Spacers.spacer(composer, SizeModifiers.height(Modifier.Companion, 6.0f));
            // The bubble width scales with the index so placeholder rows differ. For example, a
            // factor of 0.5 gives 110 × 32.
            IdentityComposables.ShimmerPlaceholder(SizeModifiers.size(Modifier.Companion, OpacityPattern.opacityAt(threadIndex) * 220.0f, 32.0f), CornerShapes.allCorners(12.0f), composer, 0, 0);
            // These two calls close the column and then the row. They must match the two
            // startReusableNode calls above in reverse order.
            composer.endNode();
            composer.endNode();
        }
        // A null scope means nothing here needs restarting. Otherwise the block re-invokes with
        // the same arguments and flags.
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new ComposeDispatchLambda(composeModifier, threadIndex, i));
    }

    public static final void CommentsSection(CallFlows callFlows, ConversationThread conversationThread, boolean z, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(783630589);
        int i2 = i | (composer.changed(callFlows) ? 4 : 2) | (composer.changedInstance(conversationThread) ? 32 : 16)
                | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024);
        ScopeUpdateScope recomposeScopeImplEndRestartGroup;
        // 1170 is 2 + 16 + 128 + 1024, the "unchanged" bit of each of the four parameters. The
        // body is skipped only when all four match and bit 0 is clear.
        if (!composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            composer.skipToGroupEnd();
        } else if (z) {
            // This empty group keeps the group structure in step with the other branch before the
            // list is emitted.
            composer.startReplaceGroup(1991871141);
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.b bVarRememberLazyListState = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            // Shifting by 3 moves the flows' change bits from mask 14 to mask 112, because
            // callFlows is the callee's second parameter.
            com.telmelia.graphql.pagination.compose.LazyListStateExt.requestScrollToTopOnNearTopItemChange(bVarRememberLazyListState, callFlows, InternalThreadUiKt$CommentsList$2.idProperty, composer, (i2 << 3) & 112);
            PaddingValuesImpl paddingValuesImplInsetsAllDefault = ComposeHelpers.insetsAllDefault(16.0f, 1);
            // The lambda is rebuilt when the thread, the flows or the callback changed. For the
            // thread, a known "changed" bit (32) short-circuits, and otherwise changedInstance
            // decides.
            boolean zChanged2 = ((i2 & 112) == 32 || composer.changedInstance(conversationThread)) | ((i2 & 14) == 4) | ((i2 & 7168) == 2048);
            Object objRememberedValue2 = composer.rememberedValue();
            // EMPTY marks a slot with no stored value yet, which happens on first composition.
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new DispatchingLambda6(conversationThread, callFlows, function1, 11);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            LazyListPageKt.LazyListPage(SizeModifiers.FILL_MAX_WIDTH, bVarRememberLazyListState, paddingValuesImplInsetsAllDefault, true, null, null, null, false, null, function12, composer, 3462, 496);
        } else {
            // This branch installs its own restart block, tagged 0, and returns. The list branch
            // registers one tagged 1 below.
            composer.startReplaceGroup(1991823091);
            VisibilityNotice(0, composer);
            composer.endReplaceGroup();
            // The restart block is set before returning, so the notice branch can still be
            // recomposed.
            recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
            if (recomposeScopeImplEndRestartGroup != null) {
                recomposeScopeImplEndRestartGroup.updateScope(new InternalThreadInvoker(callFlows, conversationThread, z, function1, i, 0));
            }
            return;
        }
        recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new InternalThreadInvoker(callFlows, conversationThread, z, function1, i, 1));
    }

    public static final void VisibilityNotice(int i, Composer composer) {
        long j;
        composer.startRestartGroup(859884362);
        // With no parameters, the flag word is the only input. A caller passing 0 lets the
        // composer skip this group.
        if (composer.shouldExecute(i != 0, i & 1)) {
            ThemeColors themeColorsCurrentThemeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.config);
            Modifier composeModifierWithPaddingEdgesDefaults = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            VerticalAlignment alignment = Alignments.centerHorizontally;
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.WIDTH_MATCHER, alignment, composer, 54);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierC = ComposedModifierKt.materializeModifier(composer, composeModifierWithPaddingEdgesDefaults);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composeModifierC, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.graphics.painter.a painterPainter = Icon.Padlock.painter(composer);
            // The padlock icon and the description text share the secondaryText colour.
            j = themeColorsCurrentThemeColors.secondaryText;
            IconComposables.IconImage(painterPainter, null, SizeModifiers.squareSize(Modifier.Companion, 16.0f), j, composer, 440, 0);
            Spacers.spacer(composer, SizeModifiers.squareSize(Modifier.Companion, 8.0f));
            TextComposable.text(StringResources.stringResource(R.string.threads_visibility_description, composer), null, themeColorsCurrentThemeColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.caption, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new RouteArgsFunction(i, 16));
    }

    public static final void InternalThreadContent(ThreadState threadState, Modifier composeModifier, Composer composer, int i) {
        int i2;
        // comments is read before the restart group starts. It is used only for the hasComments
        // flag below.
        CallFlows callFlows = threadState.comments;
        composer.startRestartGroup(1697610380);
        // Change bits are computed here only when the caller has not already supplied them for
        // that slot.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(threadState) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Same for the modifier slot: 32 if it changed, 16 if it is equal.
        if ((i & 48) == 0) {
            i2 |= composer.changed(composeModifier) ? 32 : 16;
        }
        if (!composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object objRememberedValue = composer.rememberedValue();
            Object colorFactory2 = Composer.Companion.getEmpty();
            i0 i0Var = (i0) (objRememberedValue == colorFactory2 ? ModelUtils2.newComposeItem(composer) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == colorFactory2) {
                // Built only on first composition, so it keeps the threadState passed then, even
                // if later calls pass a different one.
                objRememberedValue2 = f.e(new DispatchingFunction0(threadState, 4));
                composer.updateRememberedValue(objRememberedValue2);
            }
            ValueProvider8 valueProvider8 = (ValueProvider8) objRememberedValue2;
            FlingState flingStateRememberFabClickHandler = FabDefaults.rememberFabClickHandler(composer);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == colorFactory2) {
                // The flag starts false and keeps its value across recompositions because it is
                // remembered.
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue3;
            // Recomputed only when callFlows compares unequal to the previous value. Changes
            // inside the same items list do not refresh the flag on their own.
            boolean zChanged = composer.changed(callFlows);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == colorFactory2) {
                objRememberedValue4 = Boolean.valueOf(!callFlows.items.isEmpty());
                composer.updateRememberedValue(objRememberedValue4);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue4).booleanValue();
            Modifier composeModifierA = c.a(composeModifier, flingStateRememberFabClickHandler.connection, null);
            long j = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).background;
            // The top bar and the content both get the same hasComments flag and valueProvider8,
            // so they read the same state. The fixed keys identify each remembered lambda and must
            // stay stable.
            AppHelpers.renderTopBarLayout(composeModifierA, ComposableLambdaKt.rememberComposableLambda(1350382408, true, new RenameDialogSetup(flingStateRememberFabClickHandler, zBooleanValue, threadState, valueProvider8, valueSetter), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-1997547002, true, new ScaffoldLambda2(i0Var, 9), composer, 0), null, 0, j, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1028109411, true, new ComposeLambdaContent(threadState, zBooleanValue, valueProvider8, i0Var), composer, 0), composer, 805309488, 436);
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new ComposableLambdaAdapter(threadState, composeModifier, i, 2));
    }

    public static final void CenteredProgressIndicator(int changed, Composer composer) {
        composer.startRestartGroup(662654200);
        // Same rule as the notice: a caller passing 0 allows skipping.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            MeasurePolicy intrinsicMeasurePolicyResolveHandleStyle = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierC = ComposedModifierKt.materializeModifier(composer, SizeModifiers.FILL_MAX_WIDTH);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, intrinsicMeasurePolicyResolveHandleStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composeModifierC, ComposeUiNode.Companion.getSetModifier());
            ArcRenderer.render(null, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new RouteArgsFunction(changed, 17));
    }

    public static final void ResolveThreadMenu(boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        composer.startRestartGroup(1533523803);
        // function0 and function02 are never compared here, so their change bits come only from
        // the caller. Skipping needs (i2 & 9363) == 9362, i.e. 2 + 16 + 128 + 1024 + 8192, so the
        // caller must report both lambdas as unchanged.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(z2) ? 32 : 16) | (composer.changedInstance(function03) ? 16384 : 8192);
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // Both the resolved and unresolved labels are loaded every time and passed together
            // with z2 to the menu content.
            String stringResource = StringResources.stringResource(R.string.thread_show_conversation, composer);
            String stringResource2 = StringResources.stringResource(R.string.mark_thread_resolved, composer);
            String stringResource3 = StringResources.stringResource(R.string.mark_thread_unresolved, composer);
            // (i2 & 14) forwards z's change bits unchanged, since z is the first parameter of both
            // functions.
            AppHelpers2.CollapsibleSection(z, function0, null, ComposableLambdaKt.rememberComposableLambda(134443427, true, new ActionButtonContent2(stringResource, function02, z2, stringResource3, stringResource2, function03, 0), composer, 0), composer, (i2 & 14) | 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new ComposableLambda(z, z2, function0, function02, function03, i));
    }

    public static final void ResolvedByLabel(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-537861458);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if (!composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors themeColorsCurrentThemeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.config);
            Modifier composeModifierWithPaddingHorizontalVerticalDefaults = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 12.0f, 1);
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.WIDTH_MATCHER, Alignments.start, composer, 6);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composeModifierC = ComposedModifierKt.materializeModifier(composer, composeModifierWithPaddingHorizontalVerticalDefaults);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composeModifierC, ComposeUiNode.Companion.getSetModifier());
            // The arguments fill the format in order str, then str2. Swapping them changes the
            // sentence.
            String formattedStringResource = StringResources.stringResource(R.string.thread_resolved_by_user, new Object[]{str, str2}, composer);
            TextComposable.text(formattedStringResource, null, themeColorsCurrentThemeColors.tertiaryText, 0L, null, null, 0L, null, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, textStyles.footnote, composer, 0, 0, 130042);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope(new TwoArgComposable(str, str2, i));
    }
}
