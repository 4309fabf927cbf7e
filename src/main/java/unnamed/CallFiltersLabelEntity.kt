package unnamed

/** One row of `call_filters_label`: a call label the phone number's call filter selects. */
data class CallFiltersLabelEntity(
    @JvmField
    val phoneNumberId: String,
    @JvmField
    val labelId: String
)
