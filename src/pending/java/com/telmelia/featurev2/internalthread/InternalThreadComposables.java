/*
 * Draws the internal thread screen with Compose. InternalThreadContent builds a scaffold around a
 * ThreadState, derives from its comments whether any exist, and hands that state to three
 * remembered content lambdas. CommentsSection shows either a paged lazy list of comments tied to
 * the comments flow, or VisibilityNotice when its boolean flag is false. ThreadItemSkeleton and
 * CenteredProgressIndicator draw loading placeholders, while ResolveThreadMenu and ResolvedByLabel
 * draw the resolve actions and the resolver line. Every function follows the same restart-group
 * pattern: decide from change flags whether to skip, emit nodes, then register a block that
 * re-invokes itself with the same arguments.
 */
package com.telmelia.featurev2.internalthread;

import androidx.compose.material3.i0;
import androidx.compose.runtime.f;
import androidx.compose.ui.input.nestedscroll.c;
import androidx.compose.ui.node.d;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CodeHelpers;
import unnamed.LazyListStateFactory;
import unnamed.TextSelectionUtils;
import unnamed.EmptyModifier;
import unnamed.RecomposeScopeImpl;
import unnamed.ComposeHelpers;
import unnamed.ComposableLambda;
import unnamed.ComposerEmpty;
import unnamed.ComposeModifier;
import unnamed.PaddingValuesImpl;
import unnamed.OpacityPattern;
import unnamed.FlingState;
import unnamed.ModelUtils;
import unnamed.VerticalAlignment;
import unnamed.AppHelpers;
import unnamed.ComposableLambdaAdapter;
import unnamed.RememberedValues;
import unnamed.RowMeasurePolicy;
import unnamed.FabDefaults;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.CallFlows;
import unnamed.AppHelpers2;
import unnamed.DispatchingLambda6;
import unnamed.ValueProvider8;
import unnamed.TextLayoutLambda2;
import unnamed.CompositionLocalMap;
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
import unnamed.ValueAdapter;
import unnamed.ThemeStyles2;
import unnamed.ActionButtonContent2;
import unnamed.RouteArgsFunction;
import unnamed.UiHelpers6;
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
import unnamed.SizeModifier;
import unnamed.ThreadState;
import unnamed.Composer;
import unnamed.ConversationThread;

/**
 * Composables for the internal thread screen: the comments list, loading placeholders,
 * the resolve menu and thread status labels.
 */
public abstract class InternalThreadComposables {

    /**
     * Draws one placeholder row: a 36-square shimmer, an 8-wide gap, then a column holding an 80
     * by 14 header bar, a 6-high gap and a 32-high bubble whose width depends on threadIndex, so
     * consecutive skeletons differ in length.
     */
    public static final void ThreadItemSkeleton(int threadIndex, int i, Composer composer, ComposeModifier composeModifier) {
        composer.startRestartGroup(1806935923);
        // The low slot bits 2 and 4 are forced on, so only threadIndex's flags (32 for changed, 16
        // for unchanged) can decide whether the body re-executes; they are computed only when the
        // caller left the bits in 48 clear.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composer.changed(threadIndex) ? 32 : 16;
        }
        // Mask 19 covers the force bit 1 and the unchanged markers 2 and 16, and the body is
        // skipped only when the result is exactly 18: i2 = 22 (6 | 16) gives 18 and skips, while
        // i2 = 38 (6 | 32) gives 2 and redraws.
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            composeModifier = EmptyModifier.INSTANCE;
            ComposeModifier paddingHorizontalVertical = ComposeHelpers.withPaddingHorizontalVertical(EmptyModifier.INSTANCE, 16.0f, 12.0f);
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.LEFT, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, paddingHorizontalVertical);
            Function0 composeNodeFactory = d.b;
            // On first composition a new layout node is created from the factory, and on
            // recomposition the existing node is reused; the calls that follow then write the
            // measure policy, composition locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowMeasurePolicy, d.f);
            UiHelpers7.set(composer, currentCompositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(iHashCode), d.g);
            UiHelpers7.reconcile(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            IdentityComposables.ShimmerPlaceholder(SizeModifier.squareSize(EmptyModifier.INSTANCE, 36.0f), CornerShapes.DEFAULT, composer, 0, 0);
            ModelUtils.setupLayoutNode(composer, SizeModifier.width(EmptyModifier.INSTANCE, 8.0f));
            ColumnMeasurePolicy columnMeasurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC2 = androidx.compose.ui.b.c(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, columnMeasurePolicy, d.f);
            UiHelpers7.set(composer, currentCompositionLocalMap2, d.e);
            // Takes the same key hash and setter pair that the outer row writes in two separate
            // calls, here for the inner column.
            CodeHelpers.renderWithComposers(iHashCode2, composer, d.g, composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC2, d.d);
            IdentityComposables.ShimmerPlaceholder(SizeModifier.size(EmptyModifier.INSTANCE, 80.0f, 14.0f), null, composer, 6, 2);
            ModelUtils.setupLayoutNode(composer, SizeModifier.height(EmptyModifier.INSTANCE, 6.0f));
            // Width is opacityAt(threadIndex) times 220, so a factor of 0.5 yields a 110-wide
            // bubble and a factor of 1 the full 220; the 12 radius rounds all four corners.
            IdentityComposables.ShimmerPlaceholder(SizeModifier.size(EmptyModifier.INSTANCE, OpacityPattern.opacityAt(threadIndex) * 220.0f, 32.0f), CornerShapes.allCorners(12.0f), composer, 0, 0);
            // The two endGroup calls close the inner column node and then the outer row node,
            // matching the two startReusableNode calls above; dropping one would leave the group
            // stack unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        // With no scope returned there is nothing to re-run, so no restart block is attached.
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        // The restart block replays the call with the same index and flags so this skeleton can
        // recompose on its own.
        recomposeScopeImplEndRestartGroup.block = new ComposeDispatchLambda(composeModifier, threadIndex, i);
    }

    /**
     * Each of the four parameters adds its own changed or unchanged bit to i2: 4/2 for callFlows,
     * 32/16 for conversationThread, 256/128 for z and 2048/1024 for function1.
     */
    public static final void CommentsSection(CallFlows callFlows, ConversationThread conversationThread, boolean z, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(783630589);
        int i2 = i | (composer.changed(callFlows) ? 4 : 2) | (composer.changedInstance(conversationThread) ? 32 : 16)
                | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024);
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup;
        // 1171 is the force bit plus the four unchanged markers, so the body is skipped only when
        // all four parameters are unchanged and no recomposition is forced.
        if (!composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else if (z) {
            // This replace group is opened and closed empty so that the true branch carries a
            // group key distinct from the false branch's key.
            composer.startReplaceGroup(1991871141);
            composer.endGroup(false);
            // The list state is remembered, so scroll position survives recomposition; the
            // pagination helper then ties it to callFlows, using idProperty.
            androidx.compose.foundation.lazy.b bVarRememberLazyListState = LazyListStateFactory.rememberLazyListState(0, 3, composer);
            // Shifting by three moves callFlows's flag bits into the helper's second parameter
            // slot, e.g. a changed flag 4 becomes 32, and & 112 drops everything else.
            com.telmelia.graphql.pagination.compose.LazyListStateExt.requestScrollToTopOnNearTopItemChange(bVarRememberLazyListState, callFlows, InternalThreadUiKt$CommentsList$2.idProperty, composer, (i2 << 3) & 112);
            PaddingValuesImpl paddingValuesImplInsetsAllDefault = ComposeHelpers.insetsAllDefault(16.0f, 1);
            // The item-builder lambda is rebuilt when conversationThread, callFlows or function1
            // changed; for callFlows and function1 only the computed flags are checked ((i2 & 14)
            // == 4, (i2 & 7168) == 2048), while conversationThread also falls back to
            // changedInstance.
            boolean zChanged2 = ((i2 & 112) == 32 || composer.changedInstance(conversationThread)) | ((i2 & 14) == 4) | ((i2 & 7168) == 2048);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == ComposerEmpty.EMPTY) {
                objRememberedValue2 = new DispatchingLambda6(conversationThread, callFlows, function1, 11);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            // The list spans the full width with insets of 16 and uses function12 to populate its
            // items.
            UiHelpers7.LazyListPage(SizeModifier.FILL_WIDTH, bVarRememberLazyListState, paddingValuesImplInsetsAllDefault, true, null, null, null, false, null, function12, composer, 3462, 496);
        } else {
            // When z is false only the visibility notice is shown; this branch ends the restart
            // group itself and returns early, so it never reaches the shared registration below.
            composer.startReplaceGroup(1991823091);
            VisibilityNotice(0, composer);
            composer.endGroup(false);
            recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
            if (recomposeScopeImplEndRestartGroup != null) {
                // Both branches register an invoker with the original arguments; only its final
                // argument differs, 0 here and 1 below.
                recomposeScopeImplEndRestartGroup.block = new InternalThreadInvoker(callFlows, conversationThread, z, function1, i, 0);
            }
            return;
        }
        recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.block = new InternalThreadInvoker(callFlows, conversationThread, z, function1, i, 1);
    }

    /**
     * Shows a centered row with a 16-square padlock icon and a caption-styled description, both
     * tinted with the theme's secondary text color. With no other inputs, the flag word alone
     * drives the execute decision, passed as i != 0.
     */
    public static final void VisibilityNotice(int i, Composer composer) {
        long j;
        composer.startRestartGroup(859884362);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ThemeColors themeColorsCurrentThemeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.config);
            // Full width with 24 supplied for one padding edge; the mask 13 (binary 1101) marks
            // the first, third and fourth edge arguments as defaulted, leaving only the second as
            // given.
            ComposeModifier composeModifierWithPaddingEdgesDefaults = ComposeHelpers.withPaddingEdgesDefaults(SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            VerticalAlignment alignment = ValueAdapter.CENTER_HORIZONTAL;
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.WIDTH_MATCHER, alignment, composer, 54);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, composeModifierWithPaddingEdgesDefaults);
            Function0 function0 = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowMeasurePolicy, d.f);
            UiHelpers7.set(composer, currentCompositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(iHashCode), d.g);
            UiHelpers7.reconcile(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            androidx.compose.ui.graphics.painter.a painterPainter = Icon.Padlock.painter(composer);
            j = themeColorsCurrentThemeColors.secondaryText;
            IconComposables.IconImage(painterPainter, null, SizeModifier.squareSize(EmptyModifier.INSTANCE, 16.0f), j, composer, 440, 0);
            // An 8-square spacer separates the icon from the text.
            ModelUtils.setupLayoutNode(composer, SizeModifier.squareSize(EmptyModifier.INSTANCE, 8.0f));
            TextComposable.Text(UiHelpers6.getStringResource(R.string.threads_visibility_description, composer), null, themeColorsCurrentThemeColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.caption, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        // The same RouteArgsFunction type also backs CenteredProgressIndicator, told apart by its
        // second argument, 16 here and 17 there.
        recomposeScopeImplEndRestartGroup.block = new RouteArgsFunction(i, 16);
    }

    /**
     * Builds the full thread screen from threadState: it remembers helper state once, derives
     * whether comments exist and passes all of it to a scaffold with three content lambdas.
     */
    public static final void InternalThreadContent(ThreadState threadState, ComposeModifier composeModifier, Composer composer, int i) {
        int i2;
        // Comments are read from threadState before the group opens; the emptiness flag below is
        // recomputed only when this object differs from the one remembered last time.
        CallFlows callFlows = threadState.comments;
        composer.startRestartGroup(1697610380);
        // Flags are computed only for slots the caller left unset: threadState uses 4/2 and
        // composeModifier 32/16.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(threadState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(composeModifier) ? 32 : 16;
        }
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Object objRememberedValue = composer.rememberedValue();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            // Created on first composition and reused afterwards; ComposerEmpty.EMPTY is the
            // sentinel returned for a slot that holds no value yet.
            i0 i0Var = (i0) (objRememberedValue == colorFactory2 ? ModelUtils2.newComposeItem(composer) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == colorFactory2) {
                // Built once from threadState and stored in the slot, so later recompositions
                // reuse the same object.
                objRememberedValue2 = f.e(new DispatchingFunction0(threadState, 4));
                composer.updateRememberedValue(objRememberedValue2);
            }
            ValueProvider8 valueProvider8 = (ValueProvider8) objRememberedValue2;
            FlingState flingStateRememberFabClickHandler = FabDefaults.rememberFabClickHandler(composer);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == colorFactory2) {
                // A boolean holder that starts as false, is stored once and is handed to the first
                // scaffold lambda as valueSetter.
                objRememberedValue3 = f.j(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue3;
            boolean zChanged = composer.changed(callFlows);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == colorFactory2) {
                // True when the comments list holds at least one item; an empty items list yields
                // false.
                objRememberedValue4 = Boolean.valueOf(!callFlows.items.isEmpty());
                composer.updateRememberedValue(objRememberedValue4);
            }
            boolean zBooleanValue = ((Boolean) objRememberedValue4).booleanValue();
            // Attaches the fab handler's nested-scroll connection to the caller's modifier so
            // scrolling inside the scaffold reaches the handler.
            ComposeModifier composeModifierA = c.a(composeModifier, flingStateRememberFabClickHandler.connection, null);
            long j = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).background;
            // Three lambdas are remembered under fixed keys: the first gets the fab handler,
            // hasComments, threadState, the derived value and the boolean holder; the second gets
            // only i0Var; the last gets threadState, hasComments, the derived value and i0Var. The
            // background color comes from the current theme.
            AppHelpers.renderTopBarLayout(composeModifierA, ConversationUiUtils.rememberComposableLambda(1350382408, new RenameDialogSetup(flingStateRememberFabClickHandler, zBooleanValue, threadState, valueProvider8, valueSetter), composer), null, ConversationUiUtils.rememberComposableLambda(-1997547002, new ScaffoldLambda2(i0Var, 9), composer), null, 0, j, 0L, null, ConversationUiUtils.rememberComposableLambda(-1028109411, new ComposeLambdaContent(threadState, zBooleanValue, valueProvider8, i0Var), composer), composer, 805309488, 436);
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        // The re-run block, tagged 2, replays the call with the same state, modifier and flags.
        recomposeScopeImplEndRestartGroup.block = new ComposableLambdaAdapter(threadState, composeModifier, i, 2);
    }

    /**
     * Centers a progress arc in the theme's accent color inside a full-width box; its only input
     * is the flag word passed as changed.
     */
    public static final void CenteredProgressIndicator(int changed, Composer composer) {
        composer.startRestartGroup(662654200);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            IntrinsicMeasurePolicy intrinsicMeasurePolicyResolveHandleStyle = TextSelectionUtils.resolveHandleStyle(ValueAdapter.CENTER, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, SizeModifier.FILL_WIDTH);
            Function0 function0 = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, intrinsicMeasurePolicyResolveHandleStyle, d.f);
            UiHelpers7.set(composer, currentCompositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(iHashCode), d.g);
            UiHelpers7.reconcile(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            // The mask 61 (binary 111101) leaves only the second argument, the accent color,
            // non-defaulted; every other arc setting takes its default.
            ArcRenderer.render(null, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.block = new RouteArgsFunction(changed, 17);
    }

    /**
     * Passes z and function0 to CollapsibleSection and fills it with a lambda holding the three
     * labels, function02, z2 and function03.
     */
    public static final void ResolveThreadMenu(boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        composer.startRestartGroup(1533523803);
        // Only z, z2 and function03 are compared here; function0 and function02 contribute nothing
        // beyond the bits the caller set in i.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(z2) ? 32 : 16) | (composer.changedInstance(function03) ? 16384 : 8192);
        // 9363 adds function03's unchanged marker 8192 to the earlier masks; because function0 and
        // function02 are not compared, skipping also needs the caller to have set 128 and 1024.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            String stringResource = UiHelpers6.getStringResource(R.string.thread_show_conversation, composer);
            String stringResource2 = UiHelpers6.getStringResource(R.string.mark_thread_resolved, composer);
            String stringResource3 = UiHelpers6.getStringResource(R.string.mark_thread_unresolved, composer);
            // Both the resolved and unresolved labels are passed along with z2, leaving the choice
            // between them to the lambda; (i2 & 14) forwards z's own flag bits.
            AppHelpers2.CollapsibleSection(z, function0, null, ConversationUiUtils.rememberComposableLambda(134443427, new ActionButtonContent2(stringResource, function02, z2, stringResource3, stringResource2, function03, 0), composer), composer, (i2 & 14) | 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        // The restart block captures all five arguments and the original flags.
        recomposeScopeImplEndRestartGroup.block = new ComposableLambda(z, z2, function0, function02, function03, i);
    }

    /**
     * Writes one footnote-sized line in the tertiary text color, built from the
     * thread_resolved_by_user format with str and str2 filled in.
     */
    public static final void ResolvedByLabel(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-537861458);
        // str contributes 4/2 and str2 32/16, so the mask 19 below skips only when both strings
        // are unchanged.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors themeColorsCurrentThemeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            TextStyles textStyles = (TextStyles) composer.consume(JsonConfigHolder.config);
            // Full width with 12 of vertical padding; mask 1 marks the first padding argument as
            // defaulted.
            ComposeModifier composeModifierWithPaddingHorizontalVerticalDefaults = ComposeHelpers.withPaddingHorizontalVerticalDefaults(SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 1);
            RowMeasurePolicy rowMeasurePolicy = RememberedValues.rememberValue(LayoutDistributor.WIDTH_MATCHER, ValueAdapter.LEFT, composer, 6);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierC = androidx.compose.ui.b.c(composer, composeModifierWithPaddingHorizontalVerticalDefaults);
            Function0 function0 = d.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, rowMeasurePolicy, d.f);
            UiHelpers7.set(composer, currentCompositionLocalMap, d.e);
            UiHelpers7.set(composer, Integer.valueOf(iHashCode), d.g);
            UiHelpers7.reconcile(composer, d.h_2);
            UiHelpers7.set(composer, composeModifierC, d.d);
            // Arguments are substituted by position, so swapping str and str2 changes which value
            // lands in each placeholder of the format.
            String formattedStringResource = UiHelpers6.getFormattedStringResource(R.string.thread_resolved_by_user, new Object[]{str, str2}, composer);
            TextComposable.Text(formattedStringResource, null, themeColorsCurrentThemeColors.tertiaryText, 0L, null, null, 0L, null, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, textStyles.footnote, composer, 0, 0, 130042);
            composer.endGroup(true);
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        // The restart block replays the call with both strings and the original flags.
        recomposeScopeImplEndRestartGroup.block = new TwoArgComposable(str, str2, i);
    }
}
