package com.telmelia.models.notification

/**
 * The notifications the app posts itself rather than from a push: the signed-out notice after a
 * failed token refresh ([LoggedOut]) and the one for a logged-out auth state.
 */
enum class LocalNotificationType {
    LoggedOut,
    UserAuthStateLoggedOut,
}
