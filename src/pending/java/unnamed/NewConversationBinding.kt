/*
 * Binds a NewConversationViewModel to the new-conversation screen's views. The view model's state
 * and participants flows are registered as observed fields, and a change in either sets a dirty
 * bit through onFieldChange. executeBindings then takes and clears those bits and updates only the
 * views that depend on them. Setting a view model raises its own bit so both flows are
 * re-registered and listeners rewired, while a bit set once at construction installs click
 * listeners and the empty-results placeholder. Clicks on the caller-ID view and the call button
 * return through onBindingClick and go to the view model.
 */
package unnamed

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.telmelia.R
import com.telmelia.common.android.TouchEventInterceptorLayout
import com.telmelia.common.emoji.Emoji
import com.telmelia.feature.conversation.customviews.SearchChipView
import com.telmelia.feature.conversation.start.NewConversationViewModel
import com.telmelia.feature.legacy.NoDataPlaceholderView
import com.telmelia.feature.legacy.SendMessageView

/**
 * Each base-class view is cast from a fixed slot of the array built by mapBindings; slots 9, 10,
 * 11 and 19 become this class's own fields instead, and slots 20, 21 and 23 are never read.
 */
class NewConversationBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ViewBindingBase(
    null,
    view,
    bindings[5] as SearchChipView,
    bindings[12] as ComposeView,
    bindings[6] as MaterialButton,
    bindings[15] as ComposeView,
    bindings[7] as ComposeView,
    bindings[17] as ComposeView,
    bindings[16] as ComposeView,
    bindings[8] as ComposeView,
    bindings[2] as ImageView,
    bindings[0] as RelativeLayout,
    bindings[22] as RecyclerView,
    bindings[18] as SendMessageView,
    bindings[14] as TextView,
    bindings[13] as TextView,
    bindings[4] as TextView,
    bindings[3] as TextView,
    bindings[1] as MaterialToolbar
), BindingClickListener {
    // Dirty bits: 1 = view model state, 2 = participants, 4 = view model, 8 = initial bind
    var dirtyFlags: Long = -1L
    /**
     * These four views have no base-class property, so they are taken from slots 10, 11, 19 and 9
     * in init.
     */
    val interceptorLayout: TouchEventInterceptorLayout
    val noDataPlaceholder: NoDataPlaceholderView
    val progressBar: ContentLoadingProgressBar
    val secondInterceptorLayout: TouchEventInterceptorLayout
    /**
     * Ids 1 and 2 match the sourceId branches in onBindingClick: 1 is wired to the caller-ID view
     * and 2 to the call button.
     */
    val flowListenerOne: ClickListenerAdapter
    val flowListenerTwo: ClickListenerAdapter

    /**
     * The source table maps four extra view IDs to slots 20 to 23 of the 24-slot array.
     */
    constructor(view: View) : this(view, DataBindingBase.mapBindings(view, 24, null, source))

    init {
        searchChipView.setTag(null)
        headerComposeView.setTag(null)
        callButton.setTag(null)
        bannerComposeView.setTag(null)
        suggestionsComposeView.setTag(null)
        noticeComposeView.setTag(null)
        warningComposeView.setTag(null)
        overlayComposeView.setTag(null)
        callerIdView.setTag(null)
        rootLayout.setTag(null)
        // These fields are assigned here and not in the constructor call because the base
        // constructor takes no parameter for them.
        interceptorLayout = bindings[10] as TouchEventInterceptorLayout
        interceptorLayout.setTag(null)
        noDataPlaceholder = bindings[11] as NoDataPlaceholderView
        noDataPlaceholder.setTag(null)
        progressBar = bindings[19] as ContentLoadingProgressBar
        progressBar.setTag(null)
        secondInterceptorLayout = bindings[9] as TouchEventInterceptorLayout
        secondInterceptorLayout.setTag(null)
        sendMessageView.setTag(null)
        subtitleTextView.setTag(null)
        headerTextView.setTag(null)
        phoneNumberTextView.setTag(null)
        titleTextView.setTag(null)
        toolbar.setTag(null)
        // Storing the binding under the dataBinding tag lets it be found later from the root view.
        view.setTag(R.id.dataBinding, this)
        flowListenerOne = ClickListenerAdapter(this, 1, 1)
        flowListenerTwo = ClickListenerAdapter(this, 2, 1)
        // Only bit 8 is set, yet every section of executeBindings runs on the first pass, because
        // each mask there includes 8.
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Any other sourceId does nothing, and so does a click while no view model is set.
     */
    override fun onBindingClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val model = viewModel
                if (model != null) {
                    model.startCall()
                    return
                }
            }
        } else {
            val model = viewModel
            if (model != null) {
                // trySend keeps the click handler from suspending.
                model.events.trySend(OpenCallerIdSelection)
            }
        }
    }

    override fun executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val model = viewModel
        // These defaults are what gets applied when state is null: every view hidden, texts null
        // and search hint 0.
        var title: String? = null
        var isCallVisible = false
        var isNoticeVisible = false
        var isHeaderVisible = false
        var isWarningVisible = false
        var isSendMessageVisible = false
        var isBannerVisible = false
        var isSecondInterceptorVisible = false
        var isOverlayVisible = false
        var isCallEnabled = false
        var isLoading = false
        var isInterceptorVisible = false
        var areSuggestionsVisible = false
        var searchHint = 0
        var subtitle: String? = null
        var isPhoneNumberVisible = false
        var header: String? = null
        var isNoResultsVisible = false
        var phoneNumber: PhoneNumber? = null
        var isToolbarVisible = false
        // Mask 0xd is bits 1, 4 and 8, so a state emission, a new view model or the first bind all
        // land here; for example flags = 1 runs this section and the one at 254 but skips the
        // participants and listener sections.
        if ((flags and 0xdL) != 0L) {
            val stateFlow = model?.state
            // Registration slot 0 is what onFieldChange later reports as localFieldId 0, which
            // maps back to bit 1.
            StateFlowBinding.updateStateFlowRegistration(this, 0, stateFlow)
            val state = stateFlow?.value
            if (state != null) {
                isPhoneNumberVisible = state.isPhoneNumberVisible
                isLoading = state.isLoading
                // A direct conversation uses a fixed resource title; otherwise the title joins the
                // selected number's symbol and name with a space.
                title = if (state.isDirectConversation) {
                    state.resources.getString(R.string.new_direct_conversation)
                } else {
                    val selected = state.phoneNumber
                    "${selected?.symbol} ${selected?.name}"
                }
                isCallVisible = state.isCallVisible
                isNoticeVisible = state.isNoticeVisible
                isInterceptorVisible = state.isInterceptorVisible
                isHeaderVisible = state.isHeaderVisible
                subtitle = state.subtitle
                areSuggestionsVisible = state.areSuggestionsVisible
                searchHint = state.searchHint
                isWarningVisible = state.isWarningVisible
                header = state.header
                phoneNumber = state.phoneNumber
                isSendMessageVisible = state.isSendMessageVisible
                isBannerVisible = state.isBannerVisible
                isSecondInterceptorVisible = state.isSecondInterceptorVisible
                isNoResultsVisible = state.isNoResultsVisible
                isCallEnabled = state.isCallEnabled
            }
            // Overlay and toolbar visibility are always opposite; with no state the overlay is
            // hidden and the toolbar shown.
            val overlay = state?.overlay
            isOverlayVisible = overlay != null
            isToolbarVisible = overlay == null
        }
        // Mask 0xe is bits 2, 4 and 8; the null from the else branch is never applied, because the
        // section at 251 checks the same mask.
        val participants = if ((flags and 0xeL) != 0L) {
            val participantsFlow = model?.participants
            // Slot 1 maps back to bit 2 in onFieldChange.
            StateFlowBinding.updateStateFlowRegistration(this, 1, participantsFlow)
            participantsFlow?.value
        } else {
            null
        }
        // Mask 0xc is bits 4 and 8, so callbacks and the send-message model are rewired only for a
        // new view model or the first bind, never on state emissions.
        if ((flags and 0xcL) != 0L) {
            searchChipView.setOnChipClicked(model?.onChipClicked)
            searchChipView.setOnChipRemoved(model?.onChipRemoved)
            searchChipView.setOnSearchChanged(model?.onSearchChanged)
            sendMessageView.setModel(model)
        }
        if ((flags and 0xeL) != 0L) {
            searchChipView.setParticipants(participants)
        }
        if ((flags and 0xdL) != 0L) {
            searchChipView.setSearchHint(searchHint)
            ViewBindingAdapters.setVisible(headerComposeView, isHeaderVisible, null)
            callButton.setEnabled(isCallEnabled)
            ViewBindingAdapters.setVisible(callButton, isCallVisible, null)
            ViewBindingAdapters.setVisible(bannerComposeView, isBannerVisible, null)
            ViewBindingAdapters.setVisible(suggestionsComposeView, areSuggestionsVisible, null)
            ViewBindingAdapters.setVisible(noticeComposeView, isNoticeVisible, null)
            ViewBindingAdapters.setVisible(warningComposeView, isWarningVisible, null)
            ViewBindingAdapters.setVisible(overlayComposeView, isOverlayVisible, null)
            ViewBindingAdapters.setVisible(interceptorLayout, isInterceptorVisible, null)
            ViewBindingAdapters.setVisible(noDataPlaceholder, isNoResultsVisible, null)
            ViewBindingAdapters.setVisible(progressBar, isLoading, null)
            ViewBindingAdapters.setVisible(secondInterceptorLayout, isSecondInterceptorVisible, null)
            ViewBindingAdapters.setVisible(sendMessageView, isSendMessageVisible, null)
            TextBindingAdapters.setText(subtitleTextView, subtitle)
            TextBindingAdapters.setText(headerTextView, header)
            ViewBindingAdapters.setVisible(headerTextView, isHeaderVisible, null)
            // The number goes through the shared formatter only when present; otherwise the text
            // is cleared.
            val formattedNumber = if (phoneNumber != null) {
                PhoneNumberFormatting.formatter.format(phoneNumber.number)
            } else {
                null
            }
            phoneNumberTextView.setText(formattedNumber)
            ViewBindingAdapters.setVisible(phoneNumberTextView, isPhoneNumberVisible, null)
            TextBindingAdapters.setText(titleTextView, title)
            ViewBindingAdapters.setVisible(toolbar, isToolbarVisible, null)
        }
        // Bit 8 is set only in init, so listeners and placeholder content are installed once per
        // binding.
        if ((flags and 8L) != 0L) {
            ViewBindingAdapters.setOnClick(callButton, flowListenerTwo)
            ViewBindingAdapters.setOnClick(callerIdView, flowListenerOne)
            val placeholder = noDataPlaceholder
            val emoji = Emoji.BellWithCancellation
            val noResultsTitle = placeholder.resources.getString(R.string.noResults_title)
            val noResultsDescription = noDataPlaceholder.resources.getString(R.string.noResults_description)
            placeholder.setModel(NoDataPlaceholderModel(noResultsTitle, noResultsDescription))
        }
    }

    /**
     * The flags are read under the same lock that writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * A change from flow slot 0 sets bit 1 and one from slot 1 sets bit 2; any other combination
     * leaves the flags untouched and returns false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * No generic variables are accepted; the view model is supplied only through setViewModel.
     */
    override fun setVariable(variable: BindingVariable): Boolean {
        return false
    }

    /**
     * Bit 4 makes the next pass re-register both flows against the new model and rewire its
     * callbacks.
     */
    override fun setViewModel(viewModel: NewConversationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    companion object {
        @JvmField
        val source = SparseIntArray()

        /**
         * Slot 22 is the contacts list passed to the base class; the other three mapped views are
         * not read by this binding.
         */
        init {
            source.put(R.id.frameLayout_newConversation_toolbarContainer, 20)
            source.put(R.id.fragmentContainerView_newConversation, 21)
            source.put(R.id.recyclerView_newConversation_contacts, 22)
            source.put(R.id.layout_newConversation_banners, 23)
        }
    }
}
