/*
 * Lets the user start a conversation, either by picking up to nine contacts as chips or by typing
 * a phone number. onCreate wraps the contact store in a sorted source and a filtered view of it,
 * and the list shows that filtered view. Search text drives contactFilter, and each chip change
 * pushes the selected ids into it too. The sender number comes from the selected inbox or the
 * picker; the floating button opens a conversation from it to all chosen contacts.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.telmelia.ItemKey
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.contacts.ChipCloseListener
import com.telmelia.contacts.ContactFilter
import com.telmelia.contacts.ContactViewHolder
import com.telmelia.contacts.NewConversationTask
import com.telmelia.contacts.ParticipantTransform
import com.telmelia.data.Contact
import com.telmelia.data.FileToAttach
import com.telmelia.data.PhoneNumber
import com.telmelia.data.Subs
import com.telmelia.joinNumbers
import com.telmelia.network.Repo
import com.telmelia.primaryPhone
import com.telmelia.store.source.BaseSource
import com.telmelia.store.source.DataSource
import com.telmelia.store.source.FilteredSource
import com.telmelia.store.source.SortedSource
import com.telmelia.ui.DataActivity
import com.telmelia.ui.view.Inbox
import com.telmelia.ui.view.InboxSource
import com.telmelia.ui.view.InboxType
import com.telmelia.ui.view.InboxView
import com.telmelia.ui.view.PhoneNumberPicker
import com.telmelia.util.PhoneNumberParser
import kotlinx.serialization.builtins.ListSerializer
import java.util.Comparator

class NewChatFragment : AdaptableViewFragment<Contact>(R.layout.fragment_new_chat) {
  /**
   * Assigned in onCreate; both lateinit sources must be set before createSource or updateSelection
   * read them, or Kotlin throws.
   */
  private lateinit var sorter: SortedSource<Contact, Contact>
  override fun getLabelSelector(): (Contact) -> String = {
    ItemKey.from(it.id)
  }

  private lateinit var filter: FilteredSource<Contact>
  /**
   * The filtered source is passed as a lambda because it is still unassigned while this field is
   * built; it is only read when the lambda runs.
   */
  private val contactFilter = ContactFilter(emptySet(), { filter })
  override fun createSource(repo: Repo): DataSource<Contact> {
    return filter
  }

  private lateinit var searchField: EditText
  private lateinit var keyboardToggle : ImageView
  private lateinit var clearTextButton: View

  private lateinit var inboxView: InboxView
  private lateinit var headerText: TextView
  private lateinit var headerSubText: TextView
  private lateinit var fab: ExtendedFloatingActionButton
  private lateinit var selectedChips: ChipGroup
  private lateinit var cellNewConvView: View
  private lateinit var newConvView: View
  private lateinit var newConvPhoneText: TextView

  /**
   * Read from the "ATTACHMENTS" argument and forwarded unchanged to every openConversation call
   * here.
   */
  private lateinit var attachments: List<FileToAttach>
  private var initialMessage: String? = null

  /**
   * Only showInbox sets this, and only after finding a cached inbox; while it is null the floating
   * button does nothing.
   */
  private var selectedPhoneNumber: PhoneNumber? = null

  /**
   * Every chip in selectedChips needs an entry here, since getSelectedContacts dereferences the
   * lookup with !!.
   */
  private val chipContacts = HashMap<Chip, Contact>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val transaction = presenceComponent.data().contacts()
    sorter = SortedSource(transaction, transaction.items, sortTransform, "${transaction.name()}_sorted")
    filter = sorter.filtered()
    attachments = getSerializedArgument(ListSerializer(FileToAttach.serializer()), "ATTACHMENTS")
    initialMessage = arguments?.getString("EXTRA_MESSAGE")
    // On each conversation list, the first 100 non-snoozed conversations are indexed by their
    // first E164 number.
    observeList(presenceComponent.data().conversations()) { list ->
      val recents = list.filter { !it.isSnoozed }.take(100)
      // Numbers of more recent conversations get lower positions and sort first
      positionsByNumber =
        HashMap<String, Int>().apply { recents.forEachIndexed { i, conv -> conv.phoneNumber?.let { put(it.firstE164(), i) } } }
      // sortTransform reads positionsByNumber each time it runs, so setting it again makes the
      // sorter re-sort with the new positions.
      sorter.setTransform(sortTransform)
    }
  }

  /**
   * Setup new chat view. See [fragment_new_chat.xml]
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    searchField = view.findViewById<EditText>(R.id.search)
    keyboardToggle = view.findViewById<ImageView>(R.id.keyboard)
    clearTextButton = view.findViewById<View>(R.id.clear_text)
    headerText = view.findViewById(R.id.header_text)
    headerSubText = view.findViewById(R.id.header_sub_text)
    inboxView = view.findViewById(R.id.inbox_view)
    inboxView.setOnClickListener {
      showPhoneNumberPicker()
    }
    view.findViewById<View>(R.id.tapable_header).setOnClickListener {
      showPhoneNumberPicker()
    }
    fab = view.findViewById(R.id.fab)
    // Selected contacts without a primary phone are dropped; sorting the numbers first makes the
    // same set of contacts give the same joined string. The back stack is popped before opening,
    // so this screen does not stay under the conversation.
    fab.setOnClickListener {
      selectedPhoneNumber?.let { phone ->
        val numbers = getSelectedContacts().mapNotNull { it.primaryPhone()?.e164PhoneNumber }
        val subs = Subs(joinNumbers(numbers.sorted(), ParticipantTransform, false))
        dataActivity.supportFragmentManager.popBackStack()
        dataActivity.openConversation(true, subs, phone, attachments, true, initialMessage)
      }
    }
    keyboardToggle.setOnClickListener {
      // Checks the number-class bit: a numeric field switches to text entry and the icon becomes
      // the dialpad; otherwise it switches to numeric and shows the keyboard icon.
      if ((searchField.inputType and InputType.TYPE_CLASS_NUMBER) != 0) {
        searchField.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        keyboardToggle.setImageResource(R.drawable.ic_dialpad10)
      } else {
        searchField.inputType = InputType.TYPE_CLASS_NUMBER
        keyboardToggle.setImageResource(R.drawable.ic_keyboard)
      }
    }
    clearTextButton.setOnClickListener {
      // Replacing the text fires afterTextChanged, which clears the filter terms and hides this
      // button and the number row.
      searchField.text = SpannableStringBuilder()
      getSelectedContacts()
    }
    newConvView = view.findViewById(R.id.new_conversation)
    newConvPhoneText = view.findViewById(R.id.phone)
    cellNewConvView = view.findViewById<View>(R.id.cell_new_conv)
    cellNewConvView.setOnClickListener {
      // With an active phone number the conversation opens at once. Otherwise a
      // NewConversationTask is run against the only active number, or a picker is shown when there
      // are several; with none, nothing happens.
      val e164PhoneNumber = PhoneNumberParser.get(searchField.text)
      if (e164PhoneNumber != null) {
        val phoneNumber = presenceComponent.data().activePhoneNumber()
        if (phoneNumber != null) {
          val subs = Subs(e164PhoneNumber.e164PhoneNumber)
          dataActivity.openConversation(true, subs, phoneNumber, attachments, true, initialMessage)
        } else {
          val task = NewConversationTask(this, e164PhoneNumber)
          val recipients = presenceComponent.data().numbers().active()
          if (!recipients.isNullOrEmpty())
            when (recipients.size) {
              0 -> MyApp.toast("No active phone numbers")
              1 -> {
                task(recipients[0])
              }
              else -> PhoneNumberPicker.show(recipients, cellNewConvView, dataActivity, task, phoneNumber, false)
            }
        }
      } else {
        MyApp.toast("Please enter correct phone number")
      }
    }

    selectedChips = view.findViewById<ChipGroup>(R.id.test)
    searchField.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        val phone = editable.toString().trim()
        // Words are split on single spaces and empty pieces dropped, so "Ann  Lee" gives the terms
        // ["Ann", "Lee"].
        contactFilter.setFilters(editable.toString().split(' ').filter { it.isNotEmpty() }, DataActivity.ContentType.TEXT)
        // A null editable counts as length 0, which hides the clear button.
        clearTextButton.visibility = if (editable?.length ?: 0 > 0) View.VISIBLE else View.INVISIBLE
        // The number row appears only when the trimmed text is non-empty and holds nothing but
        // digits, spaces and the characters ( ) - +; "(555) 123" shows it, "555a" hides it.
        if (phone.isNotEmpty() && phone.find { !(it.isDigit() || it == '(' || it == ')' || it == '-' || it == '+' || it == ' ') } == null) {
          newConvPhoneText.text = phone
          newConvView.visibility = View.VISIBLE
        } else {
          newConvView.visibility = View.GONE
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    // Setting empty text runs the watcher once, so the filter and the visibility of the clear
    // button and number row start from the empty state.
    searchField.text = SpannableStringBuilder()
    searchField.requestFocus()
    dataActivity.showKeyboard(searchField)
    // An inbox already selected elsewhere becomes the initial sender.
    presenceComponent.data().selectedInbox.value?.let {
      showInbox((it.source as InboxSource.Phone).phoneNumber)
    }
  }

  private var positionsByNumber: Map<String, Int> = mapOf()
  private val sortTransform: (List<Contact>) -> List<Contact> = { list ->
    list.sortedWith(contactComparator)
  }
  /**
   * Contacts with a value from getAnyPhone in positionsByNumber sort before contacts without one,
   * lower positions first. For example, positions 3 and 7 order as 3 then 7, and 3 against none
   * gives -1. When neither contact has a position, fullName decides.
   */
  private val contactComparator = Comparator<Contact> { a, b ->

    val pos_a = a.getAnyPhone(positionsByNumber)
    val pos_b = b.getAnyPhone(positionsByNumber)
    when {
      pos_a != null && pos_b != null  -> pos_a.compareTo(pos_b)
      pos_a != null -> {
        -1
      }
      pos_b != null -> 1
      else -> a.fullName.compareTo(b.fullName)
    }
  }

  companion object

  override fun getItemLayoutId() = R.layout.cell_contact
  override fun createViewHolder(view: View) = object : ContactViewHolder(view) {
    // Clicks on an already chosen contact (same id) are ignored. A tenth contact is refused, and a
    // contact without a primary phone only gets a toast.
    override fun onContactClicked(item: Contact) {
      val selected = getSelectedContacts()
      val existing = selected.firstOrNull { item.id.equals(it.id) }
      if (existing == null) {
        if (selected.size >= 9) {
          MyApp.toast("Chat can't have more than 9 participants")
          return
        }
        item.primaryPhone()?.let {
          val param = searchField.text as SpannableStringBuilder
          val chip = inflater.inflate(R.layout.chip_contact, selectedChips, false) as Chip
          chip.text = item.fullName
          // The close listener gets the fragment and the chip, so the chip can be matched back to
          // its contact through chipContacts.
          chip.setOnCloseIconClickListener(ChipCloseListener(this@NewChatFragment, chip))
          selectedChips.addView(chip)
          chipContacts[chip] = item
          updateSelection()
        } ?: MyApp.toast("This contact doesn't have a phone number")
      }
    }
  }

  /**
   * Returns contacts in the chips' order in the group, not in insertion order of the map.
   */
  private fun getSelectedContacts() = (0 until selectedChips.childCount).map { chipContacts[selectedChips.getChildAt(it) as Chip]!! }

  /**
   * Returns early when no cached inbox exists for the number, leaving the header and sender
   * unchanged.
   */
  private fun showInbox(phoneNumber: PhoneNumber) {
    val inbox: Inbox? = presenceComponent.data().inboxes.cache.find(InboxSource.Phone(phoneNumber), InboxType.INBOX)
    if (inbox === null) return
    inboxView.visibility = View.VISIBLE
    inboxView.set(inbox)
    selectedPhoneNumber = phoneNumber
    headerText.text = phoneNumber.name
    headerSubText.text = phoneNumber.phoneNumber?.localizedPhoneNumber
    val current = presenceComponent.data().selectedInbox.value
    if (current != null) {
      val source = current.source
      // Changes the shared inbox selection only when a different phone inbox is already selected;
      // with no current selection it stays unset.
      if (source is InboxSource.Phone && source.phoneNumber.id != phoneNumber.id)
        presenceComponent.data().selectInbox(inbox)
    }
  }

  private fun showPhoneNumberPicker() {
    // The current sender is passed so the picker knows the existing choice; a pick goes through
    // showInbox.
    PhoneNumberPicker.show(repo.phoneNumbers.value, inboxView, dataActivity, { showInbox(it) }, selectedPhoneNumber, false)
  }

  private fun updateSelection() {
    // Visibility follows the map's size, not the chip group's child count.
    fab.visibility = if (chipContacts.isNotEmpty()) View.VISIBLE else View.GONE
    contactFilter.selectedIds = getSelectedContacts().mapNotNull { it.id }.toSet()
    contactFilter.refresh()
    // The reset comes after the filter refresh, so the list is rebuilt with the new selected ids
    // applied.
    sorter.notifyChanged(BaseSource.Event.Update.Reset)
  }

  override fun onPause() = super.onPause()

  override fun onDataCleared() = Unit
}
