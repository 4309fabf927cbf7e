/*
 * Navigation helpers for an identity-verification flow: read back-stack arguments with defaults,
 * navigate by route, and map route strings to required verification items or to short names. They
 * also fill route placeholders.
 */
package unnamed

import com.stripe.android.identity.networking.models.Requirement

/**
 * Returns false if the entry, its arguments or the key is missing.
 */
fun getBooleanArgument(backStackEntry: BackStackEntry?, key: String): Boolean {
    return backStackEntry?.arguments?.getBoolean(key, false) ?: false
}

/**
 * Returns an empty string if the entry, its arguments or the key is missing.
 */
fun getStringArgument(backStackEntry: BackStackEntry?, key: String): String {
    return backStackEntry?.arguments?.getString(key, "") ?: ""
}

/**
 * Navigates by the route's title and lets the route configure popUpTo on the options builder.
 */
fun NavController.navigateToRoute(route: IdentityDestination) {
    navigate(route.title) {
        route.popUpTo(this)
    }
}

/**
 * Unknown routes yield an empty list rather than an error.
 */
fun requirementsForRoute(route: String): List<Requirement> {
    return when (route) {
        DefaultEffects.STANDARD.route -> {
            listOf(Requirement.BIOMETRICCONSENT)
        }

        DefaultPolicy.cacheStrategy.route -> {
            listOf(Requirement.IDDOCUMENTFRONT, Requirement.IDDOCUMENTBACK)
        }

        FileUploadRoute.FILE_UPLOAD.route -> {
            listOf(Requirement.IDDOCUMENTFRONT, Requirement.IDDOCUMENTBACK)
        }

        SelfieRoute.SELFIE.route -> {
            listOf(Requirement.FACE)
        }

        IndividualChatType.ICON.route -> {
            listOf(
                Requirement.NAME,
                Requirement.DOB,
                Requirement.ADDRESS,
                Requirement.IDNUMBER,
                Requirement.PHONE_NUMBER,
            )
        }

        ElevatedButtonStyle.defaultPadding.route -> {
            listOf(Requirement.PHONE_OTP)
        }

        else -> {
            emptyList()
        }
    }
}

/**
 * Unlike requirementsForRoute, an unknown route throws IllegalArgumentException here.
 */
fun routeToName(route: String) =
    when (route) {
        DefaultEffects.STANDARD.route -> {
            "consent"
        }

        DocWarmupFeature.warmupPool.route -> {
            "document_warmup"
        }

        DefaultPolicy.cacheStrategy.route -> {
            "live_capture"
        }

        FileUploadRoute.FILE_UPLOAD.route -> {
            "file_upload"
        }

        SelfieRoute.SELFIE.route -> {
            "selfie"
        }

        DefaultBackgroundStyle.SOLID_FILL.route -> {
            "confirmation"
        }

        // Three distinct error routes collapse to one name.
        DefaultSchemeHandler.EMPTY.route,
        ErrorRoute.ERROR.route,
        WebErrorRoute.ERROR.route,
        -> {
            "error"
        }

        IndividualChatType.ICON.route -> {
            "individual"
        }

        MissingIdState.SHARED_STATE.route -> {
            "country_not_listed"
        }

        IndividualWelcomeRoute.FIXED_SIZE_EIGHT.route -> {
            "individual_welcome"
        }

        DebugRoute.DEBUG.route -> {
            "debug"
        }

        ElevatedButtonStyle.defaultPadding.route -> {
            "phone_otp"
        }

        else -> {
            throw IllegalArgumentException("Invalid route: $route")
        }
    }

/**
 * Replaces each "{name}" in the built query string in pair order, e.g. "a/{id}" with "id" to 7
 * gives "a/7". A null value becomes "null".
 */
fun fillRoutePlaceholders(
    query: UrlQuery,
    vararg pairs: Pair<String, Any?>,
): String {
    return pairs.fold(query.buildQueryString(), { acc, (placeholder, value) ->
        acc.replace("{$placeholder}", value.toString())
    })
}
