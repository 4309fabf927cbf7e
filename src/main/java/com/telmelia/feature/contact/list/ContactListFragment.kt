package com.telmelia.feature.contact.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DrawerEvents

/**
 * The contact list with its search field; the title opens the app's side drawer.
 */
@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment() {

    val viewModel: ContactListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ContactListContent(
                viewModel,
                // app drawer
                onTitleClick = { this@ContactListFragment.lifecycleScope.launch { DrawerEvents.open() } },
            )
        }
    }
}
