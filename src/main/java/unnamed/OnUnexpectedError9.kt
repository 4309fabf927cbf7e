package unnamed

// OriginalName: OnUnexpectedError
data class OnUnexpectedError9(
  val reason: String,
)
