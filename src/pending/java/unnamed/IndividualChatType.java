/*
 * Declares the INDIVIDUAL instance, built from a PopUpToParam with "Individual" and true;
 * getSource returns the shared ICON route for every instance.
 */
package unnamed;

public final class IndividualChatType extends ValueHolder3 {
    public static final IndividualChatType INDIVIDUAL = new IndividualChatType(new PopUpToParam("Individual", true));
    public static final OnboardingStepRoute ICON = new OnboardingStepRoute(7);
    /**
     * The same object as ICON, so an identity comparison matches either name.
     */
    public static final OnboardingStepRoute DEFAULT_ICON = ICON;

    @Override
    public final UrlQuery getSource() {
        return DEFAULT_ICON;
    }

    public IndividualChatType(PopUpToParam popUpToParam) {
        super(popUpToParam);
    }
}
