/*
 * Composable entry points for the task detail screen and the task pager. TaskDetailScreenContent
 * wraps the event sink in an EventCallbackAdapter and passes it with the screen and modifier to
 * com.slack.circuit.foundation.a.c. TaskPagerUi derives a total count and the visible item from
 * TaskPagerState, builds a pager state, starts two keyed coroutine effects and renders a top bar
 * with a position label over the pager content. Both fold composer answers about each argument
 * into a dirty mask, run the body only when composer.U agrees, and give the object from u() a
 * holder of the original arguments.
 */
package com.telmelia.featurev2.taskdetail;

import com.telmelia.R;
import com.telmelia.navigation.TaskDetailScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppHelpers;
import unnamed.CharacterSets;
import unnamed.Composer;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposeContentWrapper2;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.ConversationUiUtils;
import unnamed.DerivedStateCache;
import unnamed.EventCallbackAdapter;
import unnamed.ItemCountSupplier;
import unnamed.LayoutStateHolder;
import unnamed.PagerItemContent;
import unnamed.PagerState;
import unnamed.RecomposeScopeImpl;
import unnamed.ScreenContentRecomposer;
import unnamed.SizedItemCollection;
import unnamed.SnapshotStateMap;
import unnamed.SupplierDispatcher;
import unnamed.TaskPageItem;
import unnamed.TaskPagerState;
import unnamed.ThemeColors;
import unnamed.UiHelpers6;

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
      ComposeModifier modifier,
      Composer composer,
      int changed
  ) {
    composer.g0(868143809);
    // Each argument adds one of two bits: screen 4 or 2, eventSink 32 or 16, depending on what
    // composer.f and composer.h return; with changed 0 and both true, dirty is 36.
    int dirty = changed | (composer.f(screen) ? 4 : 2) | (composer.h(eventSink) ? 32 : 16);
    // The second argument is false only when dirty & 147 equals 146, which needs bits 128, 16 and
    // 2 together; with dirty 36 the masked value is 0, so the body runs.
    if (composer.U(dirty & 1, (dirty & 147) != 146)) {
      boolean eventSinkChanged = (dirty & 112) == 32;
      Object obj = composer.P();
      if (eventSinkChanged || obj == ComposerEmpty.EMPTY) {
        obj = new EventCallbackAdapter(19, eventSink);
        composer.o0(obj);
      }
      com.slack.circuit.foundation.a.c(screen, modifier, (Function1) obj, null, null, null, composer, (dirty & 14) | 48);
    } else {
      composer.X();
    }
    RecomposeScopeImpl it = composer.u();
    if (it != null) {
      // Built from the caller's changed value rather than dirty, together with the original
      // screen, eventSink and modifier.
      it.d = new ScreenContentRecomposer(changed, 10, screen, eventSink, modifier, false);
    }
  }

  /**
   * Renders the task pager with a top bar showing the current position.
   */
  public static final void TaskPagerUi(TaskPagerState state, ComposeModifier modifier, Composer composer, int changed) {
    // Throws NullPointerException for a null state before anything else; visibleIndex is read once
    // here and drives every index decision below.
    state.getClass();
    int visibleIndex = state.currentIndex;
    composer.g0(-492240535);
    int changed2;
    if ((changed & 6) == 0) {
      changed2 = (composer.f(state) ? 4 : 2) | changed;
    } else {
      changed2 = changed;
    }
    int dirty = (changed & 48) == 0 ? changed2 | (composer.f(modifier) ? 32 : 16) : changed2;
    if (composer.U(dirty & 1, (dirty & 19) != 18)) {
      ThemeColors themeColors = (ThemeColors) composer.j(CharacterSets.CHARACTER_MAP);
      Function1 topBarEventSink = state.eventSink;
      SizedItemCollection rowInstances = state.taskList.items;
      Object value = composer.P();
      ComposerMarker empty = ComposerEmpty.EMPTY;
      if (value == empty) {
        value = new SnapshotStateMap();
        composer.o0(value);
      }
      SnapshotStateMap rowComposables = (SnapshotStateMap) value;
      Integer knownTotalCount = state.totalCount;
      int totalCount;
      // A known total from the state wins; otherwise the loaded item count is used, so a null
      // total with 5 items gives 5.
      if (knownTotalCount != null) {
        totalCount = knownTotalCount;
      } else {
        totalCount = rowInstances.size();
      }
      boolean totalCountChanged = composer.d(totalCount);
      Object pagerStateFactory = composer.P();
      if (totalCountChanged || pagerStateFactory == empty) {
        pagerStateFactory = new ItemCountSupplier(totalCount, 4);
        composer.o0(pagerStateFactory);
      }
      PagerState pagerState = LayoutStateHolder.rememberValueHolder(visibleIndex, composer, (Function0) pagerStateFactory);
      // Both f calls always run because | does not short-circuit; either one reporting a change
      // rebuilds the callback that receives pagerState and the top-bar event sink.
      boolean pagerChanged = composer.f(pagerState) | composer.f(topBarEventSink);
      Object actionCallback = composer.P();
      if (pagerChanged || actionCallback == empty) {
        actionCallback = new TaskPagerUiKt$TaskPagerUi$1$1(pagerState, topBarEventSink, null);
        composer.o0(actionCallback);
      }
      ComposeEffects.rememberCoroutineOneKey(composer, pagerState, (Function2) actionCallback);
      Integer indexKey = visibleIndex;
      boolean indexChanged = (dirty & 14) == 4 | composer.f(pagerState);
      Object indexCallback = composer.P();
      if (indexChanged || indexCallback == empty) {
        indexCallback = new TaskPagerUiKt$TaskPagerUi$2$1(pagerState, state, null);
        composer.o0(indexCallback);
      }
      ComposeEffects.rememberCoroutineOneKey(composer, indexKey, (Function2) indexCallback);
      int size = rowInstances.size();
      // Out-of-range indexes give null instead of an exception: with 5 items, index 5 or -1 yields
      // no visible item.
      TaskPageItem visibleItem = visibleIndex >= 0 && visibleIndex < size ? (TaskPageItem) rowInstances.get(visibleIndex) : null;
      String positionText;
      // A zero total leaves positionText null; otherwise the label receives currentPosition + 1
      // and the total, so position 2 of 10 is passed as 3 and 10.
      if (totalCount == 0) {
        composer.f0(-1318489595);
        composer.q(false);
        positionText = null;
      } else {
        composer.f0(-1318461385);
        positionText = UiHelpers6.getFormattedStringResource(R.string.task_pager_position, new Object[]{state.currentPosition + 1, totalCount}, composer);
        composer.q(false);
      }
      long backgroundColor = themeColors.background;
      // The last flags shift the modifier bits down by 3 into mask 14, so modifier bit 32 becomes
      // 4, and OR them with 0x30000030.
      AppHelpers.renderTopBarLayout(modifier, ConversationUiUtils.rememberComposableLambda(-1548848347, new ComposeContentWrapper2(topBarEventSink, positionText, themeColors, visibleItem, rowComposables, 27), composer), null, null, null, 0, backgroundColor,
          0L, null, ConversationUiUtils.rememberComposableLambda(-1577610182, new PagerItemContent(rowComposables, totalCount, state, pagerState, topBarEventSink), composer), composer,
          dirty >> 3 & 14 | 0x30000030, 444);
    } else {
      composer.X();
    }
    RecomposeScopeImpl it = composer.u();
    if (it != null) {
      it.d = new ComposableLambdaAdapter(state, modifier, changed, 22);
    }
  }
}
