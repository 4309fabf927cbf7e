/*
 * Shows the message thread between one of the user's own numbers and a conversation address set
 * (subs), on top of AbstractContentFragment. newInstance packs the arguments that onCreate
 * decodes, and createSource wraps the repo's activity source in a formatter that is also handed to
 * each row's view holder. onViewCreated wires the header, call, menu and inbox clicks, and
 * observes contacts and conversations to refresh the header and the participant indicators.
 * onStart and onStop report active and exited participant status. The companion sendMessage sends
 * through either a conversation post or a direct message, depending on the conversation.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import app.core.conversation.ActivityViewHolder
import app.core.conversation.CallNumberCallback
import app.core.conversation.InboxNumberCallback
import app.core.conversation.OpenContactCallback
import app.core.conversation.ParticipantIndicator
import app.core.data.PostConversationTask
import app.core.service.ServiceStack
import app.core.source.paging.DataSource
import app.core.source.paging.format.FormattedDataSource
import app.core.ui.widget.BaseViewHolder
import app.core.ui.widget.ConversationMenu
import app.core.ui.widget.InboxFilter
import app.core.ui.widget.InboxType
import app.core.ui.widget.NumberPopup
import app.core.ui.widget.PhoneNumberPicker
import app.core.util.ObjectId
import app.core.util.Tasks
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.Activity
import com.telmelia.data.Contact
import com.telmelia.data.Conversation
import com.telmelia.data.FileToAttach
import com.telmelia.data.IPhoneOwner
import com.telmelia.data.ParticipantStatus
import com.telmelia.data.PhoneNumber
import com.telmelia.data.Subs
import com.telmelia.network.Repo
import com.telmelia.network.data.ConvPostRequest
import com.telmelia.network.data.DirectMessagePostRequest
import com.telmelia.ui.CallingActivity
import com.telmelia.ui.DataActivity
import com.telmelia.ui.view.InboxView
import java.util.UUID

class ConversationContentFragment: AbstractContentFragment(R.layout.fragment_conv_content) {
    companion object {
        fun newInstance(
            isGroup: Boolean,
            conversationPhoneNumber: Subs,
            myPhoneNumber: PhoneNumber,
            attachments: List<FileToAttach>,
            message: String? = null
        ): ConversationContentFragment {
            val fragment = ConversationContentFragment()
            val args = Bundle()
            // The own number is stored as JSON under MY_PHONE_NUMBER and decoded with the same
            // serializer in onCreate; a null message is stored as null, so onCreate reads back
            // null.
            AbstractContentFragment.putArguments(args, conversationPhoneNumber, isGroup, attachments)
            args.putString("MY_PHONE_NUMBER", MyApp.json.encodeToString(PhoneNumber.serializer(), myPhoneNumber))
            args.putString("EXTRA_MESSAGE", message)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sends trimmed text with a fresh random UUID as clientId on every call. A conversation
         * with phoneNumberId goes out as a ConvPostRequest run through Tasks, and one without it
         * goes out as a direct message using directNumberId. Both paths need phoneNumber to be
         * non-null, and the direct path also needs directNumberId; otherwise the !! throws
         * NullPointerException.
         */
        fun sendMessage(stack: ServiceStack, conversation: Conversation, message: String) {
            if (conversation.phoneNumberId != null) {
                val repo = stack.repo
                val request = ConvPostRequest(
                    phoneNumberId = conversation.phoneNumberId!!,
                    to = conversation.phoneNumber!!,
                    text = message.trim(),
                    files = null,
                    clientId = UUID.randomUUID().toString()
                )
                Tasks.execute(PostConversationTask(repo, request))
            } else {
                val request = DirectMessagePostRequest(
                    phoneNumberId = conversation.directNumberId!!,
                    to = conversation.phoneNumber!!,
                    text = message.trim(),
                    files = null,
                    clientId = UUID.randomUUID().toString()
                )
                stack.repo.sendDirectMessage(request)
            }
        }
    }
    
    // kind 0: pick one of the own numbers, 1: call, 2: conversation menu
    class ClickHandler(val kind: Int, val owner: ConversationContentFragment): View.OnClickListener {
        override fun onClick(view: View) {
            when(kind) {
                // The picker opens only when the user has two or more own numbers; with zero or
                // one, the tap does nothing.
                0 -> {
                    val numbers = owner.sendListener.repo.phoneNumbersObservable.value
                    if (numbers.size > 1) {
                        PhoneNumberPicker.show(numbers, owner.inboxView, owner.dataActivity, InboxNumberCallback(owner), owner.phoneNumber, true)
                    }
                }
                1 -> {
                    // With several E.164 numbers, the user picks one in the popup and
                    // CallNumberCallback continues from there; with a single number, the call
                    // starts at once.
                    if (owner.subs.e164.size > 1) {
                        NumberPopup.show(owner.subs, owner.headerCall, "Call To", false, CallNumberCallback(owner))
                    } else {
                        owner.subs.firstE164()
                        owner.startCall()
                    }
                }
                2 -> {
                    // The menu opens only once a conversation is known; while it is null, the tap
                    // is ignored. Any kind other than 0, 1 or 2 does nothing.
                    owner.conversation?.let { ConversationMenu.show(owner.headerMore, it) }
                }
            }
        }
    }

    /**
     * Reports ready only when subs holds a single address.
     */
    override fun isReady(): Boolean {
        return subs.isSingle()
    }
    /**
     * Set in onCreate from the arguments, so every later use, including createSource, depends on
     * onCreate having run first.
     */
    lateinit var phoneNumber: PhoneNumber
    var phoneOwners: List<IPhoneOwner> = listOf()
    /**
     * Three indicators are created in onViewCreated, and the conversations observer binds them in
     * order.
     */
    lateinit var participants: List<ParticipantIndicator>
    lateinit var inboxView: InboxView
    var initialMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if MY_PHONE_NUMBER is absent, so the fragment must be built with
        // newInstance or with arguments carrying that key.
        phoneNumber = getOptionalArgument("MY_PHONE_NUMBER", PhoneNumber.serializer())!!

        initialMessage = arguments?.getString("EXTRA_MESSAGE")
    }

    override fun createSource(repo: Repo): DataSource<Activity> {
        // The formatter assigned here is the same one createViewHolder passes to every
        // ActivityViewHolder.
        originalDataSource = repo.getPhoneActivities(subs, phoneNumber.id)
        formatter = FormattedDataSource(originalDataSource.source())
        return formatter
    }

    override fun getItemLayoutId(): Int {
        return R.layout.cell_conv_content
    }
    
    override fun createViewHolder(itemView: View): BaseViewHolder<Activity> {
        return ActivityViewHolder(itemView, formatter, this)
    }

    override fun fetchConversation() {
        val repo = sendListener.repo
        // The request carries no text, only the own number id, the address set and a clientId
        // taken from ObjectId rather than a UUID.
        val request = ConvPostRequest(
            phoneNumberId = phoneNumber.id,
            to = subs,
            clientId = ObjectId.get().toString()
        )
        Tasks.execute(PostConversationTask(repo, request))
    }

    override fun onStop() {
        super.onStop()
        
        // Status follows visibility: onStop reports exited unless the exited flag is already set,
        // and onStart reports active again.
        Tasks.cancel(typingResetTask)
        if (!exited) {
            updateParticipantStatus(ParticipantStatus.Name.exited)
        }
    }
    
    override fun onStart() {
        super.onStart()
        
        giphyView.reload()
        updateParticipantStatus(ParticipantStatus.Name.active)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inboxView = view.findViewById(R.id.inbox_view)
        // A single address opens its contact directly; several addresses show a popup anchored on
        // the first header image, and OpenContactCallback handles the choice.
        val clickHandler = View.OnClickListener {
            if (subs.isSingle()) {
                openContact(subs.firstE164())
            } else {
                NumberPopup.show(subs, headerImages[0], "Open Contact", false, OpenContactCallback(this))
            }
        }
        tapableHeader.setOnClickListener(clickHandler)
        headerImages.forEach { statusOverlayImageView -> statusOverlayImageView.setOnClickListener(clickHandler) }

        // onCreate has already copied the message into initialMessage, so clearing it here means a
        // recreated fragment reads null from the arguments.
        arguments?.putString("EXTRA_MESSAGE", null)
        participants = listOf(
            ParticipantIndicator.create(view, R.id.typing_indicator, R.id.participant, R.id.participantName),
            ParticipantIndicator.create(view, R.id.typing_indicator2, R.id.participant2, R.id.participantName2),
            ParticipantIndicator.create(view, R.id.typing_indicator3, R.id.participant3, R.id.participantName3)
        )

        // The inbox selector is shown only when the user has more than one own number. It displays
        // the inbox matching phoneNumber, if one is found, and 0 is View.VISIBLE.
        if (!sendListener.repo.hasSinglePhoneNumber()) {
            sendListener.repo
                .inboxesObservable2
                .value
                .find(
                    InboxFilter.ByPhoneNumber(phoneNumber),
                    InboxType.INBOX
                )
                ?.let { inboxView.set(it) }
            inboxView.setOnClickListener(ClickHandler(0, this))
            inboxView.setVisibility(0)
        }
        updateHeader()
        headerCall.setOnClickListener(ClickHandler(1, this))
        headerMore.setOnClickListener(ClickHandler(2, this))
        // Any change to contacts rebuilds the header, because an address may have gained or lost
        // an owner.
        observeList(sendListener.repo.contacts) { updateHeader() }
        observeList(sendListener.repo.conversations) {
            // Re-resolves the current conversation by id from the fresh list, so it becomes null
            // if that id is gone.
            conversation?.let { current ->
                conversation = sendListener.repo
                    .conversations
                    .findById(current.id)
            }
            val members = conversation?.getActiveParticipants(sendListener, true) ?: listOf()
            // Only the first three active participants are shown. For example, with 2 members,
            // indicators 0 and 1 are bound and indicator 2 is cleared with null; with 5 members,
            // members 3 and 4 are not shown.
            participants.forEachIndexed { index, indicator ->
                if (members.size > index) {
                    indicator.bind(members[index])
                } else {
                    indicator.bind(null)
                }
            }
        }


        initialMessage?.let {
            editText.setText(it)
        }
    }
    
    override fun onDataCleared() {}

    override fun onPause() {
        super.onPause()
    }

    override fun getLabelSelector(): (Activity) -> String {
         // Each activity is labelled by its clientId.
         return { activity -> activity.clientId }
    }

    /**
     * Walks the list from the end, so the last entry in list order whose formatted phone number
     * equals the subs and whose phoneNumberId equals the own number id wins. Returns null when
     * none matches.
     */
    override fun findConversation(): Conversation? {
        return sendListener.repo
            .conversations
            .list()
            .asReversed()
            .firstOrNull { subs.formattedData() == it.phoneNumber?.formattedData() &&
                    it.phoneNumberId.equals(phoneNumber.id) }
    }

    /**
     * Opens CallingActivity from the own number to the whole address set subs.
     */
    fun startCall() {
        MyApp.instance.logger.log("ConvContFra")

        CallingActivity.start(
            dataActivity,
            phoneNumber,
            subs
        )
    }

    /**
     * A number owned by a Contact opens its details. Any other number, including an unknown one,
     * opens contact creation prefilled with that number and the own phoneNumber.
     */
    fun openContact(contactId: String) {
        val owner = sendListener.repo.findOwnerByE164(contactId)
        val createFragment =
            if (owner is Contact) {
                ContactDetailsFragment.newInstance(owner)
            } else {
                CreateContactFragment.newInstance(contactId, false, phoneNumber, true)
            }
        dataActivity.showFragment(createFragment, DataActivity.forData(subs.data))
    }

    /**
     * phoneOwners keeps only the E.164 numbers with a known owner and skips the unknown ones. If
     * any owner is known, the second line shows the localized number in the secondary colour;
     * otherwise it shows "Add as contact" in the primary colour. The line is visible in both
     * cases.
     */
    fun updateHeader() {
        val activities = sendListener.repo
        phoneOwners = subs.e164.mapNotNull { activities.findOwnerByE164(it) }
        val owner = sendListener.repo.buildPhoneOwners(subs, null)
        headerText.setText(owner.title())
        if (phoneOwners.size > 0) {
            headerAddNewContact.setText(subs.localizedData())
            headerAddNewContact.setVisibility(0)
            headerAddNewContact.setTextColor(dataActivity.getColor(R.color.secondaryLabel))
        } else {
            headerAddNewContact.setVisibility(0)
            headerAddNewContact.setTextColor(dataActivity.getColor(R.color.textPrimary))
            headerAddNewContact.setText("Add as contact")
        }
        // Passes the built owner on to the updateHeader overload that takes it.
        updateHeader(owner)
    }
}
