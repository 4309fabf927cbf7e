package unnamed

/**
 * The voice push token registration [registrationId] an operation acts on.
 */
data class RegistrationParams(val registrationId: String) {
    override fun toString() = "Params(registrationId=$registrationId)"
}
