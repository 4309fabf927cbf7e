/*
 * Composable lambda with two modes sharing one state and one fragment callback. The non-zero mode
 * wraps a remembered copy of itself in mode 0 inside OverlayBackground. Mode 0 remembers an action
 * built from the callback and renders NewConversationScreen with the state.
 */
package unnamed;

import com.telmelia.feature.conversation.start.NewConversationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 renders the new conversation screen; any other mode wraps mode 0 in an overlay background.
 */
public final class NewConversationLambda
    implements Function2 {

  public final int mode;
  public final ConversationMarker state;
  public final NewConversationFragment callback;

  public NewConversationLambda(ConversationMarker state, NewConversationFragment callback, int mode) {
    this.mode = mode;
    this.state = state;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    UiComposer composer = (UiComposer) composerArg;
    int flags = (Integer) flagsArg;
    switch (this.mode) {
      case 0:
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // The action is rebuilt only when the callback instance differs from the last
          // composition or nothing has been remembered yet, so recompositions with the same
          // fragment reuse one action object.
          boolean changed = composer.changedInstance(this.callback);
          Object action = composer.rememberedValue();
          if (changed || action == ComposeSentinels.EMPTY) {
            action = new FragmentActionLambda(this.callback, 25);
            composer.updateRememberedValue(action);
          }
          OverlayBackgroundKt.NewConversationScreen(this.state, (Function0) action, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Passes a new mode-0 instance with the same state and callback, so the screen content
          // itself is drawn inside the overlay background.
          OverlayBackgroundKt.OverlayBackground(
              ComposableLambdaFactory.rememberLambda(
                  -510485020,
                  new NewConversationLambda(this.state, this.callback, 0),
                  composer),
              composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
