package unnamed

import com.telmelia.domain.api.usecase.CoroutineUseCase

/**
 * The call transfer sheet's participant search: for the typed text in a room, the matching members,
 * shared inboxes, contacts and typed number (implemented by
 * AddPersonToCallSearchUseCase).
 */
interface AddPersonToCallSearchContract : CoroutineUseCase<RoomSearchParams, AddPersonToCallSearchResult>
