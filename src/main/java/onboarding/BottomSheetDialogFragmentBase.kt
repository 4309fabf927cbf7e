package onboarding

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that, once its view is made, brings its state up to date and starts its observers. */
abstract class BottomSheetDialogFragmentBase : BottomSheetDialogFragment() {
    abstract fun setObservers()

    abstract fun updateState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateState()
        setObservers()
    }
}
