/*
 * Shows a contact inside a bottom sheet by hosting a ContactFragment in the dialog's container
 * layout. It passes the navigation args on to the fragment as bundle arguments. The sheet opens
 * fully expanded and can grow to the full display height.
 */
package com.telmelia.feature.contact.single

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contactdetail.ContactNavArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactDialog :
    BottomSheetDialogFragment(R.layout.dialog_container) {
    private val args:ContactNavArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The child is added only on first creation, because after recreation the fragment manager
        // restores the existing child and adding again would stack a duplicate.
        if (savedInstanceState == null) childFragmentManager.commit {
            val contactId = args.contactId
            val addContact = args.addContact
            val contactFragment = ContactFragment().apply {
                // The add-contact navigation argument travels to the child under the key
                // "newContact", not under its own name.
                arguments = bundleOf(
                    "contactId" to contactId,
                    "newContact" to addContact
                )
            }
            add(
                R.id.dialog_container_fragment_view,
                contactFragment,
                "contactFragment"
            )
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
            val bottomSheetBehavior = (this as BottomSheetDialog).behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The limit is the whole display's height from system resources, not the window's own
            // height.
            bottomSheetBehavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
        }
}
