package unnamed

import com.telmelia.domain.implementation.call.usecase.UpdateCallQualityWarningsDataUseCase

/*
 * Names that the voice cache observer calls, over the build's classes.
 */

/** Records whether a room's call has current quality warnings. */
internal typealias UpdateRoomCallQualityWarningsUseCase = UpdateCallQualityWarningsDataUseCase
