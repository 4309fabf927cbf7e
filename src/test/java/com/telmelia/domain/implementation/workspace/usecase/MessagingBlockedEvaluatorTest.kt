package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase.Country
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BlockedForAdmin
import unnamed.BlockedForMember
import unnamed.MemberEntity
import unnamed.NotBlocked
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberServices
import unnamed.TollFreeNumberRegistrationEntity
import unnamed.TooltipsFlagsEntity
import unnamed.VerificationInProgress

/**
 * Toll-free messaging (the quick reply's second check): from a toll-free number to a US or
 * Canadian number, an unregistered number is blocked (for an admin or a member), a submitted one
 * is in verification with the country's messaging allowance, an approved one is not blocked.
 */
class MessagingBlockedEvaluatorTest {
    private fun member(role: String) = MemberEntity("US1", null, role, null, null, null, null, null, null, null, null, "", null)
    private val tollFree = PhoneNumberEntity("PN1", null, "+18005550100", null, null, null, null, null, false, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, PhoneNumberAutoRecordSettings(false, false))
    private fun registration(status: String) = TollFreeNumberRegistrationEntity("PN1", status, null, true, false)
    private val flags = TooltipsFlagsEntity(null, null)

    private fun evaluate(role: String, registration: TollFreeNumberRegistrationEntity?, to: String = "+12025550143") =
        evaluateMessagingBlocked(true, member(role), tollFree, registration, flags, listOf(PhoneNumberServices.parser.parseToE164(to)))

    @Test
    fun registrationDecidesTollFreeMessaging() {
        assertEquals(BlockedForAdmin(Country.USA), evaluate("owner", null))
        assertEquals(BlockedForMember(Country.USA), evaluate("member", registration("draft")))
        assertEquals(VerificationInProgress(Country.Canada, true, false), evaluate("member", registration("submitted"), "+14165550123"))
        assertEquals(NotBlocked, evaluate("member", registration("approved")))
        // Outside the US and Canada nothing is blocked.
        assertEquals(NotBlocked, evaluate("owner", null, "+442079460000"))
        // An emergency number has no region.
        assertEquals(NotBlocked, evaluate("owner", null, "911"))
    }
}
