/*
 * Runs the app's home screen: a header with an inbox picker and search, three content panes
 * (conversations, contacts, direct messages), a dialer that slides up from the bottom, and a
 * bottom navigation bar. onViewCreated must run first. It binds every lateinit view, adds the
 * child fragments and registers repo observers, and those observers then call refreshInboxHeader
 * and loadDefaultNumber as data arrives. setHomeMode picks which pane is visible, slides the
 * dialer in or out and refreshes the header, labels and badges from the repo's selected inboxes.
 * Dialer keys build the raw string dialedPhone; every edit reformats it for display and dispatches
 * its digits as search tokens, which shows the contacts pane while anything is typed. The presence
 * subscription is made when the account is observed and is cancelled in onPause.
 */
package com.telmelia.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telmelia.MyApp
import com.telmelia.PresenceKey
import com.telmelia.R
import com.telmelia.data.PhoneInfo
import com.telmelia.data.PhoneNumber
import com.telmelia.data.Subs
import com.telmelia.presence.PresenceManager
import com.telmelia.ui.CallingActivity
import com.telmelia.ui.DataActivity
import com.telmelia.ui.SearchModeTask
import com.telmelia.ui.view.ClipboardMenu
import com.telmelia.ui.view.Dialer
import com.telmelia.ui.view.FilterClickListener
import com.telmelia.ui.view.FilterMenu
import com.telmelia.ui.view.Inbox
import com.telmelia.ui.view.InboxList
import com.telmelia.ui.view.InboxSource
import com.telmelia.ui.view.InboxType
import com.telmelia.ui.view.InboxView
import com.telmelia.ui.view.PhonePickerMenu
import com.telmelia.ui.view.StatusOverlayImageView
import com.telmelia.ui.view.UnreadView
import com.telmelia.util.Debug
import com.telmelia.util.Logger
import com.telmelia.util.UiThread
import com.telmelia.util.track
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import java.util.Locale

/**
 * Implements Dialer.DialerListener, so the dialer's key, backspace and backspace long-press events
 * all edit dialedPhone here.
 */
class HomeFragment : BaseFragment(), Dialer.DialerListener {
    /**
     * Each mode maps to one bottom navigation item id in setHomeMode and decides the header text
     * and controls in refreshInboxHeader.
     */
    enum class HomeMode {
        HOME,
        DIALER,
        CONTACTS,
        DIRECT_MESSAGES,
    }

    /**
     * None hides all three containers; the dialer uses it while nothing has been typed.
     */
    enum class ContentPane {
        Conversations,
        Contacts,
        DirectMessages,
        None,
    }
    /**
     * Because this is true, DIALER mode keeps the header inbox visible and hideDialer's restoring
     * branch does not run.
     */
    private val defaultHeaderVisible = true;

    private lateinit var searchInput: EditText
    private lateinit var avatarImage: StatusOverlayImageView
    private lateinit var imageArea: ViewGroup
    private lateinit var clearTextButton: View
    private lateinit var conversationsContainer: FrameLayout
    private lateinit var contactsContainer: FrameLayout
    private lateinit var directMessagesContainer: FrameLayout
    private lateinit var dialer: Dialer
    private lateinit var dialerGroup: View
    private lateinit var shadow: View
    private lateinit var phoneInput: TextView
    private lateinit var callFab: FloatingActionButton
    private lateinit var messageFab: FloatingActionButton

    private lateinit var headerInbox: View
    private lateinit var headerSearch: View
    private lateinit var uploadButton: View
    private lateinit var filterButton: View
    private lateinit var searchButton: View
    private lateinit var presenceButton: TextView
    private lateinit var presenceImage: StatusOverlayImageView
    private lateinit var presenceGroup: View
    /**
     * The view is lateinit, so callers must wait until onViewCreated has run.
     */
    fun getPresenceButton() = presenceButton

    /**
     * Non-null while subscribed. onPause cancels it and sets it back to null, so the next account
     * emission subscribes again.
     */
    private var presenceSubscription: PresenceManager.Subscription? = null
    private lateinit var inboxName: TextView
    private lateinit var filterName: TextView

    private lateinit var inboxView: InboxView
    private lateinit var bottomNav: BottomNavigationView

    /**
     * placeCall and startConversation refuse to act while this is null; loadDefaultNumber and
     * showInboxForNumber set it.
     */
    private var selectedNumber: PhoneNumber? = null
    /**
     * Created lazily by updatePhoneInput for the US region, then reused and cleared before each
     * full reformat.
     */
    private var phoneFormatter: AsYouTypeFormatter? = null
    /**
     * Assigned only when the direct message unread count is positive.
     */
    private lateinit var dmBadge: BadgeDrawable

    /**
     * Holds the raw characters typed on the dialer, including * and #; phoneInput shows only a
     * formatted copy of it.
     */
    private var dialedPhone: String = "";
    /**
     * The order matters: the string is emptied before the display is redrawn, and
     * updateDialerState then dispatches empty tokens and hides the contacts pane.
     */
    private fun resetDialer() {
        dialedPhone = ""
        updatePhoneInput()
        phoneFormatter?.clear()
        updateDialerState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_view_pager, container, false)
    }

    /**
     * Entering search hides the inbox header and bottom nav, removes the 56dp bottom margin from
     * the shadow, locks the drawer closed and opens the keyboard. Leaving search reverses these
     * steps.
     */
    private fun setSearchMode(newSearch: Boolean) {
        setHeaderInboxVisible(!newSearch)
        headerSearch.visibility = if (newSearch) View.VISIBLE else View.GONE
        bottomNav.visibility = if (newSearch) View.GONE else View.VISIBLE
        (shadow.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = if (newSearch) 0 else MyApp.dpToPx(56f)
        val hostActivity = activity as DataActivity
        // SearchModeTask is posted rather than run inline, so the host activity handles it after
        // the current UI message.
        UiThread.post(SearchModeTask(hostActivity, newSearch))
        if (newSearch) {
            hostActivity.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            searchInput.requestFocus()
            dataActivity().showKeyboard(searchInput)
        } else {
            hostActivity.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            // Setting null text fires afterTextChanged, which hides the clear button and
            // dispatches an empty TEXT token.
            searchInput.setText(null)

            val fm = fragmentManager
            // fragmentManager is null when the fragment is detached. With no back stack entries,
            // the activity returns to home after a 200ms delay.
            if (fm != null && fm.backStackEntryCount == 0) {
                UiThread.postDelayed({ dataActivity().popToHome() }, 200)
            }
        }
    }

    private var homeMode = HomeMode.HOME

    /**
     * With fromMenu true, this also moves the bottom nav selection. Material's
     * BottomNavigationView then invokes the item-selected listener set in onViewCreated.
     */
    fun setHomeMode(newHomeMode: HomeMode, fromMenu: Boolean) {
        if (fromMenu) {
            bottomNav.selectedItemId = when (newHomeMode) {
                HomeMode.HOME -> R.id.homeFragment
                HomeMode.DIALER -> R.id.dialFragment
                HomeMode.CONTACTS -> R.id.contactsFragment
                HomeMode.DIRECT_MESSAGES -> R.id.directMessagesFragment
            }
        }

        homeMode = newHomeMode
        // Records the current mode as a crash report key, so crash reports show which mode was
        // active.
        FirebaseCrashlytics.getInstance().setCustomKey("home_mode", newHomeMode.name)
        if (Debug.enabled) {
            Logger.debug("home_mode = ${newHomeMode.name}")
        }

        // Every mode switch clears the search text, which through the TextWatcher dispatches an
        // empty TEXT token.
        searchInput.setText(null)

        when(newHomeMode) {
            HomeMode.HOME -> {
                setHeaderInboxVisible(true)
                showContentPane(ContentPane.Conversations)
                hideDialer()
                refreshInboxHeader()
            }
            // DIALER slides the dialer up and reserves room below the contacts list for it. It
            // also hides the contacts fab, which hideDialer shows again.
            HomeMode.DIALER -> {
                setHeaderInboxVisible(defaultHeaderVisible)
                showContentPane(ContentPane.None)
                dialer.visibility = View.VISIBLE
                callFab.visibility = View.VISIBLE
                messageFab.visibility = View.VISIBLE

                // Animates from the hidden offset dialerShift (340dp in pixels) back to 0 over
                // 200ms.
                dialerGroup.animate().translationY(0f).setDuration(200)
                (contactsContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = dialerShift.toInt()
                contactsContainer.requestLayout()

                dataActivity().popToHome()

                if (!defaultHeaderVisible) {
                    setHeaderInboxVisible(false)
                }
                dataActivity().findContactsFragment()?.fab?.visibility = View.GONE
                refreshInboxHeader()
                // Runs after showContentPane(None), so if digits are already typed it switches the
                // pane to Contacts.
                updateDialerState()
            }
            HomeMode.CONTACTS -> {
                setHeaderInboxVisible(true)
                showContentPane(ContentPane.Contacts)
                hideDialer()
                refreshInboxHeader()
            }
            HomeMode.DIRECT_MESSAGES -> {
                setHeaderInboxVisible(true)
                showContentPane(ContentPane.DirectMessages)
                hideDialer()
                refreshInboxHeader()
            }
        }
    }

    /**
     * Leaves exactly one container visible, or none for ContentPane.None.
     */
    private fun showContentPane(contentPane: ContentPane) {
        when(contentPane) {
            ContentPane.Conversations -> {
                contactsContainer.visibility = View.GONE
                conversationsContainer.visibility = View.VISIBLE
                directMessagesContainer.visibility = View.GONE
            }
            ContentPane.Contacts -> {
                contactsContainer.visibility = View.VISIBLE
                conversationsContainer.visibility = View.GONE
                directMessagesContainer.visibility = View.GONE
            }
            ContentPane.DirectMessages -> {
                contactsContainer.visibility = View.GONE
                conversationsContainer.visibility = View.GONE
                directMessagesContainer.visibility = View.VISIBLE
            }
            ContentPane.None -> {
                contactsContainer.visibility = View.GONE
                conversationsContainer.visibility = View.GONE
                directMessagesContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Binds every lateinit view before any listener or observer that reads them is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchInput = view.findViewById(R.id.search_bar)
        avatarImage = view.findViewById(R.id.image)
        imageArea = view.findViewById(R.id.image_area)
        headerSearch = view.findViewById(R.id.header_search)
        conversationsContainer = view.findViewById(R.id.conversations)
        contactsContainer = view.findViewById(R.id.contacts)
        directMessagesContainer = view.findViewById(R.id.direct_messages)
        dialer = view.findViewById(R.id.dialer)
        dialerGroup = view.findViewById(R.id.dialer_group)
        shadow = view.findViewById(R.id.shadow)
        phoneInput = view.findViewById(R.id.phone_number_input)
        inboxView = view.findViewById(R.id.inbox_view)
        messageFab = view.findViewById(R.id.message_action_fab)
        callFab = view.findViewById(R.id.call_action_fab)

        // phoneInput is filled only by dialer keys, so the soft keyboard is suppressed and the
        // cursor is hidden.
        phoneInput.setShowSoftInputOnFocus(false)
        phoneInput.isCursorVisible = false
        // The long press offers a clipboard menu for the dialed number and the clipboard text. It
        // returns false, leaving the press unconsumed, when neither of them parses as a phone.
        phoneInput.setOnLongClickListener {
            val myPhone = dialedPhone
            val context = phoneInput.context
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipboardString = clipboard.primaryClip?.getItemAt(0)?.text.toString()

            val myPhoneParsed = PhoneInfo.from(myPhone)
            val clipboardPhoneParsed = PhoneInfo.from(clipboardString)
            if (myPhoneParsed == null && clipboardPhoneParsed == null) return@setOnLongClickListener false

            val inflater = LayoutInflater.from(context)
            val popupView = inflater.inflate(R.layout.menu_clipboard, null, false)

            // create the popup window
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            // Either parsed value may be null. The menu also gets the clipboard, a paste action,
            // and placeCall and startConversation as function references.
            val popupWindow = ClipboardMenu(popupView, width, height, clipboardPhoneParsed, myPhoneParsed, clipboard, PasteNumberAction(this), ::placeCall, ::startConversation)

            popupWindow.isFocusable = true

            // dismiss the popup window when touched
            popupWindow.isOutsideTouchable = true
            // Every touch goes to the menu's own onTouch handler first.
            popupWindow.setTouchInterceptor { v, event ->
                popupWindow.onTouch(v, event)
            }

            // The -72dp y offset lifts the drop-down so it overlaps phoneInput instead of sitting
            // below it.
            popupWindow.showAsDropDown(phoneInput, 0, -MyApp.dpToPx(72f))
            true
        }

        headerInbox = view.findViewById(R.id.header_inbox)
        headerSearch.findViewById<View>(R.id.back_from_search).setOnClickListener {
            setSearchMode(false)
        }
        uploadButton = view.findViewById(R.id.upload_button)
        uploadButton.setOnClickListener {
            dataActivity().showFragment(ContactsUploadFragment(), "contactUpload")
        }
        filterButton = view.findViewById(R.id.filter_button)
        filterButton.setOnClickListener { showFilterMenu() }
        presenceButton = view.findViewById(R.id.presence_status)
        presenceImage = view.findViewById(R.id.presence_image)
        presenceGroup = view.findViewById(R.id.presence_group)
        presenceGroup.setOnClickListener {
            dataActivity().showFragment(PresenceSettingsFragment(), "presenceSettings")
        }
        searchButton = view.findViewById(R.id.search_button)
        searchButton.setOnClickListener { setSearchMode(true) }
        clearTextButton = headerSearch.findViewById<View>(R.id.clear_text)
        clearTextButton.setOnClickListener { searchInput.setText(null) }

        // The inbox picker is shown or hidden by a repo flag; refreshInboxHeader checks the same
        // flag again later.
        inboxView.visibility = if (findConversation().repo().isInboxPickerHidden()) View.GONE else View.VISIBLE

        callFab.setOnClickListener {
            placeCall()
        }

        messageFab.setOnClickListener {
            startConversation()
        }

        bottomNav = view.findViewById(R.id.bottom_nav)
        // Each selection is delegated to the activity's navigateTo; returning true marks the item
        // as selected.
        bottomNav.setOnNavigationItemSelectedListener {
            dataActivity().navigateTo(it.itemId, false)
            true
        }

        inboxName = view.findViewById(R.id.inbox_name)
        filterName = view.findViewById(R.id.filter_name)
        filterName.setOnClickListener { showFilterMenu() }
        val inboxCount = view.findViewById<UnreadView>(R.id.inbox_count)
        // The click listener is attached only when the picker is not hidden. Inside it, the
        // contacts and direct message modes open the drawer instead of the picker.
        if (!findConversation().repo().isInboxPickerHidden()) inboxName.setOnClickListener {
            if (homeMode != HomeMode.CONTACTS && homeMode != HomeMode.DIRECT_MESSAGES && !findConversation().repo().isInboxPickerHidden()) {
                // The picker receives the current phone numbers, is anchored on inboxView and
                // starts from selectedNumber.
                PhonePickerMenu.show(findConversation().repo().phoneNumbers.value, inboxView, dataActivity(), PhonePickedAction(this), selectedNumber, false)
            } else {
                dataActivity().openDrawer(true)
            }
        }

        dialer.setup()
        dialer.setListener(this)
        dialer.setBackspaceVisible(false)
        // The dialer starts off screen, pushed down by dialerShift, until DIALER mode raises it.
        dialerGroup.translationY = dialerShift


        // On each edit, the full search text is dispatched as TEXT tokens. The clear button is
        // made INVISIBLE rather than GONE, so it keeps its space in the layout.
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val hasText = (editable?.length ?: 0) > 0
                clearTextButton.visibility = if (hasText) View.VISIBLE else View.INVISIBLE
                dataActivity().dispatchTokens(editable.toString(), DataActivity.ContentType.TEXT)
            }
        })
        // The keyboard's Done action leaves search mode; other actions are left unhandled.
        searchInput.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setSearchMode(false)
                true
            } else {
                false
            }
        }

        // The avatar reloads on every account emission, but a presence subscription is created
        // only when none exists.
        observeState(findConversation().repo().account()) { account ->
            loadAvatar(avatarImage, account)
            if (presenceSubscription == null) {
                presenceSubscription = findConversation().repo().presence.subscribe(
                    presenceImage, PresenceKey.forAccount(account.id), PresenceStatusAction(this)
                )
            }
        }

        imageArea.setOnClickListener { dataActivity().openDrawer(true) }

        // These tags are the ones refreshInboxHeader uses for lookup, but it searches the
        // childFragmentManager of dataActivity().findBaseFragment(), not this fragment's own
        // manager.
        val fm = childFragmentManager
        val tx = fm.beginTransaction()
        tx.add(R.id.conversations, ConversationsFragment(), "conversationsFragment")
        tx.add(R.id.contacts, ContactsFragment(), "contactsFragment")
        tx.commit()

        // Each repo stream that affects the header leads back to refreshInboxHeader; a change in
        // phone numbers reloads the default number instead.
        observeValue(findConversation().repo().directMessageInboxes) {
            updateDirectMessagesBadge(it)
        }
        observeValue(findConversation().repo().phoneInboxes) {
            refreshInboxHeader()
        }
        observeSimple(findConversation().repo().selectedInbox) {
            refreshInboxHeader()
        }
        observeSimple(findConversation().repo().selectedDirectMessageInbox) {
            refreshInboxHeader()
        }
        observeValue(findConversation().repo().phoneNumbers) {
            loadDefaultNumber()
        }
        observeValue(findConversation().repo().members) {
            // The fourth menu item is shown only while the members list is non-empty.
            bottomNav.menu.getItem(3).isVisible = it.size > 0
        }
        // The direct messages fragment is built for the account's first direct number. The tag
        // check stops repeated account emissions from adding a second copy.
        observeState(findConversation().repo().account()) { account ->
            val directNumber = account.directNumbers?.firstOrNull()
            if (directNumber != null && childFragmentManager.findFragmentByTag("directMessagesFragment") == null) {
                val dmTx = childFragmentManager.beginTransaction()
                dmTx.add(R.id.direct_messages, DirectMessagesFragment.newInstance(directNumber.id), "directMessagesFragment")
                dmTx.commit()
            }
        }

        // Starts on the conversations pane before any mode switch happens.
        showContentPane(ContentPane.Conversations)
        loadDefaultNumber()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Clears focus on every start, so the search field does not regain focus.
        searchInput.clearFocus()
    }

    override fun closeIfRootFragment(): Boolean {
        return false
    }

    override fun onDataCleared() {

    }

    /**
     * Cancels the presence subscription and clears the field, so the account observer can
     * subscribe again.
     */
    override fun onPause() {
        super.onPause()
        presenceSubscription?.cancel()
        presenceSubscription = null
    }

    /**
     * A null default number keeps the previous selection and picker contents.
     */
    private fun loadDefaultNumber() {
        val n = findConversation().repo().defaultPhoneNumber();
        if (n == null) return
        selectedNumber = n
        inboxView.set(n)
    }

    // Shows the unread count of the first direct message inbox on the bottom navigation
    private fun updateDirectMessagesBadge(inboxes: InboxList) {
        // Only the first direct message inbox counts. If it has no UNREAD variant, the method
        // returns and the badge stays as it was.
        if (inboxes.size() == 0) return
        val unreadInbox = inboxes.itemAt(0)?.withType(InboxType.UNREAD) ?: return
        val unreadCount = unreadInbox.unreadCount
        if (unreadCount > 0) {
            dmBadge = bottomNav.getOrCreateBadge(R.id.directMessagesFragment)
            dmBadge.setVisible(true)
            dmBadge.l(unreadCount)
            dmBadge.j(-1)
        } else {
            bottomNav.removeBadge(R.id.directMessagesFragment)
        }
    }

    /**
     * Looks up the INBOX-type entry for this phone and returns early, without changing
     * selectedNumber, if there is none. The repo selection changes only when a different phone is
     * selected. For example, with phone id 5 selected and id 7 picked, selectInbox is called with
     * id 7's inbox; a non-phone selection is left alone.
     */
    private fun showInboxForNumber(selectedPhone: PhoneNumber) {
        val inbox = findConversation().repo().phoneInboxes.value.find(InboxSource.Phone(selectedPhone), InboxType.INBOX) ?: return
        inboxView.set(inbox)
        selectedNumber = selectedPhone

        val selectedInbox = findConversation().repo().selectedInbox.value ?: return
        val source = selectedInbox.source
        if (source is InboxSource.Phone && source.number.id != selectedPhone.id) {
            findConversation().repo().selectInbox(inbox)
        }
    }

    /**
     * The first part pushes the selected direct message inbox to DirectMessagesFragment. The
     * second part needs a selected conversations inbox that is found in a non-empty phoneInboxes
     * list; otherwise the method returns and the labels, badges and visibility stay unchanged.
     */
    private fun refreshInboxHeader() {
        val selectedDMInbox = findConversation().repo().selectedDirectMessageInbox.value
        var selectedPersonalDMInbox: Inbox? = null
        if (selectedDMInbox != null) {
            val personalList = findConversation().repo().directMessageInboxes.value
            if (personalList.size() != 0) {
                // find matches on both source and type, which resolves the repo's selected value
                // to an entry of the current list.
                selectedPersonalDMInbox = personalList.find(selectedDMInbox.source, selectedDMInbox.type)
                if (selectedPersonalDMInbox != null) {
                    val dmFragment = dataActivity().findBaseFragment()?.childFragmentManager?.findFragmentByTag("directMessagesFragment") as? DirectMessagesFragment
                    dmFragment?.applyInbox(selectedPersonalDMInbox)
                }
            }
        }
        val selectedConversationsInbox = findConversation().repo().selectedInbox.value ?: return
        val personalInboxList = findConversation().repo().phoneInboxes.value
        if (personalInboxList.size() == 0) return
        val selectedPersonalInbox = personalInboxList.find(selectedConversationsInbox.source, selectedConversationsInbox.type) ?: return

        val conversationsFragment = dataActivity().findBaseFragment()?.childFragmentManager?.findFragmentByTag("conversationsFragment") as? ConversationsFragment
        conversationsFragment?.applyInbox(selectedPersonalInbox)

        when(homeMode) {
            HomeMode.HOME, HomeMode.DIALER -> {
                // In HOME with a non-CUSTOM type, the filter button is shown. INBOX shows just the
                // source title, and other types add their name as the filter label. DIALER, or a
                // CUSTOM inbox, hides both filter controls.
                if (homeMode != HomeMode.DIALER && selectedPersonalInbox.type != InboxType.CUSTOM) {
                    if (selectedPersonalInbox.type == InboxType.INBOX) {
                        inboxName.text = selectedPersonalInbox.source.title()
                        filterName.visibility = View.GONE
                    } else {
                        filterName.visibility = View.VISIBLE
                        inboxName.text = selectedPersonalInbox.source.title()
                        filterName.text = selectedPersonalInbox.name
                    }
                    filterButton.visibility = View.VISIBLE
                } else {
                    // For example, a CUSTOM inbox shows its own name in HOME, while DIALER shows
                    // the source title.
                    inboxName.text = if (homeMode == HomeMode.DIALER) selectedPersonalInbox.source.title() else selectedPersonalInbox.name
                    filterButton.visibility = View.GONE
                    filterName.visibility = View.GONE
                }
            }
            HomeMode.CONTACTS -> {
                inboxName.text = "Contacts"
                filterName.visibility = View.GONE
                filterButton.visibility = View.GONE
            }
            HomeMode.DIRECT_MESSAGES -> {
                inboxName.text = "Team"
                filterName.text = selectedPersonalDMInbox?.name
                filterName.visibility = if (selectedPersonalDMInbox != null && selectedPersonalDMInbox.type != InboxType.INBOX) View.VISIBLE else View.GONE
                filterButton.visibility = View.GONE
            }
        }
        val isDialer = homeMode == HomeMode.DIALER
        searchButton.visibility = if (isDialer) View.GONE else View.VISIBLE
        // inboxView is visible only in HOME or DIALER, and only when the picker is not hidden.
        inboxView.visibility = if (homeMode != HomeMode.CONTACTS && homeMode != HomeMode.DIRECT_MESSAGES && !findConversation().repo().isInboxPickerHidden()) View.VISIBLE else View.GONE
        uploadButton.visibility = if (!isDialer && homeMode == HomeMode.CONTACTS)  View.VISIBLE else View.GONE
        // Sums the unread counts of the UNREAD-type inboxes in the selected inbox's list. For
        // example, UNREAD inboxes with 3 and 4 unread give a home badge of 7. A CUSTOM selection
        // uses its own unreadCount instead.
        var inboxCount = selectedPersonalInbox.list.inboxes.sumOf {
            when(it.type) {
                InboxType.UNREAD -> it.unreadCount
                else -> 0
            }
        }
        if (selectedPersonalInbox.type == InboxType.CUSTOM) {
            inboxCount = selectedPersonalInbox.unreadCount
        }
        if (inboxCount > 0) {
            val homeBadge = bottomNav.getOrCreateBadge(R.id.homeFragment)
            homeBadge.setVisible(true)
            homeBadge.l(inboxCount)
            homeBadge.j(-1)
        } else {
            bottomNav.removeBadge(R.id.homeFragment)
        }
        val isDM = homeMode == HomeMode.DIRECT_MESSAGES
        presenceGroup.visibility = if (isDM) View.VISIBLE else View.GONE

        // For a phone source, showInboxForNumber keeps the picker and selectedNumber in step with
        // the selection.
        val selectedPhone = selectedPersonalInbox.source
        if (selectedPhone is InboxSource.Phone) {
            showInboxForNumber(selectedPhone.number)
        }
        searchButton.visibility = if (homeMode == HomeMode.DIRECT_MESSAGES) {
            View.GONE
        } else View.VISIBLE
    }

    /**
     * Removes the last raw character when there is one. updateDialerState runs in every case, so
     * the tokens and pane are refreshed even on an empty string.
     */
    override fun onBackspaceClick() {
        // remove last character
        if (dialedPhone.isNotEmpty()) {
            dialedPhone = dialedPhone.substring(0, dialedPhone.length - 1)
            updatePhoneInput()
        }
        updateDialerState()
    }

    /**
     * A long press clears the whole number; returning true consumes the event.
     */
    override fun onBackspaceLongPress(): Boolean {
        resetDialer()
        return true
    }

    /**
     * Each key appends one raw character, then reformats the display and dispatches the tokens
     * again.
     */
    override fun onKeyPressed(c: Char) {
        dialedPhone += c
        updatePhoneInput()
        updateDialerState()
    }

    /**
     * 340dp in pixels, used both as the dialer's hidden offset and as the contacts margin while it
     * is shown.
     */
    private val dialerShift = MyApp.dpToPxF(340f);
    /**
     * Slides the dialer back down and removes the contacts margin. Showing the contacts fab is
     * posted, so it runs after the current UI message.
     */
    private fun hideDialer() {
        dialerGroup.animate().translationY(dialerShift).setDuration(200)
        (contactsContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        contactsContainer.requestLayout()
        if (!defaultHeaderVisible) {
            setHeaderInboxVisible(true)
        }
        UiThread.post {
            val contactsFragment = dataActivity().findContactsFragment()
            contactsFragment?.fab?.visibility = View.VISIBLE
        }
    }

    private fun setHeaderInboxVisible(newVisible: Boolean) {
        headerInbox.visibility = if (newVisible) View.VISIBLE else View.GONE
    }

    /**
     * With a blank dialer, the last dialed number is replayed key by key, so one tap fills the
     * dialer and a second tap calls. Otherwise the dialer is reset and CallingActivity starts with
     * the number captured before the reset.
     */
    fun placeCall() {
        if (selectedNumber == null) {
            MyApp.toast("Please Set-Up a Phone Number Before Making a Call")
            return
        }
        // The number is captured here because resetDialer below empties dialedPhone.
        val phone = dialedPhone
        if (phone.isBlank()) {
            val copied = MyApp.instance!!.lastDialed!!.get()
            if (copied != null && copied.isNotBlank()) {
                copied.forEach {
                    onKeyPressed(it)
                }
            } else {
                MyApp.toast("Please enter a phone number")
            }
        } else {
            resetDialer()
            MyApp.instance!!.analytics.track("HomeFrag Dialer")
            CallingActivity.start(activity, selectedNumber!!, Subs(phone))
        }
    }

    /**
     * A blank dialer opens recordings instead. Otherwise the number is converted to E.164, and a
     * conversation opens from the selected inbox's phone. If the selected source is not a phone,
     * nothing happens.
     */
    fun startConversation() {
        if (selectedNumber == null) {
            MyApp.toast("Please Set-Up a Phone Number Before Making a Call")
            return
        }
        if (dialedPhone.isBlank()) {
            dataActivity().openRecordings(null)
            return
        }
        val newNumber = PhoneInfo.from(dialedPhone)?.e164PhoneNumber
        if (newNumber == null) {
            MyApp.toast("Please enter a phone number")
        } else {
            val selectedInbox = findConversation().repo().selectedInbox.value
            if (selectedInbox == null) {
                MyApp.toast("Can't find phone")
                return
            }
            val source = selectedInbox.source
            if (source is InboxSource.Phone) {
                val contentFragment = ConversationContentFragment.createWithDefaults(
                    false, Subs(newNumber), source.number
                )
                dataActivity().showFragment(contentFragment, DataActivity.conversationTag(newNumber))
            }
        }
    }

    /**
     * Replaying each character through onKeyPressed gives the same formatting and token dispatch
     * as typing it.
     */
    fun setDialedText(text: String) {
        resetDialer()
        text.forEach {
            onKeyPressed(it)
        }
    }

    /**
     * The target inbox is the selected direct message inbox in DIRECT_MESSAGES mode and the
     * selected conversations inbox otherwise; the menu returns early if that is null.
     */
    fun showFilterMenu() {
        val headerBtn = filterButton;
        val homeMode = homeMode
        val context = headerBtn.context as DataActivity
        val viewModel = context.findConversation().repo()
        val targetInbox = if (homeMode == HomeMode.DIRECT_MESSAGES) {
            viewModel.selectedDirectMessageInbox.value
        } else {
            viewModel.selectedInbox.value
        } ?: return
        val activeFilter = targetInbox.type

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.menu_filter, null, false)

        val inboxes = view.findViewById<ViewGroup>(R.id.inboxes)

        // create the popup window
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = FilterMenu(view, width, height)

        // Only the INBOX, DONE and UNREAD rows get click listeners; other types map to null and
        // are skipped. The row for the active filter is highlighted.
        for (index in InboxType.values()) {
            val child = inboxes.findViewById<View>(when (index) {
                InboxType.INBOX -> R.id.inbox
                InboxType.DONE -> R.id.done
                InboxType.UNREAD -> R.id.unread
                else -> null
            } ?: continue) ?: continue

            child.setOnClickListener(FilterClickListener(index, activeFilter, targetInbox, homeMode, viewModel, popupWindow, context))

            if (index == activeFilter) {
                child.setBackgroundResource(R.color.highlight)
                continue
            }
        }

        popupWindow.showAsDropDown(headerBtn)
    }

    /**
     * Only digits and + are dispatched as PHONE tokens, but * and # also count as input. For
     * example, "*#" dispatches an empty token yet still shows backspace and the Contacts pane.
     */
    private fun updateDialerState() {
        val dialedPhone = dialedPhone.filter { it.isDigit() || it == '+' }
        dataActivity().dispatchTokens(dialedPhone, DataActivity.ContentType.PHONE)
        val dialedPhoneRestricted = this.dialedPhone.filter { it.isDigit() || it == '+' || it == '*' || it == '#' }
        val hasPhone = dialedPhoneRestricted.isNotEmpty()
        dialer.setBackspaceVisible(hasPhone)
        showContentPane(if (hasPhone) ContentPane.Contacts else ContentPane.None)
    }

    /**
     * Clears the formatter and feeds it every character again, keeping only the last output, since
     * each inputDigit call returns the whole number formatted so far.
     */
    private fun updatePhoneInput() {
        val formatter = phoneFormatter ?: MyApp.phoneUtil().getAsYouTypeFormatter(Locale.US.country).also {
            phoneFormatter = it
        }
        formatter.clear()
        var formatted = ""
        dialedPhone.forEach {
            formatted = formatter.inputDigit(it)
        }
        phoneInput.text = MyApp.formatForDisplay(formatted)
    }
}
