/*
 * Holds one shared policy built from the warmup pool's name. Its source is cacheStrategy, a route
 * created with 5.
 */
package unnamed;

final public class DefaultPolicy extends ValueHolder3 {
    public static final DefaultPolicy INSTANCE;
    static{
        DocWarmupFeature.INSTANCE.getClass();
        String name = DocWarmupFeature.warmupPool.getName();
        PopUpToParam popUpToParam = new PopUpToParam(name, false);

        INSTANCE = new DefaultPolicy(popUpToParam);
    }
    public static final OnboardingStepRoute cacheStrategy = new OnboardingStepRoute(5);
    public static final OnboardingStepRoute defaultStrategy;

    @Override
    public final StrategySource getSource() {
        return DefaultPolicy.defaultStrategy;
    }
    static {
        defaultStrategy = cacheStrategy;
    }
    public DefaultPolicy(PopUpToParam popUpToParam){
        super(popUpToParam);
    }
}
