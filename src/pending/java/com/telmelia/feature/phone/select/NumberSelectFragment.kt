/*
 * Shows the phone number list and reacts to it. On view creation the list gets its adapter and a
 * drag helper; afterwards two flows are collected against the view lifecycle. Taps from the
 * adapter close the drawer and are handed to the view model. Each list the view model emits is
 * pushed into the adapter.
 */
package com.telmelia.feature.phone.select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseFragment
import binding.viewBinding
import com.telmelia.R
import com.telmelia.android.common.collectWithLifecycle
import com.telmelia.android.common.fragmentLazy
import com.telmelia.common.android.fragment.ifViewAvailable
import com.telmelia.databinding.FragmentNumberSelectBinding
import drawer.DrawerCoordinator
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * A fragment that shows the list of phone numbers the user can select from.
 *
 * The list can be reordered by dragging its items.
 */
internal class NumberSelectFragment : BaseFragment(R.layout.fragment_number_select, 23) {

    @Inject
    lateinit var drawerCoordinator: DrawerCoordinator

    private val viewModel: NumberSelectViewModel by viewModels()

    private val binding by viewBinding(FragmentNumberSelectBinding::bind)

    private val numberSelectAdapter by fragmentLazy { NumberSelectAdapter(true) }

    /**
     * Created lazily on first use in onViewCreated; the drag callback is given this fragment.
     */
    private val phoneNumberDragHelper by fragmentLazy {
        ItemTouchHelper(AccountApiProvider(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            phoneNumberList.adapter = numberSelectAdapter
            // Attaching here makes dragging act on the same RecyclerView that shows the adapter's
            // items.
            phoneNumberDragHelper.attachToRecyclerView(phoneNumberList)
        }

        setObservers()
    }

    private fun setObservers() {
        collectWithLifecycle(viewLifecycleOwner, numberSelectAdapter.selectPhoneNumber.onEach { phoneNumber ->
            drawerCoordinator.closeDrawer.value = true
            viewModel.selectPhoneNumber(phoneNumber)
        })

        collectWithLifecycle(viewLifecycleOwner, viewModel.phoneNumbers.onEach { phoneNumbers ->
            ifViewAvailable {
                numberSelectAdapter.submitListKeepingScroll(binding.phoneNumberList, null, phoneNumbers)
            }
        })
    }
}
