package unnamed

/** A one-off action of the onboarding (sign-in) screen, handled once by OnboardingFragment. */
interface AuthAction
