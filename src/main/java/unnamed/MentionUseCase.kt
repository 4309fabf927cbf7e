/*
 * Runs one of four operations chosen by the integer kind: filtering members with access, filtering
 * members without access, matching the first organisation, or logging a notification engagement.
 * onInvoke dispatches on kind and casts params to that branch's type. name maps kind to a label
 * the same way, and any kind other than 0, 1 or 2 falls to the engagement branch. getMetadata
 * returns an empty map for every input, and the log level is read from LogLevelDefaults2.current
 * each time it is accessed.
 */
package unnamed

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel

class MentionUseCase(
    private val kind: Int
) : CoroutineUseCase<UseCaseParams, Any> {

    /**
     * The constructor is public, so other kinds can be built, and any value outside 0 to 2,
     * negatives included, behaves like RECORD_ENGAGEMENT.
     */
    companion object {
        val WITH_ACCESS: MentionUseCase = MentionUseCase(0)
        val WITHOUT_ACCESS: MentionUseCase = MentionUseCase(1)
        val ORGANIZATION: MentionUseCase = MentionUseCase(2)
        val RECORD_ENGAGEMENT: MentionUseCase = MentionUseCase(3)
    }

    override val name: String
        get() = when (kind) {
            0 -> "GetMentionMembersWithAccessUseCase"
            1 -> "GetMentionMembersWithoutAccessUseCase"
            2 -> "GetMentionOrganizationUseCase"
            else -> "RecordNotificationEngagementUseCase"
        }
    val requiredPermissions: Set<Any>
        get() = emptySet()
    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getMetadata(params: UseCaseParams): Map<String, Any> =
        emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: UseCaseParams
    ): UseCaseResult<Any> {
        return when (kind) {
            0 -> {
                // Each branch casts params to its type (kinds 0 and 1 share SearchParams). A
                // mismatched params object throws ClassCastException instead of returning a Failure.
                val p = params as SearchParams
                val accountId = p.accountId
                val members = p.members
                val emailsWithAccess = p.emailsWithAccess
                val searchPhrase = p.searchPhrase
                // Keeps members whose email is in the access list, leaving out accountId itself.
                // When the phrase is non-empty, the searchable text must also contain it, ignoring
                // case: for example, "an" matches "Ann" and "Dan".
                val results = members.filter {
                    val member = it.member
                    member.email in emailsWithAccess && member.id != accountId &&
                        (searchPhrase.isEmpty() || member.searchableText.contains(searchPhrase, ignoreCase = true))
                }.sortedWith(MentionUtils.MEMBER_SORT_COMPARATOR)
                SuccessResult(results)
            }

            1 -> {
                val p = params as SearchParams
                val members = p.members
                val emailsWithAccess = p.emailsWithAccess
                val searchPhrase = p.searchPhrase
                val results =
                    members.filter {
                        val member = it.member
                        // This is the reverse of kind 0's access test, but it does not leave out
                        // accountId and it sorts with a different comparator.
                        member.email !in emailsWithAccess &&
                            (searchPhrase.isEmpty() || member.searchableText.contains(searchPhrase, ignoreCase = true))
                    }.sortedWith(MentionUtils.MEMBER_WITHOUT_ACCESS_SORT_COMPARATOR)
                SuccessResult(results)
            }

            2 -> {
                val p = params as SearchParams2
                val organizations = p.organizations
                val searchPhrase = p.searchPhrase
                // Only the first organisation is checked, so a later match is ignored. An empty
                // list, a null name or a name missing a non-empty phrase gives a Failure.
                val org = organizations.firstOrNull()?.takeIf {
                    searchPhrase.isEmpty() || (it.name?.contains(searchPhrase, ignoreCase = true) ?: false)
                }
                if (org != null) {
                    SuccessResult(org)
                } else {
                    Failure(message = "Organization not found", value = Unit)
                }
            }

            else -> {
                val p = params as NotificationEngagementRecord
                val id = p.id
                val type = p.type
                // Tags the entry with the notification id and the type's name.
                AppLogger.logInfo(message = "Notification action triggered: $type") {
                    put("notificationId", id)
                    put("type", type.name)
                }
                SuccessResult(Unit)
            }
        }
    }
}
