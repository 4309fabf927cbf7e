/*
 * Fragment that shows the current subscription's store and the end date of its current period.
 * onCreateView only inflates the layout. onViewCreated binds the two text views and then observes
 * the data model's subscription, so each value the observer receives rewrites both views.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.parseDate
import com.telmelia.R
import com.telmelia.data.DateFormats
import com.telmelia.data.Subscription

class SubscriptionFragment : BaseFragment() {
    lateinit var typeView: TextView
    lateinit var expiresOnView: TextView

    override fun resetCurrentData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
): View {
val view = inflater.inflate(R.layout.fragment_subscription, container, false)
return view
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
super.onViewCreated(view, savedInstanceState)
// The views are bound before the observer is registered because the callback writes to them, and a
// lateinit field throws if it is read before it is set.
expiresOnView = view.findViewById(R.id.expires_on)
typeView = view.findViewById(R.id.subscription_type)

observeState(presenceComponent.dataModel.subscription) { value: Subscription ->
try {
    // The type is written before the date is parsed, so a date that fails to parse still leaves
    // the new store name on screen.
    typeView.text = value.store?.capitalize()
    val date = value.currentPeriodExpiresAt.parseDate()
    expiresOnView.text = DateFormats.shortDate.format(date)
} catch (e: Exception) {
    // incomplete subscription data leaves the remaining views as they are
}

}
}

override fun onStop() {
super.onStop()
}

}
