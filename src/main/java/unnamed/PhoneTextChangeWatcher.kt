package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.telmelia.feature.keypad.KeypadFragment

/** Hands each change of the number field to the keypad's view model as the typed number. */
class PhoneTextChangeWatcher(private val fragment: KeypadFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.updateToNumber(s?.toString().orEmpty())
    }
}
