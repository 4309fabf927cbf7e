/*
 * Screen for editing the user's own presence, with a status text field, a symbol, delete and save
 * buttons, an online/away toggle, and a list of saved suggestions. The base list fragment fills
 * that list from repo.presenceSuggestions through createSource, createViewHolder and itemLayoutId.
 * The buttons get PresenceClickListener and the toggle gets PresenceStatusClickListener. Each
 * listener holds this fragment so it can read the inputs and reach the repo. While an account is
 * signed in, an activity-store subscription rewrites the text, symbol and toggle on every presence
 * change. Without an account there is no subscription, and the fields stay as inflated.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.telmelia.R
import com.telmelia.data.PresenceSuggestion
import com.telmelia.data.UserPresence
import com.telmelia.data.UserPresenceStatus
import com.telmelia.network.Repo

import shared.core.presence.ActivityStore
import shared.core.store.sync.SyncedCollection
import shared.core.ui.list.BaseViewHolder

class PresenceSettingsFragment : AdaptableViewFragment<PresenceSuggestion>(R.layout.fragment_presence_settings) {

    /**
     * These are public because the click listeners and PresenceSymbolFragment read or write them.
     * They are only valid after onViewCreated.
     */
    lateinit var statusInput: EditText
    lateinit var statusSymbol: TextView
    lateinit var deleteButton: ImageView
    lateinit var saveButton: View
    lateinit var activeText: TextView
    lateinit var activeImage: ImageView
    lateinit var activeGroup: View

    override fun createViewHolder(itemView: View): BaseViewHolder<PresenceSuggestion> {
        return SuggestionViewHolder(itemView,this)
    }

    /**
     * Each list item is labelled by its suggestion id.
     */
    override val labelSelector: ((PresenceSuggestion) -> String)
        get() = SuggestionIdSelector

    override fun createSource(repo: Repo): SyncedCollection<PresenceSuggestion> {
        return repo.presenceSuggestions
    }

    /**
     * Null or blank input (for example " ") clears the text and shows the grey face placeholder.
     * Any other value is shown as the symbol over the dot background.
     */
    fun updateSymbol(symbol : String?) {
        if (symbol.isNullOrBlank()) {
            statusSymbol.text=null
            statusSymbol.setBackgroundResource(R.drawable.ic_grey_face)
        } else {
            statusSymbol.text = symbol
            statusSymbol.setBackgroundResource(R.drawable.dot_back1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusInput = view.findViewById(R.id.status)
        statusSymbol = view.findViewById(R.id.status_symbol)
        activeText = view.findViewById(R.id.active)
        activeImage = view.findViewById(R.id.active_image)
        activeGroup = view.findViewById(R.id.active_group)

        // Index 0 opens the symbol picker, 1 clears the presence and 2 saves it, matching the
        // branches in PresenceClickListener.
        statusSymbol.setOnClickListener(PresenceClickListener(0,this))

        deleteButton = view.findViewById(R.id.delete)
        deleteButton.setOnClickListener(PresenceClickListener(1,this))

        saveButton = view.findViewById(R.id.save)
        saveButton.setOnClickListener(PresenceClickListener(2,this))

        val accuser = presenceComponent.repo.account.value
        if (accuser != null) {
            presenceComponent.repo.activityStore.subscribe(object : ActivityStore.Subscriber(accuser.id) {
                override fun onPresence(presence: UserPresence?) {
                    // A null presence clears the field, because setText receives null.
                    statusInput.setText(presence?.text)
                    updateSymbol(presence?.symbol)

                    // Anything other than online, including a null presence, takes the else branch
                    // and is shown as away.
                    if (presence?.status == UserPresenceStatus.online) {
                        activeText.setText("Set as away")
                        activeImage.setImageResource(R.drawable.active_bmp)
                        // The toggle's listener is replaced on every update, so a click always
                        // requests the opposite of the state shown.
                        activeGroup.setOnClickListener(PresenceStatusClickListener(0,this@PresenceSettingsFragment));
                    } else {
                        activeText.setText("Set as active")
                        activeImage.setImageResource(R.drawable.away_bmp)
                        activeGroup.setOnClickListener(PresenceStatusClickListener(1,this@PresenceSettingsFragment));
                    }
                }
            })
        }
    }

    /**
     * This row layout is what SuggestionViewHolder looks up its symbol, text and delete views in.
     */
    override val itemLayoutId: Int
        get() = R.layout.cell_suggestion

    override fun onDataCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
