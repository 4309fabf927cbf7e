/*
 * Compose body for the work-schedule editing screen: it collects the view model's uiState flow
 * with lifecycle awareness and reads the current EditWorkScheduleState. It wraps four view model
 * methods in function references, caching each one in the composer and rebuilding it when the view
 * model instance changes. It then hands the state and callbacks to EditWorkScheduleScreen. If the
 * composer decides nothing needs to run, the group is skipped.
 */
package com.telmelia.feature.settings.notifications.workschedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowStateCollector;

import unnamed.ComposerEmpty;
import androidx.compose.runtime.Composer;
import unnamed.EditWorkScheduleState;
import unnamed.UiHelpers3;

public final class EditWorkScheduleContent implements Function2 {
  public EditWorkScheduleContent(EditWorkScheduleFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only used to reach the view model, which supplies both the state flow and every callback
   * receiver.
   */
  public final EditWorkScheduleFragment fragment;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changedFlags = (Integer) changedArg;
    // Low two bits of 2 (e.g. 2 & 3 = 2) mean no parameter changed, leaving the choice to skip to
    // the composer; any other value forces a run.
    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
      EditWorkScheduleFragment fragment = this.fragment;
      // Reading the value here subscribes this composition, so each new uiState emission
      // recomposes the screen.
      EditWorkScheduleState state = (EditWorkScheduleState) FlowStateCollector.rememberStateWithLifecycle(fragment.getViewModel().uiState, composer).getValue();
      // Each callback is remembered and rebuilt only when its receiver changes
      EditWorkScheduleViewModel viewModel = fragment.getViewModel();
      // The four remember blocks share positional slots, so their order is fixed and none may be
      // skipped conditionally.
      boolean changed = composer.changed(viewModel);
      Object remembered = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // First composition finds EMPTY and builds the reference; afterwards a new one is built only
      // if the view model differs from the one stored.
      if (changed || remembered == empty) {
        EditWorkScheduleFragment$onCreateView$1$1$1$1 reference = new EditWorkScheduleFragment$onCreateView$1$1$1$1(0,
            viewModel, EditWorkScheduleViewModel.class, "onNavigateBackClick", "onNavigateBackClick()V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function0 onNavigateBack = (Function0) (KFunction) remembered;
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        // Arity 1 matches the single boolean parameter in onEnabledChanged(Z)V.
        EditWorkScheduleFragment$onCreateView$1$1$2$1 reference = new EditWorkScheduleFragment$onCreateView$1$1$2$1(1,
            viewModel, EditWorkScheduleViewModel.class, "onEnabledChanged", "onEnabledChanged(Z)V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function1 onEnabledChanged = (Function1) (KFunction) remembered;
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        EditWorkScheduleFragment$onCreateView$1$1$3$1 reference = new EditWorkScheduleFragment$onCreateView$1$1$3$1(0,
            viewModel, EditWorkScheduleViewModel.class, "onTimezoneClicked", "onTimezoneClicked()V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function0 onTimezoneClicked = (Function0) (KFunction) remembered;
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        // Arity 2 matches the DayOfWeek and DaySchedule parameters in the signature, which is why
        // the result is cast to Function2.
        EditWorkScheduleFragment$onCreateView$1$1$4$1 reference = new EditWorkScheduleFragment$onCreateView$1$1$4$1(2,
            viewModel, EditWorkScheduleViewModel.class, "onDayOfWeekScheduleClicked",
            "onDayOfWeekScheduleClicked(Lkotlinx/datetime/DayOfWeek;Lcom/telmelia/models/account/DaySchedule;)V",
            0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function2 onDayOfWeekScheduleClicked = (Function2) (KFunction) remembered;
      // Every callback routes to the view model; unlike the notifications screen, no fragment
      // method is passed.
      UiHelpers3.EditWorkScheduleScreen(state, onNavigateBack, onEnabledChanged, onTimezoneClicked, onDayOfWeekScheduleClicked, null, composer, 8);
    } else {
      // Keeps the previous output when the group is skipped.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
