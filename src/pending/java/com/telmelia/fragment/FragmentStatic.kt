/*
 * Inflates the layout whose id comes from the "LayoutId" argument and returns it without attaching
 * it to the container.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FragmentStatic : BaseFragment() {
    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(arguments?.getInt("LayoutId") ?: 0, container, false)
    }
}
