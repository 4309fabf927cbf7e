package com.telmelia.identity.auth

/**
 * A sign-in through the hosted (universal) login page. [LoginFlow] says which of the page's
 * connections to open: its [LoginFlow.senderPhoneNumber] is the connection name (for example
 * "email", the email-code connection) that the Auth0 launcher passes as `connection`.
 */
interface AuthLoginAction {
    class LoginFlow(val senderPhoneNumber: String)
}
