package delegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telmelia.R
import com.telmelia.databinding.FragmentNumberSelectBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewbinding.viewBinding

/** A fragment keeps one binding per view: the same binding while the view lives, a new one for the next view. */
@RunWith(RobolectricTestRunner::class)
class FragmentViewBindingDelegateTest {
    class NumbersFragment : Fragment() {
        val binding by viewBinding(FragmentNumberSelectBinding::bind)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_number_select, container, false)
    }

    @Test
    fun bindingLastsAsLongAsTheView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NumbersFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.root)

        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }
}
