package com.telmelia.feature.splash

// The splash screen is finished only once every status is finished.
fun combineSplashStatus(
    state1: SplashState.Status,
    state2: SplashState.Status
): SplashState.Status {
    // KEEP while either status is pending; FINISHED only when both are.
    return if (listOf(state1, state2).all { it == SplashState.Status.FINISHED }) {
        SplashState.Status.FINISHED
    } else {
        SplashState.Status.KEEP
    }
}
