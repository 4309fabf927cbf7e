package unnamed

/**
 * The phone user picker's load status (PhoneUserPickerPresenter's ContentStatus, ErrorStatus and
 * LoadingStatus).
 */
sealed interface PickerStatus {
    data object Content : PickerStatus

    data object Error : PickerStatus

    data object Loading : PickerStatus
}
