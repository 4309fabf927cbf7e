package bottomsheetui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmelia.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The list sheet's base: a bottom sheet dialog showing `fragment_bottom_sheet` (a title over a
 * list). Its view models come from the graph through the host activity's view-model factory
 * (the default factory makes those the graph does not hold).
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sheet, container, false)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
}
