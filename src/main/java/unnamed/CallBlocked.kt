package unnamed

/** A call check's refusal that ConversationViewModel.dial tells as an error (CanPlaceCallUseCase answers none here). */
class CallBlocked
