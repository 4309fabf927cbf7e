/*
 * Handles clicks for both buttons of PhonePermissionsFragment, picking the action by the integer
 * id given at construction; either action first publishes app state through the fragment.
 */
package com.telmelia.fragment

import android.view.View
import androidx.core.app.ActivityCompat
import com.telmelia.ui.DataActivity

class PermissionsClickListener(id :Int, fragment: PhonePermissionsFragment): View.OnClickListener {

    private var id = id
    private var fragment: PhonePermissionsFragment = fragment

    override fun onClick(view: View?) {
        when(id)
        {
            0 -> // requestPermissionsButton
            {
                fragment.publishAppState()
                val activity: DataActivity = fragment.dataActivity
                // Requests all three phone permissions with the activity's own request code, so
                // the activity can match the result to this request.
                ActivityCompat.requestPermissions(activity,
                    arrayOf("android.permission.CALL_PHONE", "android.permission.RECORD_AUDIO",
                        "android.permission.READ_PHONE_STATE"), activity.phonePermissionRequest.requestCode)
            }
            1 -> // later
            {    
                fragment.publishAppState()
                fragment.dataActivity.showHome(HomeFragment.HomeMode.HOME)
            }
            else -> throw NullPointerException()
        }
    }

}
