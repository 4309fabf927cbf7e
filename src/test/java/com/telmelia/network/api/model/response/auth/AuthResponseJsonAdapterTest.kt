/*
 * Uses a plain Moshi instance with no added adapters, so the AuthResponse adapter can only be the
 * generated one. The test reads a reply with an unknown key and a null token, writes a copy back
 * to check key names and order, then reads a reply lacking refresh_token.
 */
package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The sign-in reply is read and written by its generated Moshi adapter; a missing token fails the read. */
class AuthResponseJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(AuthResponse::class.java)

    @Test
    fun readsAndWritesTheSignInReplyAndRejectsAMissingToken() {
        // The adapter's name shows that the generated adapter was picked, not a reflective one.
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(AuthResponse)"))

        val read = adapter.fromJson(
            """{"id_token":"i","refresh_token":"r","access_token":null,"token_type":"Bearer","extra":1}"""
        )!!
        // The unknown extra key is skipped and the explicit null access_token is accepted.
        assertEquals(AuthResponse("i", "r", null, "Bearer"), read)
        assertNull(read.access_token)

        assertEquals(
            """{"id_token":"i","refresh_token":"r","access_token":"a","token_type":"Bearer"}""",
            adapter.toJson(read.copy(access_token = "a"))
        )

        try {
            // access_token is also absent here, but only refresh_token is required to appear in
            // the error message.
            adapter.fromJson("""{"id_token":"i","token_type":"Bearer"}""")
            fail("a missing refresh_token must fail")
        } catch (e: JsonDataException) {
            assertTrue(e.message!!.contains("refresh_token"))
        }
    }
}
