/*
 * Serializable login payload carrying an access token; @Required forces the default type and
 * platform values into the encoded output.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Keep
@Serializable
class LoginGoogle(var accessToken : String) {
    @Required
    var type = "google-oauth2"
    @Required
    var platform = "android"
}
