package unnamed

import android.os.Bundle

import com.telmelia.R

data class ToPhoneNumberChooser(
    private val contactOrUserId: String
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.toPhoneNumberChooser
    }

    override fun getArguments(): Bundle {
        val __out = Bundle()
        // Key string must match the destination's argument name; renaming it breaks the lookup.
        __out.putString("contactOrUserId", this.contactOrUserId)
        return __out
    }
}
