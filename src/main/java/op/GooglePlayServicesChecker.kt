package op

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import unnamed.ServiceContext

/** Tells whether Google Play services can be used here; Google sign-in needs them. */
class GooglePlayServicesChecker(private val context: Context) {
    fun check(params: Unit, serviceContext: ServiceContext?): PlayServicesStatus {
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        return if (resultCode == ConnectionResult.SUCCESS) PlayServicesAvailable else PlayServicesUnavailable(resultCode)
    }
}
