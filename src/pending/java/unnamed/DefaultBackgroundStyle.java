/*
 * Singleton ValueHolder3, built with a null argument, whose source is always the shared route
 * created with 1; DEFAULT_FILL is merely another name for SOLID_FILL.
 */
package unnamed;

public final class DefaultBackgroundStyle extends ValueHolder3 {

    public static final DefaultBackgroundStyle INSTANCE = new DefaultBackgroundStyle(null);

    public static final OnboardingStepRoute SOLID_FILL = new OnboardingStepRoute(1);
    public static final OnboardingStepRoute DEFAULT_FILL = DefaultBackgroundStyle.SOLID_FILL;

    @Override
    public final UrlQuery getSource() {
        return DEFAULT_FILL;
    }

    public DefaultBackgroundStyle(PopUpToParam ui) {
        super(ui);
    }
}
