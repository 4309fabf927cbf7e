package com.telmelia.featurev2.datepicker;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.EffectsKt;

import unnamed.Alignments;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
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
import unnamed.DatePickerState;
import unnamed.FlashMessage;
import unnamed.LayoutDistributor;
import unnamed.LayoutWeightModifier;
import unnamed.ModelUtils;
import unnamed.ThemeStyles2;
import unnamed.UiHelpers7;
import unnamed.ValueHolder;

/**
 * Column body of the date picker screen. Shows the selection items and the flash-message snackbar.
 */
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
    // Only when the caller has not set paddingValues bits: 4 means changed, 2 means unchanged.
    if ((dirty & 6) == 0) {
      dirty |= composer.changed(paddingValues) ? 4 : 2;
    }
    // The body is skipped, via composer.skipToGroupEnd(), only when the masked bits equal 18 and skipping is
    // allowed.
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      Modifier modifier = PaddingModifiers.padding(Modifier.Companion, paddingValues);
      ColumnMeasurePolicy columnMeasurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
      final int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // While inserting, a new layout node is made from the factory; otherwise the existing node
      // is reused.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      // Policy, locals, key hash and modifier are written to the node in this order before its
      // children are emitted.
      NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set(composer, Integer.valueOf(currentCompositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
      DatePickerContent.SelectionItems(this.pickerState, (Function1) this.selectionCallbackState.getValue(), composer, 0);
      // coerceAtMost leaves the weight at 1.0.
      ModelUtils.setupLayoutNode(composer, new LayoutWeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
      // Closes the column node opened above.
      composer.endNode();
      FlashMessage flashMessage = this.pickerState.flashMessage;
      // Null when there is no flash message, which is itself a key value for the effect.
      String msg = flashMessage != null ? flashMessage.message : null;
      boolean stateChanged = composer.changed(this.pickerState);
      Object effect = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The effect lambda is rebuilt when pickerState changes, not just on first composition.
      if (stateChanged || effect == empty) {
        effect = new DatePickerUiKt$DatePickerUi$3$2$1(this.pickerState, this.snackbarHostState, null);
        composer.updateRememberedValue(effect);
      }
      // Re-run the effect whenever the flash message text changes
      EffectsKt.LaunchedEffect(msg, (Function2) effect, composer, 0);
      FlashMessage currentFlashMessage = this.pickerState.flashMessage;
      if (currentFlashMessage == null) {
        // Separate group keys for each branch, so the remembered forwarder slot exists only while
        // a message is shown.
        composer.startReplaceGroup(52072325);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(52072326);
        Object obj2 = composer.rememberedValue();
        // The forwarder is created once and kept across recompositions.
        if (obj2 == empty) {
          obj2 = new ActionForwarder(this.selectionCallbackState, 12);
          composer.updateRememberedValue(obj2);
        }
        FlashMessageUi.FlashMessageSnackbar(currentFlashMessage, this.snackbarHostState, (Function1) obj2, composer, 432);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
