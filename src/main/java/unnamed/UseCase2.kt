package unnamed

/**
 * A use case as a provider hands it over, its parameter and result types unnamed: the logout
 * bridge runs the post-logout use case through it with the logout's [LogoutParams].
 */
typealias UseCase2 = UseCase<Any?, Any?>
