/*
 * Singleton built with a PopUpToParam named "DocWarmup"; getSource returns a shared
 * OnboardingStepRoute(4), and defaultPool is the same object as warmupPool.
 */
package unnamed;

public final class DocWarmupFeature extends ValueHolder3 {

    public static final DocWarmupFeature INSTANCE = new DocWarmupFeature(new PopUpToParam("DocWarmup", true));
    public static final OnboardingStepRoute warmupPool = new OnboardingStepRoute(4);
    public static final OnboardingStepRoute defaultPool = warmupPool;

    public DocWarmupFeature(PopUpToParam storageKey) {
        super(storageKey);
    }

    @Override
    public final UrlQuery getSource() {
        return defaultPool;
    }
}
