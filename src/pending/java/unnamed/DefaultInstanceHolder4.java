/*
 * Subclass of ValueHolder3 whose getSource always returns one shared OnboardingStepRoute(8);
 * DEFAULT is the instance built with null options.
 */
package unnamed;

public final class DefaultInstanceHolder4 extends ValueHolder3 {
    public static final DefaultInstanceHolder4 DEFAULT = new DefaultInstanceHolder4(null);
    public static final OnboardingStepRoute FIXED_SIZE_EIGHT = new OnboardingStepRoute(8);
    /**
     * Same object as FIXED_SIZE_EIGHT, so getSource hands every caller that single instance.
     */
    public static final OnboardingStepRoute FIXED_SIZE_ALIAS = FIXED_SIZE_EIGHT;

    @Override
    public final UrlQuery getSource() {
        return FIXED_SIZE_ALIAS;
    }

    public DefaultInstanceHolder4(HolderOptions options) {
        super(options);
    }
}
