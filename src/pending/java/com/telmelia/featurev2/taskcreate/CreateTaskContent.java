/*
 * Builds the scrollable body of the task-creation screen as a Function3 that receives a padding
 * value, a Composer and a change mask. invoke emits one column inside the given insets and fills
 * it with the title and description fields and the option rows from CreateTaskUiKt. It then
 * handles the state's flash message. Text edits and snackbar dismissal all go back through the
 * single onEvent captured at construction, and the snackbar host state is shared by the message
 * effect and SnackbarFlashMessage.
 */
package com.telmelia.featurev2.taskcreate;

import androidx.compose.material3.i0;
import androidx.compose.ui.node.d;

import com.telmelia.ui.flashmessage.FlashMessageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.CallbackDispatcher;
import unnamed.ColorScheme;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.CreateTaskState;
import unnamed.EmptyMarker;
import unnamed.FlashMessage;
import unnamed.LayoutDistributor;
import unnamed.NodeUpdater;
import unnamed.SizeModifier;
import unnamed.ThemeStyles2;
import unnamed.UiComposables;
import unnamed.ValueAdapter;

/**
 * CreateTaskUi builds one instance from its state, its eventSink and its remembered snackbar host
 * state, and passes it as the last content lambda of the layout.
 */
public final class CreateTaskContent implements Function3 {
  public final CreateTaskState state;

  public final Function1 onEvent;

  public final i0 snackbarHostState;

  public CreateTaskContent(
      CreateTaskState state, Function1 onEvent, i0 snackbarHostState) {
    this.state = state;
    this.onEvent = onEvent;
    this.snackbarHostState = snackbarHostState;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    ColorScheme innerPadding = (ColorScheme) p1;
    Composer $composer = (Composer) p2;
    int $changed = (Integer) p3;
    // getClass on a null padding value throws NullPointerException, so a missing padding fails
    // here before any node is emitted.
    innerPadding.getClass();
    // Only when the caller left the 6 bits clear is the padding checked again: 4 is added if f
    // reports true, 2 otherwise.
    if (($changed & 6) == 0) {
      $changed |= $composer.f(innerPadding) ? 4 : 2;
    }
    // The mask 19 keeps bits 1, 2 and 16; the second argument is false only for exactly 18, for
    // example 2 from the padding check plus 16 with bit 0 clear.
    if ($composer.U($changed & 1, ($changed & 19) != 18)) {
      // Insets are applied first and the scroll modifier wraps that result, so the scrollable
      // region lies inside the padding.
      ComposeModifier modifier = ComposeHelpers.withInsets(SizeModifier.companion, innerPadding);
      ComposeModifier scrollModifier = UiComposables.scrollableModifierFlagged(modifier,
          UiComposables.rememberPickerState(0, 1, $composer), 14);
      ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP,
          $composer, 0);
      int compositeKeyHash = Long.hashCode($composer.T);
      CompositionLocalMap localMap = $composer.l();
      ComposeModifier materializedModifier = androidx.compose.ui.b.c($composer, scrollModifier);
      ComposeNodeDefaults.defaultNodeFactory.getClass();
      Function0 nodeFactory = d.b;
      $composer.i0();
      if ($composer.S) {
        $composer.k(nodeFactory);
      } else {
        $composer.r0();
      }
      // The five node setters run in the same order in every column builder of this package:
      // measure policy, locals, key hash, the apply step, then the materialized modifier.
      NodeUpdater.set($composer, measurePolicy, d.f);
      NodeUpdater.set($composer, localMap, d.e);
      NodeUpdater.set($composer, compositeKeyHash, d.g);
      NodeUpdater.apply($composer, d.h_2);
      NodeUpdater.set($composer, materializedModifier, d.d);
      CreateTaskState state = this.state;
      String title = state.title;
      FlashMessage flashMessage = state.flashMessage;
      String description = state.description;
      Function1 onEvent = this.onEvent;
      boolean titleCallbackChanged = $composer.f(onEvent);
      Object titleCallback = $composer.P();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      // A new dispatcher is built only when the onEvent check is true or the stored value is the
      // EMPTY marker; otherwise the stored object is reused, so the text field sees the same
      // callback across passes.
      if (titleCallbackChanged || titleCallback == empty) {
        titleCallback = new CallbackDispatcher(27, onEvent);
        $composer.o0(titleCallback);
      }
      Function1 onTitleChange = (Function1) titleCallback;
      boolean descriptionCallbackChanged = $composer.f(onEvent);
      Object descriptionCallback = $composer.P();
      // This second check on the same onEvent reads the next stored value; the two dispatchers
      // differ only in their first argument, 27 against 28.
      if (descriptionCallbackChanged || descriptionCallback == empty) {
        descriptionCallback = new CallbackDispatcher(28, onEvent);
        $composer.o0(descriptionCallback);
      }
      // The mask 0 passed here makes CreateTaskFields run all four of its own checks.
      CreateTaskUiKt.CreateTaskFields(title, description, onTitleChange, (Function1) descriptionCallback, $composer, 0);
      CreateTaskUiKt.CreateTaskOptions(state, onEvent, $composer, 0);
      $composer.q(true);
      String message;
      // message is null both when there is no flash message and when the message text itself is
      // null.
      if (flashMessage != null) {
        message = flashMessage.message;
      } else {
        message = null;
      }
      boolean stateChanged = $composer.f(state);
      Object messageEffect = $composer.P();
      i0 snackbarHostState = this.snackbarHostState;
      // The effect object is rebuilt whenever state changes, while message is the key handed
      // alongside it below, so a changed message text with an unchanged state object reuses the
      // old effect.
      if (stateChanged || messageEffect == empty) {
        messageEffect = new CreateTaskUiKt$CreateTaskUi$4$2$1(state, snackbarHostState, null);
        $composer.o0(messageEffect);
      }
      ComposeEffects.rememberCoroutineOneKey($composer, message, (Function2) messageEffect);
      // The two branches pass keys that differ by one and each ends with q(false), so the null and
      // non-null cases never share one key.
      if (flashMessage == null) {
        $composer.f0(518018805);
        $composer.q(false);
      } else {
        $composer.f0(518018806);
        boolean dismissChanged = $composer.f(onEvent);
        Object onDismiss = $composer.P();
        if (dismissChanged || onDismiss == empty) {
          // Dismissing the snackbar goes through a third dispatcher over onEvent, tagged 29.
          onDismiss = new CallbackDispatcher(29, onEvent);
          $composer.o0(onDismiss);
        }
        FlashMessageComposables.SnackbarFlashMessage(flashMessage, snackbarHostState, (Function1) onDismiss, $composer, 48);
        $composer.q(false);
      }
    } else {
      $composer.X();
    }
    return Unit.INSTANCE;
  }
}
