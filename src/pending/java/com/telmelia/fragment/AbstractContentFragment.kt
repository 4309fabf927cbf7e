/*
 * Base chat-composer fragment: it shows a conversation's Activity items in a reversed list and
 * manages the message input, with its text, attachments, drafts, typing status and a drag-down
 * panel holding either canned messages or a Giphy grid. putArgs writes the Subs, focus flag and
 * optional attachments that onCreate reads back. onViewCreated wires the views and looks up the
 * conversation in the background through the subclass's findConversation and fetchConversation,
 * and showConversation then makes it current. Text edits drive updateSendButton and
 * setTypingState, which goes through the throttled updateParticipantStatus. e0 registers
 * dataHandler on originalDataSource and a0 removes it and saves or deletes the draft. The
 * attachments list is shared by the adapter, drafts and sending, so each change to it is followed
 * by refreshAttachments.
 */
package com.telmelia.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Globals
import app.core.Helpers
import app.core.chat.AddAttachmentTask
import app.core.chat.AddSnippetClick
import app.core.chat.AfterSendTask
import app.core.chat.AttachmentHolderFactory
import app.core.chat.AttachmentItemCallback
import app.core.chat.AttachmentViews
import app.core.chat.CannedMessageHolderFactory
import app.core.chat.CannedMessageItemCallback
import app.core.chat.ConversationRetryTask
import app.core.chat.GifGridCallback
import app.core.chat.GiphySearchClick
import app.core.chat.GiphySearchState
import app.core.chat.GiphyTabListener
import app.core.chat.OpenAttachmentClick
import app.core.chat.RemoveAttachmentClick
import app.core.chat.SnippetSearchWatcher
import app.core.data.source.DataHandler
import app.core.data.source.DataSource
import app.core.data.source.ListDataSource
import app.core.data.source.QuerySource
import app.core.data.source.format.ActivityFormatter
import app.core.repo.DeleteDraftTask
import app.core.repo.SaveDraftTask
import app.core.repo.SendStatusTask
import app.core.repo.SubInfos
import app.core.ui.list.AdaptableView
import app.core.ui.list.DataAdapter
import app.core.ui.list.DataViewHolder
import app.core.ui.list.SlashMenu
import app.core.util.Logs
import app.core.util.MessageSender
import app.core.util.Tasks.Companion.cancelTask
import app.core.util.Tasks.Companion.runInBackground
import app.core.util.Tasks.Companion.runInUi
import app.core.util.Tasks.Companion.runInUiDelayed
import app.core.util.media.Orientation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GiphyGridView
import com.google.android.material.tabs.TabLayout
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.Activity
import com.telmelia.data.CannedMessage
import com.telmelia.data.CompactDate
import com.telmelia.data.Conversation
import com.telmelia.data.Draft
import com.telmelia.data.FileToAttach
import com.telmelia.data.OldPagedDataWithConversation
import com.telmelia.data.PagedData
import com.telmelia.data.ParticipantStatus.Name
import com.telmelia.data.Subs
import com.telmelia.network.Repo
import com.telmelia.ui.view.DragDownFrameLayout
import com.telmelia.ui.view.StatusOverlayImageView
import kotlinx.serialization.builtins.ListSerializer
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import unnamed.CannedMessageClick
import java.util.ArrayList

/**
 * Subclasses supply the layout, isReady and the two ways of obtaining the conversation; everything
 * else here runs against the nullable conversation field and skips work while it is null.
 */
abstract class AbstractContentFragment(layoutResId: Int) : AdaptableViewFragment<Activity>(layoutResId) {
    lateinit var subs: Subs
    /**
     * Set by closeIfRootFragment; once true, setTypingState sends nothing more.
     */
    var exited = false
    /**
     * Last status sent and the time it was sent, kept so updateParticipantStatus can drop repeats
     * within 5 seconds.
     */
    var participantState = Name.unknown
    var lastStatusTime = 0L
    /**
     * Read from the arguments in onCreate and cleared by e0 after the first focus request, so
     * focus is forced only once.
     */
    var focusOnStart = false
    var conversation: Conversation? = null
    /**
     * Makes the draft observer in onViewCreated fill the input at most once, so later draft
     * updates do not overwrite what the user has typed.
     */
    var draftLoaded = false
    lateinit var unregistrar: Unregistrar
    lateinit var send: ImageView
    lateinit var selectPicture: ImageView
    lateinit var takePicture: ImageView
    lateinit var expand: View
    lateinit var editText: EditText
    lateinit var originalDataSource: DataSource<Activity>
    lateinit var inputArea: View
    lateinit var dragView: DragDownFrameLayout
    lateinit var dragBack: View
    lateinit var tapableHeader: View
    lateinit var headerText: TextView
    lateinit var headerAddNewContact: TextView
    lateinit var headerImages: List<StatusOverlayImageView>
    lateinit var headerCall: View
    lateinit var headerMore: View
    /**
     * Cancel callback from buildPresenceSubscriber; it is invoked before a new one replaces it and
     * again in T, so only one header subscription stays live.
     */
    var pendingCancel: (() -> Unit)? = null
    var hasRestoredAttachments = false
    lateinit var attachmentsView: RecyclerView
    /**
     * Backing list of attachmentsList, which the attachment adapter reads; after mutating it, call
     * refreshAttachments so the row and send button follow.
     */
    val attachments = ArrayList<FileToAttach>()
    val attachmentsList = ListDataSource(attachments, "attachments") { it.source }

    /**
     * Preview widths in pixels for attachment images: landscape ones get 170dp, portrait ones
     * 94dp.
     */
    val landscapeWidth = MyApp.dpToPx(170.0f)
    val portraitWidth = MyApp.dpToPx(94.0f)
    lateinit var formatter: ActivityFormatter
    /**
     * Non-null only while the snippet panel is open; onHidden cancels its subscription and clears
     * it.
     */
    var cannedMessages: QuerySource<CannedMessage>? = null

    var giphyView: View? = null
    lateinit var slashButton: View

    override fun onDataCleared() {
    }

    /**
     * A shown drag panel is hidden first and the call returns true. Otherwise the fragment is
     * marked exited, an exited status is sent, and when attachments came in through the arguments
     * a back press is posted to the activity; false is returned in that case too.
     */
    override fun closeIfRootFragment(): Boolean {
        if (dragView.shown) {
            dragView.hide()
            return true
        }
        super.closeIfRootFragment()
        exited = true
        updateParticipantStatus(Name.exited)
        if (hasRestoredAttachments) {
            runInUi { dataActivity.onBackPressed() }
        }
        return false
    }

    /**
     * The SUBS argument is required, and the !! throws if it is absent. An empty subs.data is only
     * reported and does not stop creation. Restored attachments go through addAttachments, so
     * duplicate sources are dropped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subs = getOptionalArgument("SUBS", Subs.serializer())!!
        if (subs.data.isEmpty()) Logs.report(RuntimeException("Empty phone number"), "Empty phone number")
        focusOnStart = arguments?.getBoolean("PARAM_FOCUS_ON") ?: false
        getSerializedArgument(ListSerializer(FileToAttach.serializer()), "ATTACHMENTS")?.also {
            addAttachments(it)
            hasRestoredAttachments = true
        }
    }

    /**
     * Relies on onViewCreated having set unregistrar; it also cancels the header presence
     * subscription.
     */
    override fun T() {
        super.T()
        unregistrar.unregister()
        pendingCancel?.invoke()
        onDataCleared()
    }

    /**
     * Registered in e0 and removed in a0; whenever a page of data carries a conversation, that
     * conversation becomes the shown one.
     */
    val dataHandler = object : DataHandler<PagedData<Activity>> {
        override fun onData(body: PagedData<Activity>) {
            (body as OldPagedDataWithConversation).conversation?.let {
                showConversation(it)
            }
        }
    }

    /**
     * A null list does nothing. Items are matched by source, so adding [a, b] while a is already
     * present appends only b. The view is not refreshed here.
     */
    fun addAttachments(list: List<FileToAttach>?) {
        list?.forEach { attach ->
            if (attachments.firstOrNull { it.source == attach.source } == null) {
                attachments.add(attach)
            }
        }
    }

    /**
     * Rows with a blank tag are skipped. The tag is stored on the inflated row, and its switch
     * starts at the given share value.
     */
    fun addContactCell(frame: ViewGroup, name: String, desc: String, tag: String, share: Boolean) {
        if (tag.isBlank()) return
        val view = inflater.inflate(R.layout.cell_share_contact, frame, false)
        view.findViewById<TextView>(R.id.name).text = name
        view.findViewById<TextView>(R.id.desc).text = desc
        val switch = view.findViewById<Switch>(R.id.share)
        switch.isChecked = share
        view.tag = tag
        frame.addView(view)
    }

    fun updateHeader(subInfos: SubInfos) {
        pendingCancel?.invoke()
        pendingCancel = buildPresenceSubscriber(headerImages, subInfos, context?.getColor(R.color.back) ?: 0)
    }

    /**
     * Does nothing while updateManager is inactive or after exit. A request for typing with an
     * empty input is sent as active, so gaining focus on an empty box gives active, while typing
     * "h" with focus gives typing.
     */
    fun setTypingState(state: Boolean) {
        if (!updateManager.isActive || exited) return
        var newState = if (state) Name.typing else Name.active
        if (state) {
            hideInputOptions(false)
            if (editText.text.isEmpty()) newState = Name.active
        }
        updateParticipantStatus(newState)
    }

    /**
     * Detaches the data handler under the same lock e0 uses, then saves the input. Blank text with
     * no attachments deletes the conversation's draft; anything else is saved as a draft in the
     * background.
     */
    override fun a0() {
        super.a0()
        synchronized(originalDataSource) {
            originalDataSource.handlers.remove(dataHandler)
        }
        dataActivity.hideKeyboard()
        val text = editText.text.toString()
        if (text.isBlank() && attachments.size <= 0) {
            val presence = presenceComponent.repo
            runInBackground(DeleteDraftTask(presence, Globals.orEmpty(conversation?.id)))
        } else {
            val presence = presenceComponent.repo
            // The attachments are copied so that later clearing of the live list cannot change the
            // saved draft.
            val draft = Draft(
                text,
                Globals.orEmpty(conversation?.id),
                ArrayList(attachments),
            )
            runInBackground(SaveDraftTask(presence, draft))
        }
    }

    /**
     * Despite the name, true hides only the expand button and shows the camera and picture
     * buttons; false does the reverse.
     */
    fun hideInputOptions(hideAll: Boolean) {
        expand.visibility = if (hideAll) View.GONE else View.VISIBLE
        takePicture.visibility = if (hideAll) View.VISIBLE else View.GONE
        selectPicture.visibility = if (hideAll) View.VISIBLE else View.GONE
    }

    /**
     * Adds the handler under the lock that a0 takes to remove it.
     */
    override fun e0() {
        super.e0()
        synchronized(originalDataSource) {
            originalDataSource.handlers.add(dataHandler)
        }
        if (focusOnStart) {
            editText.requestFocus()
            dataActivity.showKeyboard(editText)
            focusOnStart = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the list is a RecyclerView, the adapter is set to reversed order and the pager is
        // reset.
        listView.let { list ->
            (list.theView as? RecyclerView)?.let {
                (it.layoutManager as LinearLayoutManager).E1(true)
                list.pager?.reset()
                list.dataAdapter?.reversed = true
            }
        }
        tapableHeader = view.findViewById(R.id.header)
        tapableHeader = view.findViewById(R.id.tapable_header)
        headerAddNewContact = view.findViewById(R.id.header_add_new_contact)
        headerCall = view.findViewById(R.id.header_call)
        headerImages = listOf(
            view.findViewById<StatusOverlayImageView>(R.id.header_image),
            view.findViewById<StatusOverlayImageView>(R.id.header_image2),
            view.findViewById<StatusOverlayImageView>(R.id.header_image3),
            view.findViewById<StatusOverlayImageView>(R.id.header_image4),
        )
        headerMore = view.findViewById(R.id.header_more)
        headerText = view.findViewById(R.id.header_text)
        send = view.findViewById(R.id.conv_send)
        expand = view.findViewById(R.id.expand)
        expand.setOnClickListener {
            hideInputOptions(true)
        }
        selectPicture = view.findViewById(R.id.picture)
        takePicture = view.findViewById(R.id.camera)
        slashButton = view.findViewById(R.id.slash)
        slashButton.setOnClickListener {
            SlashMenu.show(this)
        }
        editText = view.findViewById(R.id.conv_edittext)
        // Every edit re-evaluates the send button, brings back the expand button and reports
        // typing only while the box has focus.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
                hideInputOptions(false)
                setTypingState(editText.hasFocus())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            setTypingState(hasFocus)
        }
        // Returns false so the EditText still receives the touch for cursor and focus handling.
        editText.setOnTouchListener { _, _ ->
            hideInputOptions(false)
            false
        }

        // With the keyboard open, the input grows to fit with unlimited lines and the Giphy tab
        // group is hidden. With it closed, the input shrinks to its minimum height and a single
        // line, and the camera and picture buttons return.
        unregistrar = KeyboardVisibilityEvent.registerEventListener(dataActivity, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(open: Boolean) {
                editText.layoutParams = editText.layoutParams.apply {
                    height = if (open) RecyclerView.LayoutParams.WRAP_CONTENT else editText.minHeight
                }
                editText.maxLines = if (open) Int.MAX_VALUE else 1
                hideInputOptions(!open)
                giphyView?.findViewById<View>(R.id.button_group)?.setVisibility(if (open) View.GONE else View.VISIBLE)
            }
        })

        inputArea = view.findViewById(R.id.input_area)
        dragView = view.findViewById(R.id.drag_view)
        dragBack = view.findViewById(R.id.drag_view_back)
        dragBack.setOnClickListener { dragView.hide() }
        // onShow fades in the backdrop and slides the input area down by its own height. onHide
        // reverses both. onHidden then removes the panel content and stops the canned-message
        // source.
        dragView.dragListener = object : DragDownFrameLayout.DragListener {
            override fun onHide() {
                dragBack.animate().alpha(0f).setDuration(dragView.DURATION)
                inputArea.animate().translationY(0f).setDuration(dragView.DURATION)
            }

            override fun onHidden() {
                dragBack.visibility = View.GONE
                dragView.visibility = View.GONE
                dragView.removeAllViews()
                cannedMessages?.subscription?.cancel()
                cannedMessages = null
            }

            override fun onShow() {
                dragBack.alpha = 0f
                dragBack.animate().alpha(1f).setDuration(dragView.DURATION)
                dragBack.visibility = View.VISIBLE
                dragView.visibility = View.VISIBLE
                inputArea.animate().translationY(inputArea.height.toFloat()).setDuration(dragView.DURATION)
            }
        }

        attachmentsView = view.findViewById(R.id.attachments)
        val adapter = DataAdapter(
            attachmentsList,
            R.layout.just_frame_attachment,
            AttachmentHolderFactory(this),
            AttachmentItemCallback,
        )
        attachmentsView.layoutManager = LinearLayoutManager(dataActivity, LinearLayoutManager.HORIZONTAL, false)
        attachmentsView.adapter = adapter
        // If the conversation is found, it is shown on the UI thread. Otherwise a fetch is started
        // and ConversationRetryTask is posted to run after 1000 ms.
        runInBackground {
            val found = findConversation()
            if (found != null) {
                runInUi {
                    showConversation(found)
                }
            } else {
                fetchConversation()
                runInUiDelayed(ConversationRetryTask(this), 1000)
            }
        }
        // Runs on every drafts change but loads only the first draft found for the current
        // conversation, taking its text and attachments.
        observe(presenceComponent.repo.drafts) {
            conversation?.id?.let { convId ->
                val draft = presenceComponent.repo.drafts.find(convId)
                if (draft != null && !draftLoaded) {
                    draftLoaded = true
                    editText.setText(draft.text)
                    addAttachments(draft.attachments)
                    refreshAttachments()
                }
            }
        }
        // A single re-check of the typing state one minute after the view is created.
        postDelayed({
            setTypingState(editText.hasFocus())
        }, 60000)
        updateSendButton()
    }

    abstract val isReady: Boolean

    abstract fun findConversation(): Conversation?
    abstract fun fetchConversation()

    /**
     * When switching to a different conversation, the previous one gets lastOpenedAt stamped with
     * the current time. A conversation with unread messages is marked read both locally and
     * through the MarkAsRead action.
     */
    fun showConversation(c: Conversation) {
        conversation?.let {
            if (it.id != c.id) {
                presenceComponent.repo.conversations.update(it.copy(
                    lastOpenedAt = CompactDate(System.currentTimeMillis()),
                ))
            }
        }
        conversation = c
        if (c.unreadCount > 0) {
            presenceComponent.repo.apply {
                setConversationUnread(c, false)
                performConvAction(c, Repo.ConvAction.MarkAsRead)
            }
        }
        slashButton.visibility = View.VISIBLE
    }

    /**
     * Opens a content picker for images only or for any type, with multiple selection allowed. The
     * result is delivered to the picker's activity under pickRequestCode.
     */
    fun startFileSelection(justImage: Boolean) {
        val mPickWatcher = dataActivity.picker
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = if (justImage) {
            "image/*"
        } else {
            "*/*"
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        mPickWatcher.activity.startActivityForResult(intent, mPickWatcher.pickRequestCode)
    }

    /**
     * true opens the canned-message panel; false opens the Giphy grid. Either view replaces the
     * drag panel's content and shows it.
     */
    fun showPicker(stickers: Boolean) {
        if (stickers) {
            val snippets = inflater.inflate(R.layout.view_snippets, dragView, false)
            val block = snippets.findViewById<AdaptableView<CannedMessage>>(R.id.adaptableView)
            block.initialize()
            val listener = CannedMessageHolderFactory(this)
            cannedMessages = presenceComponent.repo.cannedMessages.createSource().apply {
                snippets.findViewById<EditText>(R.id.search).addTextChangedListener(SnippetSearchWatcher(this@AbstractContentFragment))
                snippets.findViewById<View>(R.id.add_snippet).setOnClickListener(AddSnippetClick(this@AbstractContentFragment))
            }

            // Safe to force-unwrap because the source was assigned just above.
            block.setup(cannedMessages!!, R.layout.cell_canned_message, listener, CannedMessageItemCallback)
            block.start()
            dragView.setViewAndShow(snippets)
        } else {
            val activity = dataActivity
            // Giphy is configured each time its panel is opened.
            Giphy.configure(activity, "YOUR_GIPHY_API_KEY")

            val view = inflater.inflate(R.layout.view_giphy, dragView, false)
            // Three columns of trending GIFs with variable cell sizes; taps go to GifGridCallback.
            val gridView = view.findViewById<GiphyGridView>(R.id.giphy).apply {
                direction = 1
                spanCount = 3
                cellPadding = 0
                fixedSizeCells = false
                showCheckeredBackground = false
                content = GPHContent.trendingGifs
                callback = GifGridCallback(this@AbstractContentFragment)
            }
            val searchState = GiphySearchState()
            searchState.gridView = gridView
            val search = view.findViewById<EditText>(R.id.search)
            view.findViewById<View>(R.id.search_button).setOnClickListener(GiphySearchClick(search, searchState, gridView))
            view.findViewById<TabLayout>(R.id.button_group).apply {
                addOnTabSelectedListener(GiphyTabListener(searchState))
            }
            giphyView = view
            dragView.setViewAndShow(view)
        }
    }

    fun openCamera() {
        val picker = dataActivity.picker
        // Ask for the camera permission first; the camera starts only when it is already granted
        val granted = if (picker.activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            picker.activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), picker.cameraRequestCode)
            false
        } else {
            true
        }
        if (granted) {
            picker.startCamera()
        }
    }

    /**
     * Nothing is sent without a conversation. Example: typing at t=0 is sent and a reset is
     * scheduled for t=5000. Typing again at t=3000 returns early, so the reset still fires at
     * t=5000 and sends active. Typing at t=6000 differs from active and is sent. The state and
     * time are recorded even when the phone number is not shared and nothing goes out.
     */
    fun updateParticipantStatus(state: Name) {
        conversation?.let { conv ->
            val current = System.currentTimeMillis()
            // The same state is not sent again within 5 seconds
            if (participantState == state && current - lastStatusTime < 5000) return
            lastStatusTime = current
            participantState = state
            presenceComponent.repo.let { repo ->
                val number = repo.findPhoneNumberById(conv.phoneNumberId)
                if (number?.isShared == true) {
                    runInBackground(SendStatusTask(repo, state, conv))
                }
            }
            if (state == Name.typing) {
                cancelTask(typingResetTask)
                runInUiDelayed(typingResetTask, 5000)
            } else {
                cancelTask(typingResetTask)
            }
        }
    }

    /**
     * Hides the row when the list is empty, redraws it and updates the send button. It also
     * touches the conversation's updatedAt and clears customDraftNumberId.
     */
    fun refreshAttachments() {
        attachmentsView.visibility = if (attachments.isEmpty()) View.GONE else View.VISIBLE
        attachmentsView.adapter?.notifyDataSetChanged()
        updateSendButton()
        conversation?.also { conv ->
            presenceComponent.repo.let { repo ->
                repo.conversations.update(conv.copy(
                    customDraftNumberId = null,
                    updatedAt = CompactDate(System.currentTimeMillis()),
                ))
            }
        }
    }

    /**
     * Send is clickable only when there is text or at least one attachment. The picture and camera
     * listeners are set again on each call, and the slash button shows only once a conversation
     * exists.
     */
    fun updateSendButton() {
        if (attachments.size > 0 || editText.text.length > 0) {
            send.setOnClickListener(sendListener)
            send.setImageResource(R.drawable.ic_send)
        } else {
            send.setOnClickListener(null)
            send.setImageResource(R.drawable.ic_send_disabled)
        }
        selectPicture.setOnClickListener(selectPictureListener)
        takePicture.setOnClickListener(takePictureListener)
        slashButton.visibility = if (conversation == null) View.GONE else View.VISIBLE
    }

    /**
     * The attachment is added through AddAttachmentTask on the UI thread, so this may be called
     * from background code.
     */
    fun sendAttachment(
        source: String,
        mimeType: String,
        isReusable: Boolean,
        urlOrSource: String? = null,
        width: Int? = null,
        height: Int? = null,
    ) {
        runInUi(AddAttachmentTask(this, source, mimeType, width, height, urlOrSource, isReusable))
    }

    /**
     * Falls back to a direct findConversation when none is shown yet, and does nothing in
     * read-only mode. The text is trimmed and the attachments are copied before the live list is
     * cleared; the input is then emptied.
     */
    val sendListener = View.OnClickListener {
        (conversation ?: findConversation())?.let { conv ->
            if (!Globals.isReadOnly()) {
                val newAttachments = ArrayList(attachments)
                MessageSender.send(conv, newAttachments, editText.text.toString().trim(), presenceComponent)
                attachments.clear()
                refreshAttachments()
                runInBackground(AfterSendTask(this@AbstractContentFragment))
                editText.setText(null)
            }
        }
    }

    val selectPictureListener = View.OnClickListener {
        startFileSelection(true)
    }
    val takePictureListener = View.OnClickListener {
        openCamera()
    }

    /**
     * Posted 5 s after a typing status, and cancelled by any other status, to return the
     * participant to active.
     */
    val typingResetTask = Runnable {
        updateParticipantStatus(Name.active)
    }

    /**
     * Nested rather than inner, so it reaches the fragment only through the passed reference. The
     * action code 0 is used for the more button and 1 for the whole row.
     */
    class CannedMessageViewHolder(view: View, val fragment: AbstractContentFragment) : DataViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.name)
        val messageView: TextView = view.findViewById(R.id.text)
        val moreView: View = view.findViewById(R.id.more)

        override fun bind(data: Any) {
            val message = data as CannedMessage
            nameView.text = message.name
            messageView.text = message.text
            moreView.setOnClickListener(CannedMessageClick(0, this, message))
            itemView.setOnClickListener(CannedMessageClick(1, this, message))
        }

        override fun recycle() {

        }
    }

    /**
     * bind adds a child to the container and recycle removes all children, so a holder must be
     * recycled before being bound again. vCards get their own cell; other files get an image or
     * type icon with a close button.
     */
    inner class AttachmentViewHolder(view: View, val fragment: AbstractContentFragment) : DataViewHolder(view) {
        val container = view as ViewGroup
        override fun bind(data: Any) {
            val attach = data as FileToAttach
            val source = attach.source
            val type = Helpers.fileTypeOf(attach.mimeType)
            if (AttachmentViews.isVcard(type)) {
                val attachView = inflater.inflate(R.layout.cell_vcard48, container, false)
                AttachmentViews.bindVcard(attachView, Globals.orEmpty(attach.url), fragment.dataActivity)
                container.addView(attachView)
            } else {
                val attachView = inflater.inflate(R.layout.cell_attachment, container, false)
                val attachImageView = attachView.findViewById<ImageView>(R.id.image)
                val close = attachView.findViewById<View>(R.id.close)
                if (AttachmentViews.isImage(attach.fileType)) {
                    attachImageView.background = null
                    val params = attachImageView.layoutParams
                    // Portrait images use portraitWidth; any other orientation uses
                    // landscapeWidth.
                    val fileType = Orientation.of(attach.width, attach.height)
                    params.width = if (fileType == Orientation.PORTRAIT) portraitWidth else landscapeWidth
                    attachImageView.context.let {
                        Glide.with(it).load(source)
                            .w(R.drawable.front10)
                            .H(j.e.a.m.x.d.i(), j.e.a.m.x.d.z_2(DataViewHolder.cornerRadius(it)))
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(attachImageView)
                    }
                } else {
                    attachImageView.setBackgroundResource(R.drawable.back_chat_other_mid)
                    attachImageView.setImageResource(AttachmentViews.iconFor(attach.fileType))
                }
                // The transition name is taken from the attachment's urlOrSource, the same key for
                // each bind of that item.
                attachImageView.transitionName = attach.urlOrSource()
                attachImageView.requestLayout()
                close.setOnClickListener(RemoveAttachmentClick(this, attach))
                attachImageView.setOnClickListener(OpenAttachmentClick(this))

                container.addView(attachView)
            }
        }

        override fun recycle() {
            container.removeAllViews()
        }

        /**
         * Attachment cells use no start or end inset.
         */
        override fun startInset(): Int = 0

        override fun endInset(): Int = 0
    }

    companion object {
        /**
         * Counterpart of onCreate, and the keys must match it. When attachments is null, nothing
         * is written and onCreate restores none.
         */
        fun putArgs(args: Bundle, subs: Subs, focusOnStart: Boolean, attachments: List<FileToAttach>?) {
            args.putBoolean("PARAM_FOCUS_ON", focusOnStart)
            val json = MyApp.json
            args.putString("SUBS", json.encodeToString(Subs.serializer(), subs))
            attachments?.also {
                args.putString("ATTACHMENTS", json.encodeToString(ListSerializer(FileToAttach.serializer()), it))
            }
        }
    }
}
