/*
 * Routes an incoming tel: intent without showing any UI of its own. With no session it opens
 * login. With a parsed number it opens the contact page for ACTION_VIEW, and for any other action
 * it starts CallingActivity from the session's default number.
 */
package com.telmelia.call

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.util.log
import com.telmelia.LoginActivity
import com.telmelia.MyApp
import com.telmelia.data.PhoneInfo
import com.telmelia.data.Subs
import com.telmelia.ui.CallingActivity
import com.telmelia.ui.DataActivity

class CallProxyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val myApp = MyApp.instance!!

        if (myApp.session == null) {
            LoginActivity.start(this)
        } else {
            intent.data

            // Drops the first four characters, so "tel:123" becomes "123", then takes the E.164
            // form from PhoneInfo.parse; a null parse result leaves phoneNumber null.
            val phoneNumber = intent?.dataString?.substring("tel:".length).let {
                    PhoneInfo.parse(it)?.e164PhoneNumber
                }

            if (phoneNumber != null) {
                if (Intent.ACTION_VIEW == intent?.action) {
                    DataActivity.openContactPage(this, phoneNumber)
                } else {
                    myApp.analytics.log("Proxy")
                    // Re-reads the session; both a null session and a missing default number give
                    // the same message.
                    val session = myApp.session
                    if (session != null) {
                        val number = session.repo?.getDefaultPhoneNumber()
                        if (number != null)
                            CallingActivity.start(this, number, Subs(phoneNumber))
                        else
                            MyApp.showMessage("Please set-up a phone number")
                    } else{
                        MyApp.showMessage("Please set-up a phone number")
                    }
                }
            } else
                MyApp.showMessage("Please provide phone number")

        }
        // Reached on every path, so this activity never stays on screen.
        finish()
    }
}
