package unnamed

/**
 * Where the activity's navigation starts over: the home screen (MainFragment) for a signed-in
 * user, the onboarding (sign-in) screen otherwise.
 */
enum class RootDestination {
    Main,
    Onboarding,
}
