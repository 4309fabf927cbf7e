/*
 * Shows a blocking error screen picked by the REASON extra, read as an ordinal of ErrorReason.
 * Back presses are ignored. On either screen, ensureLoggedIn leads to login and finishes this
 * activity when the user is not logged in.
 */
package com.telmelia.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.AppRuntime
import app.common.auth.LogonTask
import app.common.util.Logger
import app.common.util.TaskRunner
import com.telmelia.LoginActivity
import com.telmelia.R

class FatalErrorActivity : AppCompatActivity() {

    /**
     * Acts only when not logged in: LogonTask is run, and its callback opens login and finishes
     * this activity. When already logged in, nothing happens and the screen stays.
     */
    fun ensureLoggedIn() {
        if (!AppRuntime.isLoggedIn()) {
            TaskRunner.execute(LogonTask {
                LoginActivity.start(this)
                finish()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which selects NO_PHONE.
        when (ErrorReason.values()[intent.getIntExtra("REASON", 0)].apply {
            Logger.info("ErrorActivity ${name}")
        }) {
            ErrorReason.NO_PHONE -> {
                setContentView(R.layout.error_no_phone)
                findViewById<View>(R.id.link).setOnClickListener {
                    // If no app can open the link, the failure only prints a stack trace.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example"))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                findViewById<View>(R.id.log_out).setOnClickListener {
                    ensureLoggedIn()
                }
            }
            ErrorReason.USER_BLOCKED -> {
                setContentView(R.layout.error_user_blocked)
                findViewById<View>(R.id.link).setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@company.example"))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The blocked screen has no log-out button; it checks login automatically after
                // 10000 ms.
                TaskRunner.executeDelayed(Runnable {
                    ensureLoggedIn()
                }, 10000L)
            }
        }
    }

    /**
     * Empty on purpose in effect, so Back cannot leave the error screen.
     */
    override fun onBackPressed() {}

    companion object {
        enum class ErrorReason {
            NO_PHONE,
            USER_BLOCKED
        }
    }
}
