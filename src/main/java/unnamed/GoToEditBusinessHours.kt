package unnamed

/** Opens the business-hours editor of the number (like GoToName). */
data class GoToEditBusinessHours(val phoneNumberId: String) : Action4
