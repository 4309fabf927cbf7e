/*
 * Exposes the view binding's three-argument inflate as a singleton function object for callers
 * that expect an inflater function.
 */
package com.telmelia.common.android.sharedui.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telmelia.databinding.FragmentScrollableComposeViewBinding

internal object BottomSheetLazyColumnInflate : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScrollableComposeViewBinding by FragmentScrollableComposeViewBinding::inflate
