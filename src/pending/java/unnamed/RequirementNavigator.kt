package unnamed

import android.content.Context
import android.util.Log
import com.telmelia.R
import com.stripe.android.identity.networking.models.Requirement
import com.stripe.android.identity.viewmodel.c

/**
 * Keeps no state; every call works only on the controller and view model passed in.
 */
internal object RequirementNavigator {

    /**
     * Routes that make [c.G] get called when they are found on the back stack.
     */
    val knownRoutes = setOf(
        DefaultPolicy.cacheStrategy.getSource(),
        AlternatePolicy.cacheStrategy.getSource(),
    )

    /**
     * Updates the view model's requirements from the routes of the root and the current
     * back stack entries.
     *
     * @return the result of [NavController.isReady].
     */
    fun applyRequirements(
        navController: NavController,
        viewModel: c
    ): Boolean {
        // The root entry is handled first, then the current entry
        val rootNode = navController.backStack.rootNode()
        // Null when there is no root node or its destination has no route, which skips every root
        // update below.
        val rootRoute = rootNode?.entry?.destination?.route as String?
        if (rootRoute != null) {
            if (knownRoutes.contains(rootRoute)) {
                viewModel.G()
            }
            if (rootRoute == ConsentRoute.signIn.getSource()) {
                viewModel.H()
            }
            // Runs after the G and H checks, so for one entry the F calls always follow G and H.
            for (requirement in requirementsForRoute(rootRoute)) {
                viewModel.F(requirement)
            }
        }
        // The current entry gets the same checks as the root. The DocWarmup check below is applied
        // to it alone, not to the root.
        val route = navController.currentNode()?.entry?.destination?.route as String?
        if (route != null) {
            if (knownRoutes.contains(route)) {
                viewModel.G()
            }
            if (route == ConsentRoute.signIn.getSource()) {
                viewModel.H()
            }
            // Arriving at the document warmup route calls both G and H and adds the front, back
            // and face requirements, whatever the route lookup yields.
            if (route == DocWarmupFeature.route.getSource()) {
                viewModel.G()
                viewModel.H()
                for (requirement in listOf(
                    Requirement.IDDOCUMENTFRONT,
                    Requirement.IDDOCUMENTBACK,
                    Requirement.FACE
                )) {
                    viewModel.F(requirement)
                }
            }
            for (requirement in requirementsForRoute(route)) {
                viewModel.F(requirement)
            }
        }
        // The result does not depend on the updates above; they run even when this returns false.
        return navController.isReady()
    }

    /**
     * Navigate to the page that will collect the missing requirements for the given VerificationPage.
     * Based on the requirements, it will navigate to the appropriate screen.
     *
     * @param verificationPage The VerificationPage object containing the requirements.
     */
    suspend fun navigateToRequirement(
        navController: NavController,
        verificationPage: VerificationPage,
        onPhoneOtp: () -> Unit,
        onIdDocumentBack: () -> Unit,
        onOther: suspend () -> Unit
    ) {
        // check the requirements in order: navigate to the first one found
        val missing =
            verificationPage.requirements.missings
        // Branch order sets the priority: only the first missing requirement found is acted on, so
        // PHONE_OTP wins over all others. A null missing list matches no branch and ends in
        // onOther.
        when {
            missing?.contains(Requirement.PHONE_OTP) == true -> {
                onPhoneOtp()
            }
            missing?.contains(Requirement.BIOMETRICCONSENT) == true -> {
                navigateToRoute(navController, DefaultEffects.EMPTY)
            }
            missing?.contains(Requirement.IDDOCUMENTFRONT) == true -> {
                navigateToRoute(navController, DocWarmupFeature)
            }
            missing?.contains(Requirement.IDDOCUMENTBACK) == true -> {
                onIdDocumentBack()
            }
            missing?.contains(Requirement.FACE) == true -> {
                navigateToRoute(navController, DefaultPoolProvider)
            }
            // Any one of these five fields missing is enough to open the individual details
            // screen.
            missing?.intersect(
                listOf(
                    Requirement.IDNUMBER,
                    Requirement.DOB,
                    Requirement.NAME,
                    Requirement.ADDRESS,
                    Requirement.PHONE_NUMBER
                )
            )?.isNotEmpty() == true -> {
                navigateToRoute(navController, IndividualChatType.INDIVIDUAL)
            }
            else -> {
                // Reached when nothing is missing, or only requirements not checked above.
                onOther()
                return
            }
        }
    }

    /**
     * Shows the error screen with the generic title, description and button texts,
     * using the [DefaultEffects.STANDARD] route.
     *
     * @param context the context to retrieve strings
     */
    fun showError(
        navController: NavController,
        context: Context
    ) {
        // Leaves forceValue and requirement unset, so this screen never asks for a forced
        // confirmation.
        navigateToRoute(
            navController,
            DialogState(
                title = context.getString(R.string.stripe_error),
                body = context.getString(R.string.stripe_unexpected_error_try_again),
                navigableRoute = DefaultEffects.STANDARD.getSource(),
                detail = context.getString(R.string.stripe_go_back),
                bodyUseComposeRender = false
            )
        )
    }

    /**
     * Navigates to an error screen built from [sessionRecord], using default strings for missing texts.
     * The screen keeps [route] only if it belongs to the record's requirement, else "UnexpectedRoute".
     */
    fun navigateWithRoute(
        navController: NavController,
        route: String,
        sessionRecord: SessionRecord,
        onError: (Throwable) -> Unit
    ) {
        val context = navController.context
        val missingRequirement = sessionRecord.requirement
        // True only for a non-empty forceValue whose requirement is in Requirement.e; a null
        // forceValue gives false.
        val forcedRequirement = sessionRecord.forceValue?.let {
            it.isNotEmpty() && Requirement.e.contains(missingRequirement)
        } ?: false

        // The unsupported case is logged and sent to onError, but nothing is thrown, so the error
        // screen below is still shown.
        sessionRecord.forceValue?.let {
            if(
                it.isNotEmpty() && !Requirement.e.contains(missingRequirement)
            ) {
                val errorMessage = "received unsupported requirement for forceConfirm: $missingRequirement"
                IllegalStateException(errorMessage).also { error ->
                    Log.e("NavController", error.message, error)
                    onError(error)
                }
            }
        }
        navigateToRoute(
            navController,
            DialogState(
                title = sessionRecord.title ?: context.getString(R.string.stripe_error),
                body = sessionRecord.message ?: context.getString(R.string.stripe_unexpected_error_try_again),
                forceValue = sessionRecord.forceValue?.takeIf { forcedRequirement },
                requirement = missingRequirement.takeIf { forcedRequirement },
                detail = sessionRecord.buttonText ?: context.getString(R.string.stripe_go_back),
                navigableRoute =
                    when(missingRequirement) {
                        // Each requirement accepts only the route listed for it here. Any other
                        // route is replaced by "UnexpectedRoute".
                        Requirement.BIOMETRICCONSENT -> {
                            route == DefaultEffects.STANDARD.getSource()
                        }
                        Requirement.IDDOCUMENTBACK,
                        Requirement.IDDOCUMENTFRONT -> {
                            route == DefaultPolicy.cacheStrategy.getSource() || route == AlternatePolicy.cacheStrategy.getSource()
                        }
                        Requirement.FACE -> {
                            route == ConsentRoute.signIn.getSource()
                        }
                        Requirement.IDNUMBER,
                        Requirement.DOB,
                        Requirement.NAME,
                        Requirement.ADDRESS,
                        Requirement.PHONE_NUMBER-> {
                            route == IndividualChatType.ICON.getSource()
                        }
                        Requirement.PHONE_OTP -> {
                            route == ElevatedButtonStyle.defaultPadding.getSource()
                        }
                    }.let { if(!it) "UnexpectedRoute" else route },
                bodyUseComposeRender = false
            )
        )
    }

    /**
     * Navigates to the state built by [ComposeComponents2.buildStripeErrorState].
     *
     * @param context the context to retrieve strings
     */
    fun navigateToDefault(
        navController: NavController,
        context: Context
    ) {
        // Always shows the same fixed error state for the given context.
        navigateToRoute(navController, ComposeComponents2.buildStripeErrorState(context))
    }
}
