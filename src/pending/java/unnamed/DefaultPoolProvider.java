/*
 * Singleton ValueHolder3 built from the name of DocWarmupFeature's warmupPool, wrapped in a
 * PopUpToParam with false. POOL and DEFAULT_POOL hold the same OnboardingStepRoute, which
 * getSource returns on every call.
 */
package unnamed;

public final class DefaultPoolProvider extends ValueHolder3 {
    public static final DefaultPoolProvider INSTANCE;
    public static final OnboardingStepRoute DEFAULT_POOL;
    public static final OnboardingStepRoute POOL;

    static {
        DocWarmupFeature.INSTANCE.getClass();
        String poolName = DocWarmupFeature.warmupPool.getName();
        PopUpToParam param = new PopUpToParam(poolName, false);
        INSTANCE = new DefaultPoolProvider(param);

        OnboardingStepRoute route = new OnboardingStepRoute(12);
        POOL = route;
        DEFAULT_POOL = POOL;
    }

    @Override
    public final UrlQuery getSource() {
        return DEFAULT_POOL;
    }

    public DefaultPoolProvider(PopUpToParam param) {
        super(param);
    }
}
