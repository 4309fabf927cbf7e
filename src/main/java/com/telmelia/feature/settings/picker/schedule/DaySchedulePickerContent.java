/*
 * Shows the day schedule picker screen in Jetpack Compose. It collects the view model's state flow
 * with lifecycle awareness and passes that state to DaySchedulePickerScreen, together with six
 * callbacks bound to view model methods. Each callback is a method reference cached in the
 * composer's remembered slots. It is rebuilt only on first composition or when getViewModel
 * returns a different instance, so recompositions hand the screen the same function objects.
 */
package com.telmelia.feature.settings.picker.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.ComposeComponents3;
import unnamed.ComposerEmpty;
import androidx.compose.runtime.Composer;
import unnamed.DaySchedulePickerState;

/**
 * Compose content lambda of shape (Composer, changed flags). It holds the fragment so that each
 * composition reads the fragment's current view model.
 */
public final class DaySchedulePickerContent implements Function2 {
   public final DaySchedulePickerFragment fragment;

   public DaySchedulePickerContent(DaySchedulePickerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Compose skip check: when the low two flag bits equal 2, the caller reports unchanged
      // parameters. If the composer also allows skipping, the else branch skips the whole group
      // instead of rebuilding it.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         DaySchedulePickerFragment fragment = this.fragment;
         // getValue reads the latest collected state, so each new emission recomposes this block
         // with a fresh state object.
         DaySchedulePickerState state = (DaySchedulePickerState) FlowWithLifecycleKt.collectAsStateWithLifecycle(fragment.getViewModel().state, composer).getValue();
         DaySchedulePickerViewModel backModel = fragment.getViewModel();
         boolean backChanged = composer.changedInstance(backModel);
         // Remembered slots are read in call order, so the six blocks below must keep their order
         // and count across compositions, or one would read another's cached callback.
         Object onBack = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // EMPTY marks a slot that has never been written, as on first composition. A different
         // view model instance also forces a new reference, so no callback keeps calling into an
         // old view model.
         if (backChanged || onBack == empty) {
            DaySchedulePickerFragment$onCreateView$1$1$1$1 reference = new DaySchedulePickerFragment$onCreateView$1$1$1$1(0,
                  backModel, DaySchedulePickerViewModel.class, "onNavigateBackClick", "onNavigateBackClick()V", 0);
            composer.updateRememberedValue(reference);
            onBack = reference;
         }
         // The cached object is a method reference, so it is cast through KFunction to the plain
         // Kotlin function type the screen takes.
         Function0 onNavigateBackClick = (Function0) (KFunction) onBack;
         DaySchedulePickerViewModel fromModel = fragment.getViewModel();
         boolean fromChanged = composer.changedInstance(fromModel);
         Object onFrom = composer.rememberedValue();
         if (fromChanged || onFrom == empty) {
            DaySchedulePickerFragment$onCreateView$1$1$2$1 reference = new DaySchedulePickerFragment$onCreateView$1$1$2$1(0,
                  fromModel, DaySchedulePickerViewModel.class, "onFromTimeClick", "onFromTimeClick()V", 0);
            composer.updateRememberedValue(reference);
            onFrom = reference;
         }
         Function0 onFromTimeClick = (Function0) (KFunction) onFrom;
         DaySchedulePickerViewModel toModel = fragment.getViewModel();
         boolean toChanged = composer.changedInstance(toModel);
         Object onTo = composer.rememberedValue();
         if (toChanged || onTo == empty) {
            DaySchedulePickerFragment$onCreateView$1$1$3$1 reference = new DaySchedulePickerFragment$onCreateView$1$1$3$1(0,
                  toModel, DaySchedulePickerViewModel.class, "onToTimeClick", "onToTimeClick()V", 0);
            composer.updateRememberedValue(reference);
            onTo = reference;
         }
         Function0 onToTimeClick = (Function0) (KFunction) onTo;
         DaySchedulePickerViewModel dismissModel = fragment.getViewModel();
         boolean dismissChanged = composer.changedInstance(dismissModel);
         Object onDismiss = composer.rememberedValue();
         if (dismissChanged || onDismiss == empty) {
            DaySchedulePickerFragment$onCreateView$1$1$4$1 reference = new DaySchedulePickerFragment$onCreateView$1$1$4$1(0,
                  dismissModel, DaySchedulePickerViewModel.class, "onTimePickerDismiss", "onTimePickerDismiss()V", 0);
            composer.updateRememberedValue(reference);
            onDismiss = reference;
         }
         Function0 onTimePickerDismiss = (Function0) (KFunction) onDismiss;
         DaySchedulePickerViewModel selectModel = fragment.getViewModel();
         boolean selectChanged = composer.changedInstance(selectModel);
         Object onSelect = composer.rememberedValue();
         // The leading number matches the parameter count in the signature string: 2 for "(II)V"
         // here, 1 for "(Z)V" below, and 0 for the four no-argument methods above.
         if (selectChanged || onSelect == empty) {
            onSelect = new DaySchedulePickerFragment$onCreateView$1$1$5$1(2, selectModel, DaySchedulePickerViewModel.class,
                  "onTimeSelected", "onTimeSelected(II)V", 0);
            composer.updateRememberedValue(onSelect);
         }
         Function2 onTimeSelected = (Function2) (KFunction) onSelect;
         DaySchedulePickerViewModel availabilityModel = fragment.getViewModel();
         boolean availabilityChanged = composer.changedInstance(availabilityModel);
         Object onNotAvailable = composer.rememberedValue();
         if (availabilityChanged || onNotAvailable == empty) {
            onNotAvailable = new DaySchedulePickerFragment$onCreateView$1$1$6$1(1, availabilityModel, DaySchedulePickerViewModel.class,
                  "onNotAvailableChanged", "onNotAvailableChanged(Z)V", 0);
            composer.updateRememberedValue(onNotAvailable);
         }
         // The not-available callback is cast at the call site instead of being held in a local;
         // the value is the same remembered reference.
         ComposeComponents3.DaySchedulePickerScreen(state, onNavigateBackClick, onFromTimeClick, onToTimeClick, onTimePickerDismiss,
               onTimeSelected, (Function1) (KFunction) onNotAvailable, null, composer, 8);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
