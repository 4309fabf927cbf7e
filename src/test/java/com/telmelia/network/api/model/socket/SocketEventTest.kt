package com.telmelia.network.api.model.socket

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import unnamed.JsonConfigurator

/** Socket messages decode into their events with the program's JSON settings; a missing payload fails. */
class SocketEventTest {

    private val json = Json(builderAction = JsonConfigurator(false))

    @Test
    fun decodesAMemberUpdateAndRejectsOneWithoutItsMember() {
        val event = json.decodeFromString<SocketEvent.Account.MemberUpdate>(
            """{"type":"member-update","member":{"id":"m1","firstName":"Ada","unknown":1}}"""
        )
        assertEquals("m1", event.member.id)
        assertEquals("Ada", event.member.firstName)
        // nullable fields without a value are read as null, as the Moshi adapter reads them
        assertNull(event.member.phoneNumbers)
        assertTrue((event as SocketEvent) is SocketEvent.Account.MemberUpdate)

        try {
            json.decodeFromString<SocketEvent.Account.MemberUpdate>("""{"type":"member-update"}""")
            fail("a member update without its member must fail")
        } catch (e: MissingFieldException) {
            assertTrue(e.message!!.contains("member"))
        }
    }
}
