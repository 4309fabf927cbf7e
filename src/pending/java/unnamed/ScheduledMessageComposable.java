/*
 * Composable body that draws the scheduled-message screen by passing a stored view state and its
 * callbacks to ScheduleMessageContent.
 */
package unnamed;

import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduledMessageComposable implements Function2 {
  public final Function2 content;
  public final Function0 onBackClick;
  public final Function0 onCancelClick;
  public final Function0 onDiscardClick;
  public final Function0 onEditClick;
  public final Function0 onDeleteClick;
  public final Function0 onSendNowClick;
  public final Function0 onRetryClick;
  public final Function0 onPreviewClick;
  public final Function0 onDismiss;
  public final Function0 onSaveClick;
  public final Function1 onDateSelected;
  public final Function1 onMessageChanged;
  public final ScheduleMessageViewState viewState;

  /**
   * Stores the view state and thirteen callbacks, keeping them in the order they are received.
   */
  public ScheduledMessageComposable(ScheduleMessageViewState scheduleMessageViewState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function1 function12, Function0 function09, Function2 function2, Function0 function010, int i) {
    viewState = scheduleMessageViewState;
    onDateSelected = function1;
    onCancelClick = function0;
    onBackClick = function02;
    onSaveClick = function03;
    onDiscardClick = function04;
    onRetryClick = function05;
    onEditClick = function06;
    onDeleteClick = function07;
    onSendNowClick = function08;
    onMessageChanged = function12;
    onPreviewClick = function09;
    content = function2;
    onDismiss = function010;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Receives the composer and a boxed int; the int only passes a getClass null check and does
    // not affect the call.
    ComposerScope composer = (ComposerScope) obj;
    ((Integer) obj2).getClass();
    // The flags value passed on is computed by ComposeHelpers2.mixBits(9) on every call rather
    // than taken from the incoming int.
    int myMixBits = ComposeHelpers2.mixBits(9);
    // Callbacks go out in the same order the constructor took them in, so reordering either list
    // must be matched in the other.
    ScheduleMessageScreenKt.ScheduleMessageContent(viewState, onDateSelected, onCancelClick, onBackClick, onSaveClick, onDiscardClick, onRetryClick, onEditClick, onDeleteClick, onSendNowClick, onMessageChanged, onPreviewClick, content, onDismiss, composer, myMixBits);
    // Unit.INSTANCE is returned because Function2 must produce a value.
    return Unit.INSTANCE;
  }
}
