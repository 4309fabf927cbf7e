/*
 * Shows a screen that asks for phone permissions and wires its two buttons to
 * PermissionsClickListener with ids 0 and 1. The listener calls back into publishAppState and
 * reads dataActivity. The later button stays hidden and unclickable until the activity reports
 * that permissions are held.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telmelia.MyApp
import com.telmelia.R
import app.core.tasks.AppExecutor
import app.core.tasks.PermissionAction

class PhonePermissionsFragment : BaseFragment() {
    lateinit var requestPermissionsButton: Button
    lateinit var later: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_phone_permissions, container, false)
    }

    fun publishAppState()
    {
        val myApp: MyApp = MyApp.getInstance()
        // The non-null assertion throws if the app has no state yet; otherwise the state is handed
        // to a PermissionAction run on AppExecutor.
        val state = myApp.appState!!

        AppExecutor.execute(PermissionAction(state))

    }

    fun updateLaterButton()
    {
        val haspermissions = dataActivity.hasPermissions(true)

        later.run {
            // Visible and clickable only when hasPermissions(true) returns true.
            visibility = if(!haspermissions) View.INVISIBLE else View.VISIBLE
            isClickable = haspermissions
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        requestPermissionsButton = view.findViewById(R.id.request_permissions)
        requestPermissionsButton.setOnClickListener(PermissionsClickListener(0,this))

        later = view.findViewById(R.id.later)
        later.setOnClickListener(PermissionsClickListener(1,this))

        // Checks now and once more after the delay, so a permission state that changes just after
        // the view appears is still picked up.
        postDelayed(1000){updateLaterButton()}
        updateLaterButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDataCleared() {}

}
