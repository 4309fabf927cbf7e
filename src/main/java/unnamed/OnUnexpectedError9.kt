package unnamed

// OriginalName: OnUnexpectedError
data class OnUnexpectedError9(
  @JvmField val reason: String,
)
