package unnamed;

/**
 * Holds one RetryConfig built at class load by ConversationUiUtils.createTweenSpec with the
 * standard easing curve.
 */
public abstract class FlowDefaults {

  public static final RetryConfig eventBuffer = ConversationUiUtils.createTweenSpec(300, 0, EasingCurves.standard, 2);
}
