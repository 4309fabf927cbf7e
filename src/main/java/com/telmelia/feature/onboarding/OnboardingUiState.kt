package com.telmelia.feature.onboarding

/** The onboarding screen's state: Google sign-in is offered only when Play Services are there. */
data class OnboardingUiState(
    val isPlayServicesAvailable: Boolean,
)
