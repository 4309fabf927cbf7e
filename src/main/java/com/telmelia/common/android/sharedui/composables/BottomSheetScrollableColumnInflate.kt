/*
 * Delegates to the same binding inflate as BottomSheetLazyColumnInflate, as a separate singleton
 * function object with an identical signature.
 */
package com.telmelia.common.android.sharedui.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telmelia.databinding.FragmentScrollableComposeViewBinding

internal object BottomSheetScrollableColumnInflate : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScrollableComposeViewBinding by FragmentScrollableComposeViewBinding::inflate
