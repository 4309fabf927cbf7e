package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.MyApp
import kotlinx.serialization.Serializable

@Keep
@Serializable
class AuthCode(email: String) {
    // Client id taken from the app's auth client configuration
    var client_id: String = MyApp.instance!!.authClient!!.d().d();
    var email: String = email;
    var connection: String = "email"
    var send: String = "code"
}
