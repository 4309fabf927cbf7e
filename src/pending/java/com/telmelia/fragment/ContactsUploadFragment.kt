/*
 * Lists the user's contact-sync accounts and lets them add one through Google sign-in, sync one or
 * delete one. onCreateView inflates the layout, gets a list source named "contactSettings" from
 * the account component, keeps it in source and observes it, rebuilding the accounts container on
 * every update. The add button starts Google sign-in, and the result comes back through
 * onActivityResult, which passes the sign-in task to a SignInResultHandler run by TaskRunner.
 * onDestroyView stops the source, so it relies on onCreateView having assigned it first.
 */
package com.telmelia.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.SyncSettings
import com.telmelia.ui.DataActivity
import com.core.data.source.ListSource
import com.core.jobs.SignInResultHandler
import com.core.requests.SettingsParser
import com.core.requests.SettingsRequest
import com.core.util.ErrorReporter
import com.core.util.TaskRunner
import kotlinx.coroutines.launch

class ContactsUploadFragment : BaseFragment() {
    lateinit var accounts: ViewGroup
    lateinit var addAccount: View
    /**
     * Assigned in onCreateView and stopped in onDestroyView; reading it before onCreateView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var source: ListSource<SyncSettings>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_upload_contacts, container, false)?.apply {
            findViewById<ViewGroup>(R.id.accounts).let {
                accounts = it
            }
            addAccount = findViewById<View>(R.id.add_account).apply {
                setOnClickListener {
                    startSignIn("")
                }
            }
        }

        val handler = presenceComponent.account.let {
            it.cachedOrCreate("contactSettings", handler = null, request = SettingsRequest(it, SettingsParser(it), "contactSettings"))
        }
        source = handler

        observeList(handler) {
            // Clearing first means each update rebuilds the whole list instead of appending
            // duplicate rows.
            accounts.removeAllViews()

            // An empty list shows a single prompt cell. Otherwise a subheader comes before the
            // rows, so two settings give three child views: the subheader and two account cells.
            if (it.size == 0) {
                layoutInflater.inflate(R.layout.cell_infoitem, accounts, false).apply {
                    findViewById<TextView>(R.id.name).text = "Add an account to sync your Google Contacts to Callwise"
                    accounts.addView(this)
                }
            } else {
                layoutInflater.inflate(R.layout.cell_subheader, accounts, false).apply {
                    findViewById<TextView>(R.id.name).text = "SYNCED ADDRESS BOOKS"
                    accounts.addView(this)
                }
            }

            it.forEach { source ->
                layoutInflater.inflate(R.layout.cell_account, accounts, false).apply {
                    findViewById<TextView>(R.id.name).text = source.source
                    findViewById<View>(R.id.sync).apply {
                        // The row hides the sync button when the name is null or blank, so the !!
                        // below can only run on a non-null value.
                        if (source.source.isNullOrBlank()) {
                            visibility = View.GONE
                        } else {
                            setOnClickListener {
                                // lifecycleScope cancels this coroutine when the fragment's
                                // lifecycle is destroyed.
                                lifecycleScope.launch {
                                    val context: DataActivity? = dataActivity
                                    requestContacts(context = context, account = source.source!!, useSystemUI = true)
                                }
                            }
                        }
                    }
                    findViewById<View>(R.id.delete).apply {
                        // The row hides the delete button when the id is null or blank, so the !!
                        // below cannot throw.
                        if (source.id.isNullOrBlank()) {
                            visibility = View.GONE
                        } else {
                            setOnClickListener {
                                lifecycleScope.launch {
                                    presenceComponent.account.deleteContactSource(id = source.id!!)
                                }
                            }
                        }
                    }

                    accounts.addView(this)
                }
            }
        }


        return view
    }

    override fun onDataCleared() = Unit

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the list source when the fragment's view is destroyed.
        source.stop()
    }

    fun startSignIn(account: String) {
        // Both !! operators throw if the app instance or its services are null. The same server
        // client id is used for the ID token and for the server auth code, which is requested with
        // forced refresh-token consent.
        val serverClientId = MyApp.instance!!.services!!.config().serverClientId()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.v)
            .apply {
                a.add(GoogleSignInOptions.q)
                a.add(GoogleSignInOptions.r)
            }
            .requestIdToken(serverClientId)
            .requestServerAuthCode(serverClientId, true)
            .requestScopes(
                Scope("https://www.googleapis.com/auth/contacts"),
                *arrayOf(Scope("https://www.googleapis.com/auth/userinfo.email"))
            )
            .apply { b() }
            .build()

        GoogleSignIn.getClient(activity!!, gso).apply {
            d()
            // onActivityResult matches this request code to pick out the sign-in result.
            startActivityForResult(signInIntent, 9001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the sign-in intent started in startSignIn
        if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                // An exception thrown while reading the result or handing off the task is logged
                // and reported instead of crashing the fragment.
                try {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    val activity = dataActivity
                    TaskRunner.execute(SignInResultHandler(this, task, activity))
                } catch (e: Exception) {
                    MyApp.log("Failed to sign-in")
                    ErrorReporter.report(e, "Failed to sign-in")
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled sign-in is only logged. Result codes other than OK and CANCELED are
                // ignored.
                MyApp.log("RESULT_CANCELED")
            }
        }
    }

}
