package unnamed

import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumber5Test {
    private fun number(id: String, users: Int, mutedUntil: Instant? = null) = PhoneNumber5(
        id = PhoneNumberId(id), sid = null, number = null, name = null, symbol = null, role = MemberKind.MEMBER,
        isDnd = false, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
        availabilityHours = AvailabilityHours(false, emptyMap<String, Any>(), null),
        users = List(users) { User(id = "US$it", additionalProperties = emptyMap()) },
        createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = mutedUntil, forward = null,
        ownerId = null, groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null,
        color = null, settings = PhoneNumberSettings("PN1"),
    )

    @Test
    fun aSharedNumberIsAGroupUnlessItIsADirectNumber() {
        assertEquals(listOf(false, true, false), listOf(number("PN1", 1), number("PN1", 2), number("DN1", 3)).map { it.isGroup })
    }

    @Test
    fun mutedOnlyUntilAFutureTime() {
        val now = Clock.System.now()
        assertEquals(
            listOf(false, true, false),
            listOf(number("PN1", 1), number("PN1", 1, now + 1.hours), number("PN1", 1, now - 1.hours)).map { it.isMuted },
        )
    }
}
