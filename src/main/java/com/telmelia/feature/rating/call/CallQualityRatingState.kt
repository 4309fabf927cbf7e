package com.telmelia.feature.rating.call

/** The call quality rating dialog's state: the option chosen, null until one is. */
data class CallQualityRatingState(
    val selectedOption: Option?,
) {
    /** The two ratings offered; the rating dialog hands the chosen one back as its result. */
    enum class Option {
        Bad,
        Great,
    }
}
