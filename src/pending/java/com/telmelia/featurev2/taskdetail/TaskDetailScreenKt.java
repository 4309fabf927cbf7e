package com.telmelia.featurev2.taskdetail;

import unnamed.StringResources;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.telmelia.R;
import com.telmelia.navigation.TaskDetailScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppHelpers;
import unnamed.CharacterSets;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposeContentWrapper2;
import unnamed.ConversationUiUtils;
import unnamed.DerivedStateCache;
import unnamed.EventCallbackAdapter;
import unnamed.ItemCountSupplier;
import unnamed.LayoutStateHolder;
import unnamed.PagerItemContent;
import unnamed.PagerState;
import unnamed.ScreenContentRecomposer;
import unnamed.SizedItemCollection;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import unnamed.SupplierDispatcher;
import unnamed.TaskPageItem;
import unnamed.TaskPagerState;
import unnamed.ThemeColors;

/**
 * Composables for the task detail screen and the task pager.
 */
public abstract class TaskDetailScreenKt {
  public static final DerivedStateCache primaryStateCache;
  public static final DerivedStateCache secondaryStateCache;

  static {
    SupplierDispatcher firstSupplier = new SupplierDispatcher(23);
    primaryStateCache = new DerivedStateCache(firstSupplier);
    SupplierDispatcher secondSupplier = new SupplierDispatcher(22);
    secondaryStateCache = new DerivedStateCache(secondSupplier);
  }

  public static final void TaskDetailScreenContent(
      TaskDetailScreen screen,
      Function1 eventSink,
      Modifier modifier,
      Composer composer,
      int changed
  ) {
    composer.startRestartGroup(868143809);
    // The screen contributes 4 if changed and 2 if not. eventSink contributes 32 or 16. Both are
    // OR'd onto the caller's changed bits.
    int dirty = changed | (composer.changed(screen) ? 4 : 2) | (composer.changedInstance(eventSink) ? 32 : 16);
    // 147 is 0b10010011. When dirty & 147 equals 146, the second argument is false and the else
    // branch runs.
    if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
      // When the eventSink bits equal 32 the sink changed, so the adapter is rebuilt around the
      // new sink.
      boolean eventSinkChanged = (dirty & 112) == 32;
      Object obj = composer.rememberedValue();
      if (eventSinkChanged || obj == Composer.Companion.getEmpty()) {
        obj = new EventCallbackAdapter(19, eventSink);
        composer.updateRememberedValue(obj);
      }
      com.slack.circuit.foundation.a.c(screen, modifier, (Function1) obj, null, null, null, composer, (dirty & 14) | 48);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope it = composer.endRestartGroup();
    if (it != null) {
      // The restart keeps the caller's original changed, not dirty.
      it.d = new ScreenContentRecomposer(changed, 10, screen, eventSink, modifier, false);
    }
  }

  /**
   * Renders the task pager with a top bar showing the current position.
   */
  public static final void TaskPagerUi(TaskPagerState state, Modifier modifier, Composer composer, int changed) {
    // A null state throws NullPointerException before any composing starts.
    state.getClass();
    int visibleIndex = state.currentIndex;
    composer.startRestartGroup(-492240535);
    int changed2;
    if ((changed & 6) == 0) {
      changed2 = (composer.changed(state) ? 4 : 2) | changed;
    } else {
      changed2 = changed;
    }
    int dirty = (changed & 48) == 0 ? changed2 | (composer.changed(modifier) ? 32 : 16) : changed2;
    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
      ThemeColors themeColors = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
      Function1 topBarEventSink = state.eventSink;
      SizedItemCollection rowInstances = state.taskList.items;
      Object value = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (value == empty) {
        value = new SnapshotStateMap();
        composer.updateRememberedValue(value);
      }
      SnapshotStateMap rowComposables = (SnapshotStateMap) value;
      Integer knownTotalCount = state.totalCount;
      int totalCount;
      // When the total is unknown, only loaded rows count. For example, a null totalCount with 20
      // items gives 20 pages.
      if (knownTotalCount != null) {
        totalCount = knownTotalCount;
      } else {
        totalCount = rowInstances.size();
      }
      boolean totalCountChanged = composer.changed(totalCount);
      Object pagerStateFactory = composer.rememberedValue();
      // A new count supplier is made whenever totalCount changes.
      if (totalCountChanged || pagerStateFactory == empty) {
        pagerStateFactory = new ItemCountSupplier(totalCount, 4);
        composer.updateRememberedValue(pagerStateFactory);
      }
      PagerState pagerState = LayoutStateHolder.rememberValueHolder(visibleIndex, composer, (Function0) pagerStateFactory);
      boolean pagerChanged = composer.changed(pagerState) | composer.changed(topBarEventSink);
      Object actionCallback = composer.rememberedValue();
      if (pagerChanged || actionCallback == empty) {
        actionCallback = new TaskPagerUiKt$TaskPagerUi$1$1(pagerState, topBarEventSink, null);
        composer.updateRememberedValue(actionCallback);
      }
      EffectsKt.LaunchedEffect(pagerState, (Function2) actionCallback, composer, 0);
      Integer indexKey = visibleIndex;
      // (dirty & 14) == 4 means the state argument changed.
      boolean indexChanged = (dirty & 14) == 4 | composer.changed(pagerState);
      Object indexCallback = composer.rememberedValue();
      if (indexChanged || indexCallback == empty) {
        indexCallback = new TaskPagerUiKt$TaskPagerUi$2$1(pagerState, state, null);
        composer.updateRememberedValue(indexCallback);
      }
      // Keyed on visibleIndex, so this effect restarts whenever state.currentIndex changes.
      EffectsKt.LaunchedEffect(indexKey, (Function2) indexCallback, composer, 0);
      int size = rowInstances.size();
      // An index outside the loaded rows gives null. For example, index 25 with 20 rows yields
      // null.
      TaskPageItem visibleItem = visibleIndex >= 0 && visibleIndex < size ? (TaskPageItem) rowInstances.get(visibleIndex) : null;
      String positionText;
      // A total of zero shows no position text.
      if (totalCount == 0) {
        composer.startReplaceGroup(-1318489595);
        composer.endReplaceGroup();
        positionText = null;
      } else {
        composer.startReplaceGroup(-1318461385);
        // The shown position is one-based. currentPosition 0 with a total of 12 formats 1 and 12
        // into task_pager_position.
        positionText = StringResources.stringResource(R.string.task_pager_position, new Object[]{state.currentPosition + 1, totalCount}, composer);
        composer.endReplaceGroup();
      }
      long backgroundColor = themeColors.background;
      AppHelpers.renderTopBarLayout(modifier, ComposableLambdaKt.rememberComposableLambda(-1548848347, true, new ComposeContentWrapper2(topBarEventSink, positionText, themeColors, visibleItem, rowComposables, 27), composer, 0), null, null, null, 0, backgroundColor,
          0L, null, ComposableLambdaKt.rememberComposableLambda(-1577610182, true, new PagerItemContent(rowComposables, totalCount, state, pagerState, topBarEventSink), composer, 0), composer,
          dirty >> 3 & 14 | 0x30000030, 444);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope it = composer.endRestartGroup();
    if (it != null) {
      it.d = new ComposableLambdaAdapter(state, modifier, changed, 22);
    }
  }
}
