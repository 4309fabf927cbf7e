/*
 * Builds the login screen. It has a Google sign-in button set up from the current URL set's client
 * ID, an email link that swaps in LoginEmailFragment, and an underlined privacy link opened in an
 * external viewer. When there are at least two URL sets, it also lists them with the current one
 * marked. It also starts an asynchronous Firebase instance ID request. markSelectedUrlSet must run
 * after the list cells are added.
 */
package com.telmelia.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.net.URLSet
import app.core.ui.login.UrlSetClickListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.SignInButton
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.telmelia.MyApp
import com.telmelia.R

class LoginMainFragment : LoginFragment() {

    private lateinit var signInButton: SignInButton
    private lateinit var signInWithEmail: TextView
    private lateinit var privacy: TextView
    private lateinit var urlSets: LinearLayout
    private lateinit var version: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.login_fragment_main, container, false)
        signInButton = v.findViewById(R.id.sign_in_button_with_google)
        signInWithEmail = v.findViewById(R.id.sign_in_button_with_email)
        privacy = v.findViewById(R.id.privacy)
        urlSets = v.findViewById(R.id.url_sets)
        version = v.findViewById(R.id.app_version)
        // Only API level 24 and above get the dark brand image.
        if (Build.VERSION.SDK_INT > 23) {
            (v.findViewById(R.id.textView2) as ImageView).setImageResource(R.drawable.ic_brand_dark_medium)
        }
        version.text = "Version: 3.2.7"
        // The current URL set is the receiver here, and its Google client ID is used both for the
        // ID token and for the server auth code, with no forced refresh token.
        val mGoogleSignInClient = MyApp.instance!!.config!!.currentUrlSet().run {
            name()
            val oauth = googleClientId()
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(oauth)
                .requestServerAuthCode(oauth, false)
            builder.b()
            val ok = builder.build()
            GoogleSignIn.getClient(activity!!, ok)
        }

        signInButton.setOnClickListener {
            val signInIntent = mGoogleSignInClient.getSignInIntent()
            // 9001 is the request code that matches the returning sign-in result to this request.
            startActivityForResult(signInIntent, 9001)
        }
        privacy.setOnClickListener {
            val url = "http://www.vendor.example/privacy"
            // Any exception from starting the viewer, such as no app being able to open the link,
            // is swallowed, so the tap does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                loginActivity.startActivity(intent)
            } catch (e: Exception) {
            }
        }
        privacy.paint.isUnderlineText = true
        signInWithEmail.setOnClickListener {
            loginActivity.showFragment(LoginEmailFragment())
        }
        GoogleApiAvailability.getInstance().e(activity)
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                // The failure text is composed but not reported anywhere
                "getInstanceId failed ${task.exception}"
                return@OnCompleteListener
            }
            val token = task.result!!.token
        })

        val inflater = LayoutInflater.from(urlSets.context)
        URLSet.getList().values.apply {
            // With fewer than two URL sets there is nothing to choose, so the list is hidden.
            if (size < 2) {
                urlSets.visibility = View.GONE
            } else {
                for (set in this) {
                    val cell = inflater.inflate(R.layout.cell_url_set, urlSets, false)
                    val name = cell.findViewById<TextView>(R.id.name)
                    cell.setOnClickListener(UrlSetClickListener(this@LoginMainFragment, set))
                    name.text = set.name()
                    urlSets.addView(cell)
                }
                markSelectedUrlSet()
            }
        }
        return v
    }

    private fun markSelectedUrlSet() {
        val set = MyApp.instance!!.config!!.currentUrlSet()
        for (i in 1..urlSets.childCount - 1) {
            val name = urlSets.getChildAt(i).findViewById<TextView>(R.id.name)
            val icon = urlSets.getChildAt(i).findViewById<ImageView>(R.id.icon)
            // Rows are matched by display name. INVISIBLE rather than GONE keeps the icon's space,
            // so the names stay aligned.
            icon.visibility = if (set.name() == name.text) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun T() {
        super.T()
    }

    override fun onPostResume() {
    }
}
