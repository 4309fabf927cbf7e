/*
 * A ValueHolder3 whose EMPTY instance holds null, and whose getSource always returns the shared
 * STANDARD route built with 2.
 */
package unnamed;

public final class DefaultEffects extends ValueHolder3 {
    public static final DefaultEffects EMPTY = new DefaultEffects(null);
    public static final OnboardingStepRoute STANDARD = new OnboardingStepRoute(2);
    public static final OnboardingStepRoute DEFAULT = STANDARD;

    public DefaultEffects(PopUpToParam popUpToParam) {
        super(popUpToParam);
    }

    @Override
    public final UrlQuery getSource() {
        return DEFAULT;
    }
}
