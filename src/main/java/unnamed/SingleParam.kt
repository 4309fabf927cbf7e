package unnamed

/** Use-case parameters that are one value (ConversationViewModel.dial's name for [ValueBox]). */
typealias SingleParam<T> = ValueBox<T>
