/*
 * Shows one phone number's name, localized number and symbol, and lets the user pick an emoji as
 * its new symbol. The phone arrives as a serialized fragment argument in onCreate; the views are
 * bound in onViewCreated, and only after that can refresh copy the current phone into them.
 * Picking an emoji updates the local copy and the screen at once, leaves the screen, and then
 * sends the change on a background thread. After that it reloads the shared phone-number list. A
 * list observer replaces the local phone whenever the repo delivers an entry with the same id.
 */
package com.telmelia.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.telmelia.R
import com.telmelia.data.PhoneNumber
import com.telmelia.emoji.Emoji
import com.telmelia.emoji.EmojiView
import com.telmelia.network.data.PhoneNumberRequest
import com.telmelia.ui.view.InboxView

import shared.core.executeCall
import shared.core.util.Async

class PhoneSymbolFragment : BaseFragment() {

    /**
     * Set once in onCreate and never reassigned. It is used both as the path id of the PUT request
     * and to find this phone in each repo list update.
     */
    lateinit var phoneId: String
    lateinit var phone: PhoneNumber
    lateinit var symbol: InboxView
    lateinit var headerText: TextView
    lateinit var headerSubText: TextView
    lateinit var emoji: EmojiView

    companion object {
        private const val phonePara = "paramPhone"
    }

    /**
     * Needs the lateinit views from onViewCreated; calling it earlier throws. A null
     * localizedPhoneNumber sets the sub-header to empty text.
     */
    fun refresh() {
        symbol.set(phone)
        headerText.setText(phone.name)
        headerSubText.setText(phone.phoneNumber?.localizedPhoneNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing or null argument crash here, so this screen must always be opened
        // with a serialized phone under this key.
        phone = getOptionalArgument(phonePara, PhoneNumber.serializer())!!
        phoneId = phone.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_symbol, container, false)

    override fun onDataCleared() {}

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        symbol = view.findViewById(R.id.symbol)
        headerText = view.findViewById(R.id.header_text)
        headerSubText = view.findViewById(R.id.header_sub_text)
        emoji = view.findViewById(R.id.emoji)

        emoji.listener = object : EmojiView.Listener {
            override fun onEmojiSelected(emojiItem: Emoji) {
                // An optimistic update: the screen shows the new symbol before the server has
                // accepted it.
                phone = phone.copy(symbol = emojiItem.char)
                refresh()

                // The screen is left before the request starts, so the code that follows only uses
                // dataActivity and the repo, not this fragment's views.
                this@PhoneSymbolFragment.dataActivity.onBackPressed()

                Async.runInBackground {
                    val accountService = presenceComponent.accountService
                    val resp = accountService.putPhoneNumber(phoneId, PhoneNumberRequest(phone))
                        .executeCall(false, true, 1)

                    val code = resp.response.code

                    // Only admins of the number may change its symbol
                    if (code == 403) {
                        // Dialogs must be built and shown on the main thread, so the alert is
                        // posted there from the background task.
                        Async.runOnMain {
                            AlertDialog.Builder(dataActivity)
                                .setCancelable(true)
                                .setTitle("Can't change phone symbol")
                                .setMessage("You need to be an admin of this phone number to change the symbol.")
                                .setPositiveButton("Got it", DismissClickListener)
                                .show()
                        }
                    }

                    // Runs whatever the response code was, so the observer below replaces the
                    // optimistic copy with whatever the reloaded list holds.
                    presenceComponent.repo.phoneNumbers.refresh()
                }
                return
            }
        }

        // If an update has no entry with phoneId, the observer returns early and keeps the last
        // phone shown.
        observeList(presenceComponent.repo.phoneNumbers) { phoneService ->
            phone = phoneService.firstOrNull { phoneId == it.id } ?: return@observeList
            refresh()
        }
        // Fills the views from the argument right away, without waiting for the first list update.
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
