/*
 * Hosts the call tag filter screen in a fragment. The root screen is built from the phone channel
 * id argument, navigation runs through the injected Circuit, and pushing further screens is
 * refused. When a back press carries a CallTagFilterResult, the selected tag ids are posted as a
 * fragment result on the activity's fragment manager, and then the base back handling runs.
 */
package com.telmelia.featurev2.home

import androidx.core.os.bundleOf
import com.telmelia.navigation.CallTagFilterResult
import com.telmelia.navigation.CallTagFilterScreen
import com.telmelia.navigation.LegacyScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.screen.PopResult

@AndroidEntryPoint
class CallTagFilterFragment : Hilt_CallTagFilterFragment() {

    @Inject
    lateinit var circuit: Circuit

    override val rootScreen: LegacyScreen
        get() {
            // checkNotNull throws IllegalStateException when the fragment was created without the
            // phone channel id argument.
            val phoneChannelId = checkNotNull(requireArguments().getString(ARG_PHONE_CHANNEL_ID))
            return CallTagFilterScreen(
                phoneChannelId = phoneChannelId,
            )
        }
    override val navigator: Circuit
        get() = circuit

    override fun pushScreen(screen: LegacyScreen): Boolean = false

    override fun handleBackPress(lifecycle: PopResult?) {
        if (lifecycle is CallTagFilterResult) {
            requireActivity().supportFragmentManager.setFragmentResult(
                RESULT_KEY,
                bundleOf(
                    SELECTED_TAG_IDS_ARG to ArrayList(lifecycle.selectedTagIds),
                ),
            )
        }
        super.handleBackPress(lifecycle)
    }

    companion object {
        const val RESULT_KEY = "call_tag_filter_result"
        const val SELECTED_TAG_IDS_ARG = "selected_tag_ids"
        private const val ARG_PHONE_CHANNEL_ID = "phoneChannelId"
    }
}
