package com.telmelia.android.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A fragment's view binding is made once per view: reads share it, destroying the view drops it,
 * and the next view gets a new one.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentViewBindingDelegateTest {
    class RootBinding(private val view: View) : ViewBinding {
        override fun getRoot(): View = view
    }

    class BoundFragment : Fragment() {
        val delegate = FragmentViewBindingDelegate(this, ::RootBinding)
        val binding by delegate

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun bindingFollowsTheFragmentsView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BoundFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.root)

        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertNull(fragment.delegate.binding)

        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }
}
