package unnamed

/** A response object that NullableBooleanWrapperAdapter reads. */
data class BooleanWrapper(
    @JvmField val value: Boolean?,
)
