package unnamed

import kotlinx.coroutines.flow.Flow

/** The stored organizations, each with the user's membership in it, read through [observeOrganizationsUseCase]. */
class AnalyticsTracker(@JvmField val observeOrganizationsUseCase: ObserveOrganizationsUseCase)

/** The stored organizations with the user's membership in each (its direct number, when it has one). */
fun AnalyticsTracker.observe(): Flow<List<OrganizationEntity>> = observeOrganizationsUseCase.invoke(NoParams, null)
