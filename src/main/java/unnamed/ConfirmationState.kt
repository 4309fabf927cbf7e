package unnamed

/** The contact suggestions confirmation's texts (written from its callers): title, subtitle, the confirm button's title. */
data class ConfirmationState(val title: String, val subTitle: String, val buttonTitle: String)
