package com.telmelia.featurev2.taskdetail;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.PaddingModifiers;

import androidx.compose.runtime.EffectsKt;

import unnamed.Alignments;

import unnamed.SizeModifiers;

import unnamed.StringResources;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ColorScheme;
import unnamed.DirectionalFractionElement;
import unnamed.EventCallbackAdapter;
import unnamed.FlashMessage;
import unnamed.JsonErrors;
import unnamed.OnRetryLambda;
import unnamed.TaskDetailState;
import unnamed.TaskItem;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;

/**
 * Draws the task detail body inside the given insets: the task, a loader, an error or nothing,
 * followed by the flash message.
 */
public final class TaskDetailUiContentLambda implements Function3 {
  public final TaskDetailState taskState;
  public final Function1 onRetry;
  public final i0 snackbarHostState;

  public TaskDetailUiContentLambda(TaskDetailState taskState, Function1 onRetry,
      i0 snackbarHostState) {
    this.taskState = taskState;
    this.onRetry = onRetry;
    this.snackbarHostState = snackbarHostState;
  }

  @Override
  public final Object invoke(Object obj, Object composerArg, Object changedArg) {
    ColorScheme insets = (ColorScheme) obj;
    Composer composer = (Composer) composerArg;
    int dirty = (Integer) changedArg;
    insets.getClass();
    // When bits 0b110 are clear, the caller left the insets state open, so it is filled in here
    // with 4 or 2.
    if ((dirty & 6) == 0) {
        dirty |= composer.changed(insets) ? 4 : 2;
    }
    // 19 is 0b10011 and 18 is 0b10010. When dirty & 19 equals 18 the second argument is false, and
    // the else branch calls composer.X instead of emitting content.
    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
        DirectionalFractionElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
        Modifier applied = PaddingModifiers.padding(fillModifier, insets);
        MeasurePolicy str = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
        int intHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier c2 = ComposedModifierKt.materializeModifier(composer, applied);
        ComposeUiNode.Companion.getClass();
        Function0 unnamedFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(unnamedFactory);
        } else {
            composer.useNode();
        }
        // Apply measure policy, composition locals, key hash and modifier to the new layout node.
        NodeUpdater.set(composer, str, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        NodeUpdater.set(composer, Integer.valueOf(intHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, c2, ComposeUiNode.Companion.getSetModifier());
        TaskDetailState state = this.taskState;
        TaskItem task = state.task;
        FlashMessage flashMessage = state.flashMessage;
        Function1 onRetry = this.onRetry;
        Object empty = Composer.Companion.getEmpty();
        // The order matters: a non-null task is shown even when isLoading or hasError is also set.
        if (task != null) {
            composer.startReplaceGroup(-1522094545);
            TaskDetailUiKt.TaskDetailContent(task, state.fields, onRetry, state.availableProperties, composer, 0);
            composer.endReplaceGroup();
        } else if (state.isLoading) {
            composer.startReplaceGroup(-1522086357);
            TaskDetailUiKt.TaskDetailLoading(fillModifier, composer, 6);
            composer.endReplaceGroup();
        } else if (state.hasError) {
            composer.startReplaceGroup(-1522083107);
            String stringResource = StringResources.stringResource(com.telmelia.R.string.task_detail_loading_error, composer);
            boolean onRetryChanged = composer.changed(onRetry);
            Object retryCallback = composer.rememberedValue();
            // The retry callback is rebuilt when onRetry changed or the slot was empty, so it
            // always wraps the current onRetry.
            if (onRetryChanged || retryCallback == empty) {
                retryCallback = new OnRetryLambda(1, onRetry);
                composer.updateRememberedValue(retryCallback);
            }
            JsonErrors.ErrorContent(fillModifier, null, stringResource, null, (Function0) retryCallback, composer, 6, 10);
            composer.endReplaceGroup();
        } else {
            // With no task, no loading and no error, this branch draws nothing.
            composer.startReplaceGroup(60306547);
            composer.endReplaceGroup();
        }
        composer.endNode();
        // The effect is keyed on the message text. A null flash message gives a null key.
        String flashKey = flashMessage != null ? flashMessage.message : null;
        boolean stateChanged = composer.changed(state);
        Object flashEffect = composer.rememberedValue();
        i0 snackbarHostState = this.snackbarHostState;
        // The effect is rebuilt when state changes, so it captures the current state and
        // snackbarHostState.
        if (stateChanged || flashEffect == empty) {
            flashEffect = new TaskDetailUiKt$TaskDetailUiContent$8$2$1(state, snackbarHostState, null);
            composer.updateRememberedValue(flashEffect);
        }
        EffectsKt.LaunchedEffect(flashKey, (Function2) flashEffect, composer, 0);
        // A null flashMessage shows no snackbar, but the effect above still runs with its null
        // key.
        if (flashMessage == null) {
            composer.startReplaceGroup(-450046749);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-450046748);
            boolean onRetryChanged2 = composer.changed(onRetry);
            Object flashMessageAction2 = composer.rememberedValue();
            if (onRetryChanged2 || flashMessageAction2 == empty) {
                flashMessageAction2 = new EventCallbackAdapter(17, onRetry);
                composer.updateRememberedValue(flashMessageAction2);
            }
            com.telmelia.ui.flashmessage.FlashMessageComposables.SnackbarFlashMessage(flashMessage, snackbarHostState, (Function1) flashMessageAction2, composer, 48);
            composer.endReplaceGroup();
        }
    } else {
        composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
