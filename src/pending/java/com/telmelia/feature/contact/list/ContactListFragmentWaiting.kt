package com.telmelia.feature.contact.list

/*
 * ContactListFragment lines that wait on names not in the build yet; they belong in the fragment
 * and go back into it once these compile.
 */

import com.telmelia.common.android.fragment.setFragmentResultListener
import com.telmelia.common.android.parcelable
import com.telmelia.feature.contact.search.CONTACT_SEARCH_ACTION_KEY

/*
 * onCreateView: the screen's content, inside setContent.
 */
            // Arguments are positional and several share the () -> Unit type, so swapping two
            // compiles but wires the wrong handler.
            ContactListScreen(
                viewModel,
                ContactListSendPrimary(viewModel),
                ContactListNoOpViewModel(viewModel),
                ContactListNoOpFragment(this@ContactListFragment),
                ContactListSendSecondary(viewModel),
                ContactListOpenVerification(this@ContactListFragment),
                ContactListUpdateCounts(viewModel),
                ContactListSelectContact(viewModel),
                ContactListNoOpContact(viewModel),
                ContactListSendFromHandle(viewModel),
            )

/*
 * onViewCreated, OpenSearchAction: inside the search sheet's apply block.
 */
                        isLaunchedForResult = true

/*
 * onViewCreated, after the actions' collection.
 */

        // A result without an OpenContactAction returns early and sends nothing. trySend never
        // suspends and its result is ignored, so a failed send is dropped.
        setFragmentResultListener("CONTACT_SEARCH_REQUEST_ID") { _, bundle ->
            viewModel.actionChannel.trySend(
                bundle.parcelable<OpenContactAction>(CONTACT_SEARCH_ACTION_KEY)
                    ?: return@setFragmentResultListener,
            )
        }
