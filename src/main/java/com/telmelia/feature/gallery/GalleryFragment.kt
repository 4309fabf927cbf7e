/*
 * Shows gallery items in a pager. onCreateView inflates the binding, binds the view model to the
 * navigation arguments, and then collects its state against the view lifecycle. The binding lives
 * from onCreateView until onDestroyView clears it.
 */
package com.telmelia.feature.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import kotlinx.coroutines.flow.onEach
import base.BaseFragment
import com.telmelia.databinding.FragmentGalleryBinding

class GalleryFragment : BaseFragment(R.layout.fragment_gallery) {

    private val viewModel by viewModels<GalleryViewModel>()
    private val navArgs by navArgs<GalleryFragmentArgs>()

    private var binding: FragmentGalleryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)

        viewModel.bind(navArgs)

        // Each emission puts in a new adapter built from the state's items and, when selectedIndex
        // is set, jumps to it without animation; a null binding skips the emission.
        val stateListener = viewModel.state.onEach { state ->
            binding?.let { nonNullBinding ->
                val adapter = GalleryPagerAdapter(childFragmentManager, state.items)

                nonNullBinding.pager.let { pager ->
                    pager.adapter = adapter
                    state.selectedIndex?.let { index ->
                        pager.setCurrentItem(index, false)
                    }
                }
            }
        }
        stateListener.collectOnStart(viewLifecycleOwner)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no view reference once its view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
