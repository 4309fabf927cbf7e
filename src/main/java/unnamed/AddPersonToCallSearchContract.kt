package unnamed

import com.telmelia.domain.api.usecase.CoroutineUseCase

/**
 * The call transfer sheet's participant search: for the typed text in a room, the matching members,
 * shared inboxes, contacts and typed number. Written from its implementation
 * (AddPersonToCallSearchUseCase); it stands nowhere in the tree.
 */
interface AddPersonToCallSearchContract : CoroutineUseCase<RoomSearchParams, AddPersonToCallSearchResult>
