/*
 * Shows one contact as a scrolling list of editable rows (company, role, contact values, template
 * fields and notes) and adds a text box for writing new notes. onCreate reads the contact from the
 * fragment arguments. onCreateView wires the views and observes the repo, and each change to
 * contacts or templates calls reloadContact. That posts a ContactLoader, which posts an
 * ItemsApplier, which sets items and loadedContact and calls bindContact. bindContact rebuilds the
 * row list through addControl, which reuses row objects by key through controlsByKey. saveChanges
 * applies every row to a copy of the contact and saves the copy through the repo.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.Contact
import com.telmelia.data.ContactTemplate
import com.telmelia.data.ContactType
import com.telmelia.data.Item
import com.telmelia.data.Note
import com.telmelia.data.PhoneNumber
import com.telmelia.network.Repo
import common.core.Helpers
import common.core.state.lists.ControlRegistry
import common.core.tasks.AddNoteMessage
import common.core.tasks.DeleteItemMessage
import common.core.tasks.DeleteNoteMessage
import common.core.ui.list.ContactMenu
import common.core.ui.list.ItemViewHolder
import common.core.ui.list.ItemsAdapter
import common.core.ui.list.ViewHolderFactory
import common.core.util.Dispatcher
import common.core.util.ObjectId
import common.core.views.CancelListener
import common.core.views.ControlViewHolder
import common.core.views.FocusRunnable
import common.core.views.SetNameListener
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class ContactDetailsFragment : AbstractContactFragment() {

    companion object {
        /**
         * Stores the contact as JSON under "contactParam". onCreate reads the same key back with
         * the same serializer, so the two must stay in step.
         */
        fun newInstance(contact: Contact): ContactDetailsFragment {
            val fragment = ContactDetailsFragment()
            val args = Bundle()
            args.putString("contactParam", MyApp.json.c(Contact.serializer(), contact))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning true marks every touch on the fragment's root view as handled, so the touch is not
     * passed on to views behind it.
     */
    class NoOpTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return true
        }
    }

    override lateinit var inflater: LayoutInflater
    lateinit var imageView: ImageView
    lateinit var listView: RecyclerView
    lateinit var contactMore: View

    lateinit var send: ImageView
    lateinit var editText: EditText
    var phoneNumbers: List<PhoneNumber>? = null
    /**
     * Stays null until onCreate reads the argument, and each ItemsApplier run replaces it. The
     * contact getter, both delete actions and sendListener use !! on it, so they assume a contact
     * was loaded.
     */
    var loadedContact: Contact? = null
    /**
     * reloadContact looks the contact up again by this id. It stays empty when the loaded contact
     * has no id.
     */
    var contactId: String = ""

    /**
     * Backs the adapter's rows. bindContact pushes each rebuilt row list into it with update.
     */
    val controlItems = ControlRegistry<ContactItem>(emptyList(), "ctrl_items", ControlKeyMapper.ctrlKeySelector)
    val viewHolderFactory = object : ViewHolderFactory<ContactItem> {
        override fun create(itemView: View): ItemViewHolder<ContactItem> {
            return ControlViewHolder(itemView as ViewGroup, this@ContactDetailsFragment)
        }
    }

    val adapter = object : ItemsAdapter<ContactItem>(
        controlItems,
        R.layout.just_frame,
        viewHolderFactory,
        ControlKeyMapper.keySelector
    ) {

        override fun getItemViewType(position: Int): Int {
            // The view type is the ordinal of the row's ContactType, so rows of different types
            // are created as different view types.
            return items[position].getContactType().ordinal
        }

    }

    /**
     * Both shared instances map a row to its controlKey, and invoke gives the same result whatever
     * the constructor argument is.
     */
    class ControlKeyMapper(private val kind: Int) : Function1<ContactItem, String?> {

        override fun invoke(item: ContactItem): String? {
            return item.controlKey()
        }

        companion object {
            val keySelector: ControlKeyMapper = ControlKeyMapper(0)
            val ctrlKeySelector: ControlKeyMapper = ControlKeyMapper(1)
        }
    }

    /**
     * Rows from the last bindContact, in display order. saveChanges walks this list.
     */
    var controls: ArrayList<ContactItem> = ArrayList()

    /**
     * Set by ItemsApplier to a copy of the contact's items. Template rows look up their item here
     * by key, and saveChanges merges this list back into the contact.
     */
    var items: ArrayList<Item> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadedContact = getOptionalArgument("contactParam", Contact.serializer())
    }

    override fun createItemAction(item: Item): ContactAction {
        return DeleteItemAction(item)
    }

    override fun createNoteAction(note: Note): ContactAction? {
        // Only notes for which isMine(presenceComponent) is true get a delete action. Every other
        // note gets null.
        if (!note.isMine(presenceComponent)) {
            return null
        }

        return DeleteNoteAction(note)
    }

    override fun onContactUpdated() {
        // When no contact was loaded, nothing happens. Otherwise it asks for confirmation, then
        // saves loadedContact as it stands and leaves the screen.
        if (loadedContact == null) return
        Helpers.confirmAction(dataActivity) {
            val repo = presenceComponent.repo()
            repo.saveContact(loadedContact!!)
            dataActivity.onBackPressed()
        }
    }

    /**
     * Builds the name dialog with the stored inflater, so onCreateView must have run first. Both
     * fields start with the current names, and on Ok SetNameListener receives the fragment and
     * both fields.
     */
    val editNameListener = View.OnClickListener {
        val fragment = this@ContactDetailsFragment

        val view = fragment.inflater

        val dialogView = view.inflate(R.layout.dlg_edit_name, null, false)

        val firstName: TextView = dialogView.findViewById(R.id.first_name)
        firstName.text = fragment.loadedContact?.firstName

        val lastName: TextView = dialogView.findViewById(R.id.last_name)
        lastName.text = fragment.loadedContact?.lastName

        val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.dataActivity, R.style.MyDialogStyle)
        builder.setTitle("Set name")
        builder.setView(dialogView)

        builder.setPositiveButton("Ok",  SetNameListener(fragment, firstName, lastName))
        builder.setNegativeButton("Cancel", CancelListener())
        builder.show()

        // Focus is requested after show, so the first-name field is the one ready for typing.
        firstName.requestFocus()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater and contactId are set before the observers below are registered, because
        // those observers may call reloadContact, which looks the contact up by contactId.
        this.inflater = inflater
        val currentContact = loadedContact
        if (currentContact != null) {
            this.contactId = currentContact.id ?: ""
        }

        val fragmentView = inflater.inflate(R.layout.fragment_contact_details, container, false)

        fragmentView.setOnTouchListener(NoOpTouchListener())

        val rvUserProfileList = fragmentView.findViewById<View>(R.id.items) as RecyclerView
        this.listView = rvUserProfileList
        val layoutManager = LinearLayoutManager(this.dataActivity)
        val rv = fragmentView.findViewById<RecyclerView>(R.id.items)
        this.listView = rv
        rv.layoutManager = layoutManager
        this.listView.setAdapter(this.adapter)
        val contactMore = fragmentView.findViewById<View>(R.id.contact_more);
        this.contactMore = contactMore
        imageView = fragmentView.findViewById(R.id.image);
        contactMore.setOnClickListener {
            ContactMenu.show(this.contactMore, this@ContactDetailsFragment, true, true, null)
        }

        send = fragmentView.findViewById(R.id.conv_send)
        val editText = fragmentView.findViewById<EditText>(R.id.conv_edittext)
        this.editText = editText
        this.editText.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. While the box has any text, the send button gets sendListener
            // and the active icon. When the box is empty, the listener is removed and the disabled
            // icon is shown.
            override fun afterTextChanged(s: Editable?) {
                if (this@ContactDetailsFragment.editText.getText().isNotEmpty()) {
                    send.setOnClickListener(this@ContactDetailsFragment.sendListener)

                    send.setImageResource(R.drawable.ic_send);
                } else {
                    send.setOnClickListener(null);
                    this@ContactDetailsFragment.send.setImageResource(R.drawable.ic_send_disabled);

                }
            }

        })
        this.editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // On gaining focus, posts a FocusRunnable to run 300 ms later.
                    Dispatcher.postDelayed(FocusRunnable(this@ContactDetailsFragment), 300);
                }
            }

        })

        observeList(presenceComponent.repo().phoneNumbers(), { phoneNumbers: List<PhoneNumber> ->
            this.phoneNumbers = phoneNumbers
        });

        // Contacts and templates both feed the row list, so a change to either one rebuilds it
        // through reloadContact.
        observeList(presenceComponent.repo().contacts(), { contacts: List<Contact> ->
            this.reloadContact()
        });

        observeList(presenceComponent.repo().templates(), { templates : List<ContactTemplate> ->
            this.reloadContact();
        });

        return fragmentView
    }

    /**
     * When the contact is no longer in the repo's current list, the screen is left through
     * onBackPressed. Otherwise loading goes through two posted steps: ContactLoader copies the
     * items, then ItemsApplier applies them and binds the contact.
     */
    fun reloadContact() {
        val contacts: List<Contact> = presenceComponent.repo().contacts().current();
        val contact: Contact? = contacts.firstOrNull { it.id.equals(this.contactId) }
        if (contact == null) {
            this.dataActivity.onBackPressed();
            return;

        }
        Dispatcher.post(ContactLoader(contact));
    }

    /**
     * Rebuilds every row from the contact. The order is the company and role rows, then the
     * contact's live non-template items, then the template fields, then a NOTES header and the
     * notes.
     */
    fun bindContact(contact: Contact) {
        val fullName = contact.getFullName();
        var contactEditListener = this.editNameListener
        val fullname: TextView? = this.view?.findViewById(R.id.fullname);
        fullname?.text = fullName;
        fullname?.setOnClickListener(contactEditListener);

        loadContactAvatar(imageView, contact);
        val repo = presenceComponent.repo()
        val controls = ArrayList<ContactItem>()

        this.addControl(controls, TypeItem(ContactType.COMPANY, null, null), null, null)

        this.addControl(controls, TypeItem(ContactType.ROLE, null, null), null, null)

        for(contactItem in contact.parsedItems) {
            if (contactItem.isDeleted()) {
                continue;
            }
            // Template-typed items are skipped here. They appear later under their template, so
            // they are not shown twice.
            if (contactItem.getContactType().isTemplate()) {
                continue
            }
            this.addControl(controls, ValueItem(contactItem, null), contactItem, null)
        }

        // Each live template with a key is matched to an item in items by that key. When no item
        // matches, the template's empty item is used, so the field still shows for a contact that
        // has no value. The cast follows contactType, and other types add no row.
        for (template in repo.templates().current()) {
            if (template.isDeleted()) {
                continue;
            }
            if (!template.contactType().isTemplate()) {
                continue;
            }
            val templateKey = template.getKey()
            if (templateKey == null) {
                continue;
            }

            if (template.isDeleted()) {
                continue;
            }
            var item = Helpers.findItemByKey(items, templateKey)
            if (item == null) {
                item = template.toEmptyItem();
            }
            when (template.contactType()) {
                ContactType.STRING -> this.addControl(controls, StringItem(
                    item, template as ContactTemplate.MyString), item, template)
                ContactType.MULTI_SELECT -> this.addControl(controls, MultiSelectItem(
                    item, template as ContactTemplate.MutiSelect), item, template)
                ContactType.BOOLEAN -> this.addControl(controls, CheckItem(
                    item, template as ContactTemplate.MyBoolean), item, template)
                ContactType.NUMBER -> this.addControl(controls, NumberItem(
                    item, template as ContactTemplate.Number), item, template)
                ContactType.DATE -> this.addControl(controls, DateItem(
                    item, template as ContactTemplate.Date), item, template)
                else -> {}
            }

        }

        // The notes are sorted in a new list with repo.noteComparator. The header is added when
        // that list holds at least one note. Only notes with a blank deletedAt get a row.
        val notes = contact.notes ?: emptyList<Note>()

        val notesCopy = ArrayList(notes)
        Collections.sort<Note>(notesCopy, repo.noteComparator)

        if (notesCopy.size > 0) {
            this.addControl(controls, PlainTextItem("NOTES"), null, null)
        }
        for (note in notesCopy) {
            if (note.deletedAt.isNullOrBlank()) {
                this.addControl(controls, NoteItem(note), null, null)
            }
        }

        for(item in controls) {
            item.active = true
        }

        this.controls = controls

        // The registry is updated first, then the adapter reloads and redraws every row.
        this.controlItems.update(controls)
        this.adapter.reload()
        this.adapter.notifyDataSetChanged()

    }

    /**
     * Holds one row per controlKey for the whole life of the fragment. Each rebuild therefore
     * reuses the same row objects instead of creating new ones.
     */
    val controlsByKey: HashMap<String, ContactItem> = HashMap()


    /**
     * When a row with the same key is cached, the cached row goes into the list and takes the new
     * item and template (and the new note, for note rows), and ctrl itself is dropped. Otherwise
     * ctrl is added and cached under its key. For example, on a second bind the COMPANY row is the
     * same object as on the first.
     */
    fun addControl(controls: ArrayList<ContactItem>, ctrl: ContactItem, item: Item?, template: ContactTemplate?) {
        val ctrl2 = this.controlsByKey.get(ctrl.controlKey())
        if (ctrl2 !== null) {
            ctrl.prepare()

            controls.add(ctrl2)
            ctrl2.item = item
            ctrl2.template = template
            if (ctrl2 is NoteItem && ctrl is NoteItem) {
                ctrl2.note = ctrl.note
            }
        } else {
            ctrl.prepare()
            ctrl.controlKey()
            controls.add(ctrl)
            this.controlsByKey.put(ctrl.controlKey(), ctrl)
        }
    }

    inner class DeleteItemAction : ContactAction {

        val item: Item

        constructor(item: Item) {
            this.item = item
        }

        override fun getIconResId(): Int {
            return R.drawable.ic_remove
        }

        override fun getTitle(): String {
            return "Delete"
        }

        override fun perform() {
            val repo: Repo = this@ContactDetailsFragment.presenceComponent.repo()
            // Posts the delete request with the repo, the item and the loaded contact, so it needs
            // loadedContact to be set.
            Dispatcher.post(DeleteItemMessage(repo, item, this@ContactDetailsFragment.loadedContact!!))
        }

    }

    inner class ContactLoader : Runnable {

        private var contact: Contact

        constructor(contact: Contact) : super() {
            this.contact = contact
        }


        override fun run() {
            // Builds a new ArrayList from Helpers.copyList of the contact's items, then hands it
            // to the next posted step.
            val items = ArrayList(Helpers.copyList(contact.items));
            Dispatcher.post(ItemsApplier(items))

        }

        inner class ItemsApplier : Runnable {

            private var list: ArrayList<Item>

            constructor(list: java.util.ArrayList<Item>) : super() {
                this.list = list
            }

            override fun run() {
                // Sets items and loadedContact first, then narrows items as described below before
                // binding.
                this@ContactDetailsFragment.items = this.list

                this@ContactDetailsFragment.loadedContact = this@ContactLoader.contact

                val items2 = this@ContactDetailsFragment.items
                // Template items are kept only when they carry a template key
                val myList = items2.filter {
                    !it.getContactType().isTemplate() || !it.getTemplateKey().isNullOrBlank()
                }

                // items is replaced with the filtered copy before bindContact, so template lookups
                // by key only see template items that have a key.
                this@ContactDetailsFragment.items = ArrayList(myList)
                this@ContactDetailsFragment.bindContact(this@ContactLoader.contact)
            }

        }
    }

    inner class DeleteNoteAction : ContactAction {

        val note: Note

        constructor(note: Note) {
            this.note = note
        }

        override fun getIconResId(): Int {
            return R.drawable.ic_remove
        }

        override fun getTitle(): String {
            return "Delete";
        }

        override fun perform() {
            val repo: Repo = this@ContactDetailsFragment.presenceComponent.repo()
            // Posts the note deletion with the repo, the loaded contact and the note, so it needs
            // loadedContact to be set.
            Dispatcher.post(DeleteNoteMessage(repo, this@ContactDetailsFragment.loadedContact!!, note))
        }
    }

    override val contact: Contact
        get() = loadedContact!!

    override fun saveChanges(): Boolean {
        // Returns false when no contact is loaded or when the name is empty, and true after
        // saving. The loaded contact is never changed: each row is prepared and applied to a copy
        // together with items.
        val currentContact = this.loadedContact ?: return false
        val contactCopy = currentContact.copy()

        for (controlItem in this.controls) {
            controlItem.prepare()
            controlItem.applyTo(contactCopy, this.items)
        }

        // The copy's items are rebuilt from its own items, its parsedItems and this.items through
        // Helpers.mergeItems.
        val mergedContact = contactCopy.copy(items = Helpers.mergeItems(contactCopy.items, contactCopy.parsedItems, this.items))

        // A name passes when either part has non-blank text. For example, first "" and last "Lee"
        // saves, but first null and last " " shows the message and returns false.
        if ((mergedContact.firstName?.isNullOrBlank() != false) && (mergedContact.lastName?.isNullOrBlank() != false)) {
            MyApp.showMessage("Please set contact name")
            return false
        }

        presenceComponent.repo().saveContact(mergedContact)
        return true
    }

    override fun onDataCleared() {

    }

    override fun T() {
        super.T()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds right away from the argument contact, so the screen is filled before any reload
        // from the repo arrives.
        this.loadedContact?.let { this@ContactDetailsFragment.bindContact(it) }

    }

    /**
     * Creates a note with a new ObjectId and the trimmed text. The note's id goes to
     * adapter.focusKey before AddNoteMessage is posted with the repo and the loaded contact.
     */
    val sendListener = View.OnClickListener {
        val fragment = this@ContactDetailsFragment


        val noteId = ObjectId().toString()

        val editText = fragment.editText


        val text = editText.text.toString().trim()

        val note = Note(noteId, text, null, false, null, null)

        fragment.adapter.focusKey(note.id)

        Dispatcher.post(AddNoteMessage(fragment.presenceComponent.repo(), fragment.loadedContact!!, note))

        val editText2 = fragment.editText
        // Emptying the box also fires the TextWatcher, which disables the send button again.
        editText2.setText(null as Editable?)

        fragment.dataActivity.hideKeyboard()


    }

}
