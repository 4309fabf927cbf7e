/*
 * Emoji picker for the presence symbol, opened by PresenceClickListener index 0. On selection it
 * writes the emoji into the settings screen's symbol text and goes back. The settings screen is
 * found through the fragment manager under the tag "presenceSettings". While its view exists it
 * also holds a presence subscription for the signed-in account. onDestroyView removes that
 * subscription.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.telmelia.R
import com.telmelia.data.UserPresence
import com.telmelia.emoji.Emoji
import com.telmelia.emoji.EmojiView

import shared.core.presence.ActivityStore

class PresenceSymbolFragment : BaseFragment() {

    /**
     * Kept so onDestroyView can unsubscribe. It is null when no account was signed in or after
     * teardown.
     */
    private var presenceSubscription: ActivityStore.Subscriber? = null
    lateinit var emojiView : EmojiView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_presence_custom_status, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        presenceSubscription?.apply {
            unsubscribe()
        }
        // Cleared so a later onDestroyView finds nothing left to unsubscribe.
        presenceSubscription = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headerText: TextView = view.findViewById(R.id.header_text)
        val headerSubText: TextView = view.findViewById(R.id.header_sub_text)
        emojiView = view.findViewById(R.id.emoji)

        emojiView.listener = object : EmojiView.Listener {
            override fun onEmojiSelected(emojiItem: Emoji) {
                // If no fragment has this tag, or it is not a PresenceSettingsFragment, the pick
                // is dropped and the screen still goes back.
                val frag = dataActivity.supportFragmentManager.findFragmentByTag("presenceSettings")
                val fragment = frag as? PresenceSettingsFragment
                if (fragment != null) {
                    // Only the text is set, not updateSymbol, so the symbol's background stays as
                    // it was.
                    fragment.statusSymbol.text = emojiItem.char
                }
                dataActivity.onBackPressed()
            }
        }

        val accuser = presenceComponent.repo.account.value
        if (accuser != null) {
            val activityStore = presenceComponent.repo.activityStore
            val subscriber = object : ActivityStore.Subscriber(accuser.id) {
                override fun onPresence(presence: UserPresence?) {
                    presence?.text
                }
            }
            activityStore.subscribe(subscriber)
            presenceSubscription = subscriber
        }
    }

    override fun onDataCleared() {

    }
}
