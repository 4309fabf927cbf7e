/*
 * Builds the date picker screen body from padding values, a composer and change flags. It emits a
 * column with those insets and fills it with DatePickerContent.SelectionItems, using the callback
 * currently held in selectionCallbackState. It then adds a layout node with weight 1. Next it runs
 * an effect keyed on pickerState's flash message text, which works with the shared
 * snackbarHostState. FlashMessageSnackbar is shown only while pickerState holds a flash message.
 */
package com.telmelia.featurev2.datepicker;

import androidx.compose.material3.i0;

import com.telmelia.ui.flashmessage.FlashMessageUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import unnamed.ActionForwarder;
import unnamed.ColorScheme;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.CompositionLocalMap;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.DatePickerState;
import unnamed.EmptyModifier;
import unnamed.FlashMessage;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.ModelUtils;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;
import unnamed.ValueHolder;

public final class DatePickerUiContent implements Function3 {
  public final DatePickerState pickerState;

  public final ValueHolder selectionCallbackState;

  public final i0 snackbarHostState;

  public DatePickerUiContent(DatePickerState pickerState, ValueHolder selectionCallbackState,
      i0 snackbarHostState) {
    this.pickerState = pickerState;
    this.selectionCallbackState = selectionCallbackState;
    this.snackbarHostState = snackbarHostState;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    ColorScheme paddingValues = (ColorScheme) o;
    Composer composer = (Composer) o1;
    int dirty = (Integer) o2;
    // If the caller left bits 1 and 2 of dirty unset, the padding flag is worked out here: 4 when
    // composer.f(paddingValues) is true, else 2.
    if ((dirty & 6) == 0) {
      dirty |= composer.f(paddingValues) ? 4 : 2;
    }
    // The second argument is false only when dirty & 0x13 equals 18, which means bits 1 and 4 set
    // and bit 0 clear; for example, dirty 2 masks to 2, so the argument is true.
    if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
      ComposeModifier modifier = ComposeHelpers.withInsets(EmptyModifier.INSTANCE, paddingValues);
      ColumnMeasurePolicy columnMeasurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
      // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves.
      final int currentCompositeKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap compositionLocalMap = composer.l();
      ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
      Function0 factory = androidx.compose.ui.node.d.b;
      composer.i0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.r0();
      }
      UiHelpers7.updateState(composer, columnMeasurePolicy, androidx.compose.ui.node.d.f);
      UiHelpers7.updateState(composer, compositionLocalMap, androidx.compose.ui.node.d.e);
      UiHelpers7.updateState(composer, Integer.valueOf(currentCompositeKeyHash), androidx.compose.ui.node.d.g);
      UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
      UiHelpers7.updateState(composer, materialized, androidx.compose.ui.node.d.d);
      // The callback is read from the holder on each pass, so a replaced callback takes effect on
      // the next pass; a value that is not a Function1 fails the cast.
      DatePickerContent.SelectionItems(this.pickerState, (Function1) this.selectionCallbackState.getValue(), composer, 0);
      // coerceAtMost against Float.MAX_VALUE leaves 1.0 unchanged, so the weight is 1.
      ModelUtils.setupLayoutNode(composer, new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
      composer.q(true);
      FlashMessage flashMessage = this.pickerState.flashMessage;
      String msg = flashMessage != null ? flashMessage.message : null;
      boolean stateChanged = composer.f(this.pickerState);
      Object effect = composer.P();
      Object empty = ComposerEmpty.Empty;
      // The effect lambda is rebuilt when composer.f(pickerState) is true or nothing is stored
      // yet, so it captures the current pickerState.
      if (stateChanged || effect == empty) {
        effect = new DatePickerUiKt$DatePickerUi$3$2$1(this.pickerState, this.snackbarHostState, null);
        composer.o0(effect);
      }
      // Re-run the effect whenever the flash message text changes
      ComposeEffects.launchedEffect(composer, msg, (Function2) effect);
      FlashMessage currentFlashMessage = this.pickerState.flashMessage;
      // With no flash message, no snackbar is emitted.
      if (currentFlashMessage == null) {
        composer.f0(52072325);
        composer.q(false);
      } else {
        composer.f0(52072326);
        Object obj2 = composer.P();
        if (obj2 == empty) {
          // The ActionForwarder wraps the holder itself, not the holder's current value, and is
          // built only when nothing is stored yet.
          obj2 = new ActionForwarder(this.selectionCallbackState, 12);
          composer.o0(obj2);
        }
        FlashMessageUi.FlashMessageSnackbar(currentFlashMessage, this.snackbarHostState, (Function1) obj2, composer, 432);
        composer.q(false);
      }
    } else {
      composer.X();
    }
    return Unit.INSTANCE;
  }
}
