/*
 * Compose body for the notifications settings screen: on each run it reads the latest view state
 * from the view model's state flow, using lifecycle-aware collection. It builds six callbacks as
 * function references to view model and fragment methods and passes them with the state to
 * NotificationsSettingsScreen. Each reference is cached in the composer's slot table and rebuilt
 * only when its receiver changes, so recomposition reuses the same callback objects. When the
 * composer reports nothing to do, the whole group is skipped.
 */
package com.telmelia.feature.settings.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowStateCollector;

import unnamed.BundleFactory;
import unnamed.ComposerEmpty;
import androidx.compose.runtime.Composer;
import unnamed.NotificationsSettingsViewState;

public final class NotificationsSettingsContent implements Function2 {
  public NotificationsSettingsContent(NotificationsSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Receiver for the system-settings callback and source of the view model on every run.
   */
  public final NotificationsSettingsFragment fragment;

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changedFlags = (Integer) changedArg;
    // When the low two bits equal 2 (e.g. changedFlags 6, since 6 & 3 = 2), no parameter is marked
    // changed and the composer may skip; values such as 0 or 1 make parametersChanged true and
    // force a run.
    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
      NotificationsSettingsFragment fragment = this.fragment;
      // The value is read during composition, so each new state emitted by the flow triggers
      // recomposition; the cast assumes the flow carries NotificationsSettingsViewState.
      NotificationsSettingsViewState state = (NotificationsSettingsViewState) FlowStateCollector.rememberStateWithLifecycle(fragment.getViewModel().state, composer).getValue();
      // Each callback is remembered and rebuilt only when its receiver changes
      NotificationsSettingsViewModel viewModel = fragment.getViewModel();
      // Remembered slots are positional: the six blocks must keep this order and always all run,
      // or each rememberedValue call would read another block's slot.
      boolean changed = composer.changed(viewModel);
      Object remembered = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // On first composition the slot holds EMPTY, so a reference is built; later it is rebuilt
      // only when composer.changed reports a different view model instance.
      if (changed || remembered == empty) {
        // The leading number matches the parameter count in the signature string: 0 for the
        // no-argument ()V methods, 1 for the (Z)V boolean handlers.
        NotificationsSettingsFragment$onCreateView$1$1$1$1 reference = new NotificationsSettingsFragment$onCreateView$1$1$1$1(0,
            viewModel, NotificationsSettingsViewModel.class, "onNavigateBackClick", "onNavigateBackClick()V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function0 onNavigateBack = (Function0) (KFunction) remembered;
      // The view model is fetched again for each block and each block keys on its own read.
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        NotificationsSettingsFragment$onCreateView$1$1$2$1 reference = new NotificationsSettingsFragment$onCreateView$1$1$2$1(1,
            viewModel, NotificationsSettingsViewModel.class, "onIncludeMessagePreviousChanged", "onIncludeMessagePreviousChanged(Z)V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function1 onIncludeMessagePreviousChanged = (Function1) (KFunction) remembered;
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        NotificationsSettingsFragment$onCreateView$1$1$3$1 reference = new NotificationsSettingsFragment$onCreateView$1$1$3$1(1,
            viewModel, NotificationsSettingsViewModel.class, "onPlayNotificationSoundsChanged", "onPlayNotificationSoundsChanged(Z)V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function1 onPlayNotificationSoundsChanged = (Function1) (KFunction) remembered;
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        NotificationsSettingsFragment$onCreateView$1$1$4$1 reference = new NotificationsSettingsFragment$onCreateView$1$1$4$1(1,
            viewModel, NotificationsSettingsViewModel.class, "onSendNotificationsWhileIAmOffChanged",
            "onSendNotificationsWhileIAmOffChanged(Z)V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function1 onSendNotificationsWhileOffChanged = (Function1) (KFunction) remembered;
      viewModel = fragment.getViewModel();
      changed = composer.changed(viewModel);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        NotificationsSettingsFragment$onCreateView$1$1$5$1 reference = new NotificationsSettingsFragment$onCreateView$1$1$5$1(0,
            viewModel, NotificationsSettingsViewModel.class, "onWorkScheduleClicked", "onWorkScheduleClicked()V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function0 onWorkScheduleClicked = (Function0) (KFunction) remembered;
      // Keyed on the fragment rather than the view model, because
      // navigateToSystemNotificationSettings is a fragment method.
      changed = composer.changed(fragment);
      remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        NotificationsSettingsFragment$onCreateView$1$1$6$1 reference = new NotificationsSettingsFragment$onCreateView$1$1$6$1(0,
            fragment, NotificationsSettingsFragment.class, "navigateToSystemNotificationSettings",
            "navigateToSystemNotificationSettings()V", 0);
        composer.updateRememberedValue(reference);
        remembered = reference;
      }
      Function0 onSystemNotificationSettingsClick = (Function0) (KFunction) remembered;
      // The trailing 0 sets no changed bits, so the screen compares its own arguments.
      BundleFactory.NotificationsSettingsScreen(state, onNavigateBack, onIncludeMessagePreviousChanged, onPlayNotificationSoundsChanged, onSendNotificationsWhileOffChanged, onWorkScheduleClicked, onSystemNotificationSettingsClick, composer, 0);
    } else {
      // Skip path: the previously emitted content is kept as is.
      composer.skipToGroupEnd();
    }
    // Returned only to satisfy Function2; callers need no value.
    return Unit.INSTANCE;
  }
}
