package unnamed

/** The contact suggestions confirmation's texts: title, subtitle, the confirm button's title. */
data class ConfirmationState(val title: String, val subTitle: String, val buttonTitle: String)
