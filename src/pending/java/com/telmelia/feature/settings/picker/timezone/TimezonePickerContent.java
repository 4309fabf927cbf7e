/*
 * Shows the timezone picker screen in Compose. It collects the view model's state flow with
 * lifecycle awareness and converts its timezones to a list. It then passes that list to
 * TimezonePickerScreen with two callbacks: one for back, and one that calls the fragment's
 * setResult with the chosen string. Each callback is cached in the composer and rebuilt only when
 * the fragment check reports a change or the cached value is the EMPTY marker.
 */
package com.telmelia.feature.settings.picker.timezone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import unnamed.CollectionUtils;
import unnamed.ComposeComponents;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.EmptyMarker;
import unnamed.State6;
import unnamed.TimezonePickerFragmentAction;
import unnamed.TimezonePickerState;
import unnamed.TimezonePickerViewModel;

public final class TimezonePickerContent implements Function2 {
   public final TimezonePickerFragment fragment;

   public TimezonePickerContent(TimezonePickerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Gets the low flag bit and whether the low two bits differ from 2. A false result takes the
      // else branch instead of building the screen.
      if (composer.U(changed & 1, (changed & 3) != 2)) {
         TimezonePickerFragment fragment = this.fragment;
         State6 state = FlowWithLifecycleKt.collectAsStateWithLifecycle(((TimezonePickerViewModel) fragment.viewModelLazy.getValue()).state, composer);
         boolean backChanged = composer.h(fragment);
         Object onBack = composer.P();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         // A new back action is built when the fragment check is true or no value has been stored
         // yet, then handed to o0 so later passes reuse it.
         if (backChanged || onBack == empty) {
            onBack = new TimezonePickerFragmentAction(fragment, 0);
            composer.o0(onBack);
         }
         Function0 onBackClick = (Function0) onBack;
         boolean resultChanged = composer.h(fragment);
         Object onResult = composer.P();
         if (resultChanged || onResult == empty) {
            // The leading 1 matches the single String parameter in the setResult signature.
            TimezonePickerFragment$onCreateView$1$1$2$1 reference = new TimezonePickerFragment$onCreateView$1$1$2$1(1, fragment,
                  TimezonePickerFragment.class, "setResult", "setResult(Ljava/lang/String;)V", 0);
            composer.o0(reference);
            onResult = reference;
         }
         ComposeComponents.TimezonePickerScreen(onBackClick, (Function1) (KFunction) onResult,
               CollectionUtils.toList((Iterable) ((TimezonePickerState) state.getValue()).timezones), null, composer, 512);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }
}
