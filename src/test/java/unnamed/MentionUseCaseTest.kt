package unnamed

import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The mention searches over one SearchParams: with access leaves out the caller and members
 * without access; without access keeps only those; both match the phrase in name or email and
 * sort by name. The organization search matches the first organization's name or fails.
 */
class MentionUseCaseTest {
    private fun member(id: String, first: String, last: String, email: String) = MemberWithPresence2(
        OrganizationMember(id, "org", MemberKind.MEMBER, null, email, first, last, null, null, null, null, null, null, ArrayList()),
        null,
    )

    private val me = member("u1", "Ann", "Lee", "ann@x.io")
    private val zoe = member("u2", "zoe", "Park", "zoe@x.io")
    private val bob = member("u3", "Bob", "Stone", "bob@x.io")
    private val guest = member("u4", "Al", "Gore", "al@y.io")

    private fun ids(result: UseCaseResult<Any>) =
        ((result as SuccessResult).value as List<*>).map { (it as MemberWithPresence2).member.id }

    @Test
    fun searchesMembersAndOrganization() = runBlocking {
        val members = listOf(zoe, guest, me, bob)
        val withAccess = listOf("ann@x.io", "zoe@x.io", "bob@x.io")

        val all = MentionUseCase.WITH_ACCESS.invokeWithDefaults(SearchParams("", members, withAccess, accountId = "u1"))
        assertEquals(listOf("u3", "u2"), ids(all))
        val byEmail = MentionUseCase.WITH_ACCESS.invokeWithDefaults(SearchParams("ZOE@", members, withAccess, accountId = "u1"))
        assertEquals(listOf("u2"), ids(byEmail))
        val without = MentionUseCase.WITHOUT_ACCESS.invokeWithDefaults(SearchParams("gore", members, withAccess))
        assertEquals(listOf("u4"), ids(without))

        val org = OrganizationEntity(id = "o1", name = "Acme Inc")
        assertEquals(SuccessResult(org), MentionUseCase.ORGANIZATION.invokeWithDefaults(SearchParams2(listOf(org), "acme")))
        assertTrue(MentionUseCase.ORGANIZATION.invokeWithDefaults(SearchParams2(listOf(org), "zzz")) is Failure)
    }
}
