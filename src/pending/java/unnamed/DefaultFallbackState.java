/*
 * Abstract ValueHolder3 subclass that passes null to its parent and shares one
 * OnboardingStepRoute(9) under two static names.
 */
package unnamed;

public abstract class DefaultFallbackState extends ValueHolder3 {
    public static final OnboardingStepRoute DEFAULT_FACTORY = new OnboardingStepRoute(9);
    public static final OnboardingStepRoute FACTORY_ALIAS = DEFAULT_FACTORY;

    protected DefaultFallbackState() {
        super(null);
    }
}
