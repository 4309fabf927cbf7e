/*
 * Draws the task detail body as a Function3 invoked with insets, a composer and a changed mask. It
 * opens a layout node filling the available size with those insets and fills it with task content,
 * a loading view, an error view with retry, or nothing. It then runs a flash-message effect and
 * shows a snackbar when the state carries a message. The taskState, onRetry and snackbarHostState
 * fields, fixed at construction, feed every call.
 */
package com.telmelia.featurev2.taskdetail;

import androidx.compose.material3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ColorScheme;
import unnamed.Composer;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.CompositionLocalMap;
import unnamed.DirectionalFractionElement;
import unnamed.EventCallbackAdapter;
import unnamed.FlashMessage;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.JsonErrors;
import unnamed.ModifierFactory;
import unnamed.OnRetryLambda;
import unnamed.TaskDetailState;
import unnamed.TaskItem;
import unnamed.TextSelectionUtils;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;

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
    // The insets bit (4 or 2 from composer.f) is added only when the caller left mask 6 empty; the
    // body then runs unless dirty & 19 equals 18.
    if ((dirty & 6) == 0) {
        dirty |= composer.f(insets) ? 4 : 2;
    }
    if (composer.U(dirty & 1, (dirty & 19) != 18)) {
        DirectionalFractionElement fillModifier = ModifierFactory.fillMaxSize;
        ComposeModifier applied = ComposeHelpers.withInsets(fillModifier, insets);
        IntrinsicMeasurePolicy str = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
        // Long.hashCode folds the 64-bit composer.T into the int that the updates below store on
        // the node.
        int intHash = Long.hashCode(composer.T);
        CompositionLocalMap localMap = composer.l();
        ComposeModifier c2 = androidx.compose.ui.b.c(composer, applied);
        ComposeNodeDefaults.defaultNodeFactory.getClass();
        Function0 unnamedFactory = androidx.compose.ui.node.d.b;
        composer.i0();
        if (composer.S) {
            composer.k(unnamedFactory);
        } else {
            composer.r0();
        }
        // Apply measure policy, composition locals, key hash and modifier to the new layout node.
        UiHelpers7.updateState(composer, str, androidx.compose.ui.node.d.f);
        UiHelpers7.updateState(composer, localMap, androidx.compose.ui.node.d.e);
        UiHelpers7.updateState(composer, Integer.valueOf(intHash), androidx.compose.ui.node.d.g);
        UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
        UiHelpers7.updateState(composer, c2, androidx.compose.ui.node.d.d);
        TaskDetailState state = this.taskState;
        TaskItem task = state.task;
        FlashMessage flashMessage = state.flashMessage;
        Function1 onRetry = this.onRetry;
        ComposerMarker empty = ComposerEmpty.EMPTY;
        // Branch order sets priority: a loaded task is shown even if isLoading or hasError is also
        // true, and loading wins over error. With no task, no loading and no error, the last
        // branch emits nothing but still pairs f0 with q(false).
        if (task != null) {
            composer.f0(-1522094545);
            TaskDetailUiKt.TaskDetailContent(task, state.fields, onRetry, state.availableProperties, composer, 0);
            composer.q(false);
        } else if (state.isLoading) {
            composer.f0(-1522086357);
            // Passes fillModifier alone, without the insets applied to the outer node.
            TaskDetailUiKt.TaskDetailLoading(fillModifier, composer, 6);
            composer.q(false);
        } else if (state.hasError) {
            composer.f0(-1522083107);
            String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.task_detail_loading_error, composer);
            boolean onRetryChanged = composer.f(onRetry);
            Object retryCallback = composer.P();
            // The retry callback wrapping onRetry is rebuilt only when composer.f reports onRetry
            // changed or the slot value is ComposerEmpty.EMPTY.
            if (onRetryChanged || retryCallback == empty) {
                retryCallback = new OnRetryLambda(1, onRetry);
                composer.o0(retryCallback);
            }
            JsonErrors.ErrorContent(fillModifier, null, stringResource, null, (Function0) retryCallback, composer, 6, 10);
            composer.q(false);
        } else {
            composer.f0(60306547);
            composer.q(false);
        }
        composer.q(true);
        // Only the message text keys the effect below; a null flashMessage keys it with null.
        String flashKey = flashMessage != null ? flashMessage.message : null;
        boolean stateChanged = composer.f(state);
        Object flashEffect = composer.P();
        i0 snackbarHostState = this.snackbarHostState;
        // The effect object, which captures state and snackbarHostState, is rebuilt when
        // composer.f reports the state changed.
        if (stateChanged || flashEffect == empty) {
            flashEffect = new TaskDetailUiKt$TaskDetailUiContent$8$2$1(state, snackbarHostState, null);
            composer.o0(flashEffect);
        }
        ComposeEffects.rememberCoroutineOneKey(composer, flashKey, (Function2) flashEffect);
        // The snackbar is only emitted for a non-null message; its action adapter wraps onRetry
        // and is rebuilt on the same change test as the retry callback.
        if (flashMessage == null) {
            composer.f0(-450046749);
            composer.q(false);
        } else {
            composer.f0(-450046748);
            boolean onRetryChanged2 = composer.f(onRetry);
            Object flashMessageAction2 = composer.P();
            if (onRetryChanged2 || flashMessageAction2 == empty) {
                flashMessageAction2 = new EventCallbackAdapter(17, onRetry);
                composer.o0(flashMessageAction2);
            }
            com.telmelia.ui.flashmessage.FlashMessageComposables.SnackbarFlashMessage(flashMessage, snackbarHostState, (Function1) flashMessageAction2, composer, 48);
            composer.q(false);
        }
    } else {
        composer.X();
    }
    // Returns Unit on every path, including the one that calls X.
    return Unit.INSTANCE;
  }
}
