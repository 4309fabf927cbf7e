package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.MyApp
import kotlinx.serialization.Serializable

@Keep
@Serializable
class AuthCode private constructor() {
    // Client id taken from the app's auth client configuration
    var client_id: String = MyApp.instance!!.authClient!!.d().d();
    var email: String = "";
    var connection: String = "email"
    var send: String = "code"

    constructor(email: String) : this() {
        this.email = email
    }
}
