package unnamed

/** The phone user picker's events that PhoneUserPickerPresenter handles. */
sealed interface PickerEvent {
    /** The search text changed. */
    data class QueryChanged(val query: String) : PickerEvent

    /** A user's row was tapped. */
    data class UserClicked(val userId: String) : PickerEvent
}
