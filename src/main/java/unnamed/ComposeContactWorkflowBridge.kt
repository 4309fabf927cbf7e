package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.phone.action.ActionContactType
import com.telmelia.feature.phone.action.NumberAction

/** To the choice of the user's number to call or message [toNumber] from (NumberActionFragment). */
data class ComposeContactWorkflowBridge(
    private val action: NumberAction,
    private val toNumber: PhoneNumberValueParcelable,
    private val toActionType: ActionContactType,
) : NavDirections {
    override val actionId: Int get() = R.id.toNumberAction

    override val arguments: Bundle get() {
        val __out = Bundle()
        // The keys are the destination's argument names (NumberActionFragmentArgs reads them).
        __out.putSerializable("action", this.action)
        __out.putParcelable("toNumber", this.toNumber)
        __out.putParcelable("toActionType", this.toActionType)
        return __out
    }
}
