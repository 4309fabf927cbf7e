package com.telmelia.featurev2.taskcreate;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.EffectsKt;

import unnamed.Alignments;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.i0;

import com.telmelia.ui.flashmessage.FlashMessageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.CallbackDispatcher;
import unnamed.ColorScheme;
import unnamed.ColumnMeasurePolicy;
import unnamed.CreateTaskState;
import unnamed.FlashMessage;
import unnamed.LayoutDistributor;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import unnamed.ThemeStyles2;
import unnamed.UiComposables;

/**
 * Body slot of the create-task screen. It takes the inner padding, the composer and the change
 * flags, and lays out the fields, the options and the flash message in one scrolling column.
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
    innerPadding.getClass();
    // The low two flag bits carry the padding's change state. When the caller left them clear,
    // they are filled here by comparison: 4 means changed, 2 means same.
    if (($changed & 6) == 0) {
      $changed |= $composer.changed(innerPadding) ? 4 : 2;
    }
    // The body is skipped only when the masked flags equal 18, meaning the padding is reported
    // unchanged.
    if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
      Modifier modifier = PaddingModifiers.padding(SizeModifiers.companion, innerPadding);
      Modifier scrollModifier = UiComposables.scrollableModifierFlagged(modifier,
          UiComposables.rememberPickerState(0, 1, $composer), 14);
      ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top,
          $composer, 0);
      int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, scrollModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      $composer.startReusableNode();
      // A node is created only while inserting. On recomposition, the existing node is reused and
      // only updated below.
      if ($composer.getInserting()) {
        $composer.createNode(nodeFactory);
      } else {
        $composer.useNode();
      }
      NodeUpdater.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
      CreateTaskState state = this.state;
      String title = state.title;
      FlashMessage flashMessage = state.flashMessage;
      String description = state.description;
      Function1 onEvent = this.onEvent;
      boolean titleCallbackChanged = $composer.changed(onEvent);
      Object titleCallback = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Each callback is cached in the slot table and rebuilt only when onEvent changes or the
      // slot is still empty, so the fields get the same instance across recompositions. The
      // dispatcher tags 27, 28 and 29 select title, description and dismiss handling.
      if (titleCallbackChanged || titleCallback == empty) {
        titleCallback = new CallbackDispatcher(27, onEvent);
        $composer.updateRememberedValue(titleCallback);
      }
      Function1 onTitleChange = (Function1) titleCallback;
      boolean descriptionCallbackChanged = $composer.changed(onEvent);
      Object descriptionCallback = $composer.rememberedValue();
      if (descriptionCallbackChanged || descriptionCallback == empty) {
        descriptionCallback = new CallbackDispatcher(28, onEvent);
        $composer.updateRememberedValue(descriptionCallback);
      }
      CreateTaskUiKt.CreateTaskFields(title, description, onTitleChange, (Function1) descriptionCallback, $composer, 0);
      CreateTaskUiKt.CreateTaskOptions(state, onEvent, $composer, 0);
      // Closes the column node before the effect and snackbar, which sit outside it.
      $composer.endNode();
      String message;
      if (flashMessage != null) {
        message = flashMessage.message;
      } else {
        message = null;
      }
      boolean stateChanged = $composer.changed(state);
      Object messageEffect = $composer.rememberedValue();
      i0 snackbarHostState = this.snackbarHostState;
      if (stateChanged || messageEffect == empty) {
        messageEffect = new CreateTaskUiKt$CreateTaskUi$4$2$1(state, snackbarHostState, null);
        $composer.updateRememberedValue(messageEffect);
      }
      // The effect is keyed on the message text, so it restarts only when the text changes,
      // including to or from null.
      EffectsKt.LaunchedEffect(message, (Function2) messageEffect, $composer, 0);
      if (flashMessage == null) {
        // Separate group keys for the two branches keep slot positions aligned when a flash
        // message appears or disappears.
        $composer.startReplaceGroup(518018805);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(518018806);
        boolean dismissChanged = $composer.changed(onEvent);
        Object onDismiss = $composer.rememberedValue();
        if (dismissChanged || onDismiss == empty) {
          onDismiss = new CallbackDispatcher(29, onEvent);
          $composer.updateRememberedValue(onDismiss);
        }
        FlashMessageComposables.SnackbarFlashMessage(flashMessage, snackbarHostState, (Function1) onDismiss, $composer, 48);
        $composer.endReplaceGroup();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
