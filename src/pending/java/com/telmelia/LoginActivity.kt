/*
 * Hosts the login screens in one container while the window draws behind a translucent status bar.
 * onCreate sets the window flags before setContentView and attaches InsetsListener so the
 * container ignores the top inset. It shows LoginMainFragment only on first creation. Later
 * screens go through showLoginFragment, and the companion start adds FLAG_ACTIVITY_NEW_TASK when
 * the caller is not an Activity.
 */
package com.telmelia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.core.session.CompositeDisposable
import com.telmelia.ui.login.LoginFragment
import com.telmelia.ui.login.LoginMainFragment

class LoginActivity : AppCompatActivity() {
    val subscriptions = CompositeDisposable()

    var label: String? = null

    /**
     * Replaces the container's fragment and records the transaction, so Back returns to the
     * previous login screen.
     */
    fun showLoginFragment(fragment: LoginFragment) {
        supportFragmentManager.beginTransaction().replace(R.id.main_login_fragment, fragment).addToBackStack(null).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = getColor(R.color.back)
        }

        setContentView(R.layout.activity_main)

        val view = findViewById<View>(R.id.main_login_fragment)
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view))

        supportActionBar?.hide()

        // After recreation the fragment manager restores its fragments itself, so replacing here
        // would reset the user to the first screen.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.main_login_fragment, LoginMainFragment()).commit()
    }

    companion object {
        fun start(context: Context) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which
            // the else branch adds.
            if (context is Activity)
                context.startActivity(Intent(context, LoginActivity::class.java))
            else
                context.startActivity(Intent(context, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
    }
}
