/*
 * Hosts the screen for creating or editing one contact: it builds the contact from fragment
 * arguments, shows one editable row per name field, item and template in a RecyclerView, and
 * collects edits back into a Contact. State flows through contactData, the working copy, and
 * pendingContact, which is non-null while changes have not yet been written to the repository.
 * Edits go through saveChanges, which merges each control's values into a copy of contactData,
 * while buildControls rebuilds the row list from contactData whenever the contact or the
 * repository's templates change. onCreate must run before onCreateView and onViewCreated, since
 * both read contactData and the argument flags it sets.
 */
package com.telmelia.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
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

import app.common.ControlKey
import app.common.findByKey
import app.common.getProperties
import app.common.icon
import app.common.itemList
import app.common.mergeArrays
import app.common.runWithActivity
import app.common.model.keyed.KeyedList
import app.common.ui.decoration.DividerDecoration
import app.common.ui.list.HolderFactory
import app.common.ui.list.ItemHolder
import app.common.ui.list.KeyedAdapter
import app.common.ui.list.ListController
import app.common.util.TaskRunner
import app.common.util.UniqueId
import app.common.views.ContactItemHolder

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CreateContactFragment: AbstractContactFragment() {
    lateinit var viewInflater : LayoutInflater
    lateinit var saveButton: Button
    lateinit var closeButton: View
    lateinit var contactMoreButton: View
    lateinit var addItemsButton: View
    lateinit var addPropertyLayout: LinearLayout
    lateinit var controlAdapter: ListController
    /**
     * While true, text edits do not call saveChanges, so fields can be filled in code without
     * producing a pendingContact.
     */
    var ignoreTextChanges: Boolean = false
    lateinit var contactData: Contact
    /**
     * Non-null means unsaved changes: closeIfRootFragment then prompts, and saveAndExit writes
     * this value to the repository.
     */
    var pendingContact: Contact? = null
    var controls: ArrayList<ContactItem> = arrayListOf()
    /**
     * Keeps controls by key across rebuilds, so buildControls reuses the same ContactItem object
     * for a key it has seen before instead of a new one.
     */
    val controlsByKey: HashMap<String, ContactItem> = hashMapOf()
    /**
     * Placeholder phone and email rows shown while the contact has none; held as fields so every
     * rebuild offers the same ids.
     */
    var defaultPhone = Item.Phone("Phone", UniqueId().toString())
    var defaultEmail = Item.Email("Email", UniqueId().toString())
    var shareWithGroup: Boolean = false
    /**
     * Both this list and the adapter identify rows by ContactItem.key through ItemKeyMapper.
     */
    val controlItems = KeyedList<ContactItem>(emptyList(), "ctrl_items", ItemKeyMapper.listKey)
    val viewHolderFactory = object : HolderFactory<ContactItem>() {
        override fun createHolder(view: View): ItemHolder<ContactItem> = ContactItemHolder(view as ViewGroup, this@CreateContactFragment)
    }
    val adapter = object :
        KeyedAdapter<ContactItem>(controlItems, R.layout.just_frame, viewHolderFactory, ItemKeyMapper.adapterKey) {
        // The view type is the ordinal of the row's viewType, so each kind of control gets its own
        // holder type.
        override fun getItemViewType(position: Int): Int {
            return items.get(position).viewType.ordinal
        }
    }
    /**
     * Every finished text edit saves into contactData unless ignoreTextChanges is set.
     */
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (ignoreTextChanges) {
                return
            }
            saveChanges()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    var myPhone: PhoneNumber? = null
    var initialPhone: String? = null
    var addPropertyVisible = false
    var editExisting: Boolean = false
    lateinit var listView: RecyclerView

    /**
     * Claims the close by returning true and showing a save or discard dialog when there are
     * unsaved changes; returns false to let the close proceed otherwise.
     */
    override fun closeIfRootFragment(): Boolean {
        super.closeIfRootFragment()
        if (pendingContact == null) {
            return false
        }

        val builder = AlertDialog.Builder(dataActivity);
        builder.setTitle("Unsaved changes to contact");
        builder.setMessage("Do you want to save changes you've made to the contact?");
        builder.setPositiveButton("Save", DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            saveAndExit()
            dialog?.dismiss();
        })
        builder.setNegativeButton("Discard", DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            pendingContact = null;
            dataActivity.onBackPressed();
            dialog?.dismiss();
        })

        builder.create().show();
        return true;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument contact is replaced with a fresh one unless an existing contact is being
        // edited and one was actually passed; the fresh contact gets a new id and a random UUID
        // key.
        var contact = getOptionalArgument<Contact>("contactParam", Contact.serializer());
        myPhone = getOptionalArgument("contactMyPhone", PhoneNumber.serializer());

        initialPhone = arguments?.getString("contactPhone");
        editExisting = arguments?.getBoolean("editExisting") ?: false

        shareWithGroup = arguments?.getBoolean("shareWithGroup") ?: false
        if (!editExisting || contact == null) {
            contact = Contact(
                id = UniqueId().toString(), key = UUID.randomUUID().toString()
            )
            // A non-blank initial phone becomes the new contact's only item, labelled Mobile.
            if (!initialPhone.isNullOrBlank()) {
                contact.items = itemList(
                    MyApp.json.encodeToJsonElement(
                        Item.serializer(), Item.Phone(
                            "Mobile", UniqueId().toString(), user = initialPhone
                        )
                    )
                )
            }

            // Group sharing applies only when it was requested and the user's own phone is shared
            // and has a group id.
            if (shareWithGroup && myPhone?.isShared == true && myPhone?.groupId != null) {
                contact.sharedWith = itemList(myPhone!!.groupId!!)
            }
        }
        contactData = contact
    }

    override fun createItemAction(item: Item): ContactAction {
        return ItemDeleteAction(item)
    }

    override fun createNoteAction(note: Note): ContactAction? {
        return null
    }

    fun requireContact(): Contact {
        return contactData
    }

    /**
     * Reverses the opening animation in ClickDispatcher: buttons slide left by the panel width
     * with a 30 ms stagger, the panel fades after 200 ms, and the layout is hidden once the last
     * slide ends. With 9 children idx ends at 9, so GONE is posted after 9*30+200 = 470 ms.
     */
    fun hideAddProperty() {
        if (!addPropertyVisible) {
            return
        }
        addPropertyVisible = false
        addPropertyLayout.animate().alpha(0f).setStartDelay(200).setDuration(200)
        var idx = 0
        val d = addPropertyLayout.width.toFloat()
        while (idx < addPropertyLayout.childCount) {
            val c = addPropertyLayout.getChildAt(idx)
            c.animate().setDuration(200).setStartDelay(30L * idx).translationX(-d)
            idx += 1
        }
        TaskRunner.postDelayed(Runnable {
            addPropertyLayout.visibility = View.GONE
        }, idx * 30L + 200L)
    }

    /**
     * Nothing is written and the screen stays open when saveChanges refuses, which happens when
     * first and last name are both blank.
     */
    fun saveAndExit() {
        if (!saveChanges()) {
            return
        }
        if (pendingContact != null) {
            val repo = presenceComponent.repo
            repo.updateContact(pendingContact!!)
            pendingContact = null
        }
        dataActivity.onBackPressed()
    }

    /**
     * Clears the unsaved marker, then, inside runWithActivity, saves contactData through the
     * repository and navigates back.
     */
    override fun onContactUpdated() {
        pendingContact = null
        if (contactData != null) {
            runWithActivity(dataActivity) {
                val repo = presenceComponent.repo
                repo.saveContact(requireContact())
                dataActivity.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.viewInflater = inflater;
        val view = inflater.inflate(R.layout.fragment_add_contact, container, false)
        // The root view consumes every touch so taps do not fall through to views beneath the
        // fragment.
        view.setOnTouchListener(TouchConsumer())

        listView = view.findViewById(R.id.items)
        listView.layoutManager = LinearLayoutManager(dataActivity)
        listView.adapter = adapter;
        // Dividers go between rows, with none after the last one.
        listView.addItemDecoration(DividerDecoration(context, 1).also { it.skipLast = true })

        saveButton = view.findViewById(R.id.save);
        saveButton.setOnClickListener(ClickDispatcher(0, this));
        // A new contact prefilled with a phone already counts as changed: the save button is shown
        // and pendingContact is set, so closing asks whether to save.
        if (!editExisting && !initialPhone.isNullOrBlank()) {
            saveButton.visibility = View.VISIBLE;
            pendingContact = contactData;
        }
        closeButton = view.findViewById(R.id.close)
        closeButton.setOnClickListener(ClickDispatcher(1, this));
        addItemsButton = view.findViewById(R.id.add_items)
        addItemsButton.setOnClickListener(ClickDispatcher(2, this));
        contactMoreButton = view.findViewById(R.id.contact_more)
        contactMoreButton.setOnClickListener(ClickDispatcher(3, this))
        addPropertyLayout = view.findViewById(R.id.add_property_dialog)
        view.findViewById<TextView>(R.id.title).text = if (editExisting) "Edit Contact" else "New Contact"
        return view;
    }

    override fun onDataCleared() {
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getContact(): Contact {
        return requireContact();
    }

    override fun getInflater(): LayoutInflater {
        return viewInflater;
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Starts from the parsed items, lets each control write its value into that list and the
     * contact, then merges the result back into the stored items. When first and last name are
     * both blank it shows a message and returns false, leaving contactData and pendingContact
     * untouched; otherwise the merged copy becomes both.
     */
    override fun saveChanges(): Boolean {
        val existingItems = contactData.parsedItems

        val contactItems = ArrayList<Item>(existingItems)

        controls.forEach { contactItem ->
            contactItem.label
            contactItem.applyToContact(contactData, contactItems)
        }

        val contact = contactData.copy(items = contactData.items.mergeArrays(
            contactData.parsedItems,
            contactItems
        ))
        if (contact.firstName.isNullOrBlank() && contact.lastName.isNullOrBlank()) {
            MyApp.showMessage("Please set contact name");
            return false;
        }
        pendingContact = contact
        contactData = contact
        return true
    }

    /**
     * Appends a control to the list being built, reusing the cached control with the same key if
     * there is one and rebinding it to the given item and template, in which case the passed ctrl
     * is dropped. A new key is cached for later rebuilds.
     */
    fun addControl(
        controls: ArrayList<ContactItem>,
        ctrl: ContactItem,
        item: Item?,
        template: ContactTemplate?
    ): ContactItem {
        var existingControl = controlsByKey[ctrl.key];
        if (existingControl != null) {
            ctrl.label
            controls.add(existingControl)
            existingControl.item = item;
            existingControl.template = template;
            return existingControl;
        }
        ctrl.label
        ctrl.key
        controls.add(ctrl);
        controlsByKey[ctrl.key] = ctrl;
        return ctrl;
    }

    /**
     * Row order: first name, last name, company and role, then the default phone and email when
     * the contact has none of that kind, then each non-deleted non-template item, then one row per
     * live template. The finished list replaces controls and is pushed to the adapter.
     */
    fun buildControls(contact: Contact) {
        val repo = presenceComponent.repo;
        var controls = arrayListOf<ContactItem>();
        var fn = TypeItem(ContactType.FIRSTNAME, null, null)
        var ln = TypeItem(ContactType.LASTNAME, null, null)
        var company = TypeItem(ContactType.COMPANY, null, null)
        var role = TypeItem(ContactType.ROLE, null, null)

        addControl(controls, fn, null, null);
        addControl(controls, ln, null, null);
        addControl(controls, company, null, null);
        addControl(controls, role, null, null);

        if (contact.getProperties(ContactType.PHONE).size == 0) {
            var defLine = addControl(controls, ValueItem(defaultPhone, null), defaultPhone, null)
            defLine.skipEmpty = true
        }

        if (contact.getProperties(ContactType.EMAIL).size == 0) {
            var defLine = addControl(controls, ValueItem(defaultEmail, null), defaultEmail, null)
            defLine.skipEmpty = true
        }

        contact.parsedItems.forEach {
            if (!it.isDeleted && !it.contactType.isTemplate()) {
                addControl(controls, ValueItem(it, null), it, null)
            }
        }

        // Deleted templates, non-template types and templates without a key get no row.
        repo.contactTemplates.all().forEach {
            if (it.isDeleted) {
                it.name
                it.id
                return@forEach
            }
            it.name
            it.id
            if (!it.contactType().isTemplate()) {
                return@forEach
            }
            var key = it.key ?: return@forEach

            // The contact's item with the template's key is used if present; otherwise a blank
            // item made from the template gets a fresh id, so the row exists before any value is
            // entered.
            val item = run {
                var item = contact.parsedItems.findByKey(key);
                if (item == null) {
                    item = it.toEmptyItem();
                    item.id = UniqueId().toString();
                }
                item;
            };

            // Template types other than these five get no row.
            when (it.contactType()) {
                ContactType.DATE -> {
                    addControl(controls, DateItem(item, it as ContactTemplate.Date), item, it);
                }
                ContactType.STRING -> {
                    addControl(controls, StringItem(item, it as ContactTemplate.MyString), item, it);
                }
                ContactType.NUMBER -> {
                    addControl(controls, NumberItem(item, it as ContactTemplate.Number), item, it);
                }
                ContactType.CHECK -> {
                    addControl(controls, CheckItem(item, it as ContactTemplate.MyBoolean), item, it);
                }
                ContactType.MULTI_SELECT -> {
                    addControl(controls, MultiSelectItem(item, it as ContactTemplate.MutiSelect), item, it);
                }
            }
        }
        this.controls = controls;
        controlItems.update(controls);
        adapter.refresh();
        adapter.notifyDataSetChanged();
    }

    /**
     * Controls are built once here and again each time the repository's template list changes,
     * such as after a TemplateAddAction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactData.id
        buildControls(contactData)
        observeList(presenceComponent.repo.contactTemplates) {
            buildControls(contactData)
        }
    }

    /**
     * Adds a new plain item, as offered for phone, email, address and url, to the working contact.
     */
    inner class PropertyAddAction(val item: Item) :
        AbstractContactFragment.TypedAction(item.contactType) {
        override fun getIcon(): Int = item.contactType.icon()

        override fun getTitle(): String = item.contactType.readableName()

        override fun perform() {
            var itemsArr = ArrayList<Item>(requireContact().parsedItems)
            val d = item
            val items = requireContact().items;
            // Name search example: with base name Phone and existing items Phone and Phone1, the
            // candidates Phone (taken), Phone1 (taken) and Phone2 (free) are tried, so the item is
            // named Phone2. Both the parsed items and the names in the raw stored JSON are
            // checked.
            val nameF = baseName
            // append a counter until no parsed or stored item uses the name
            var suffix = ""
            var counter = 0
            while (true) {
                val candidate = nameF + suffix
                val taken = itemsArr.any { it.name == candidate } ||
                    items.any { candidate == it.jsonObject["name"]?.jsonPrimitive?.contentOrNull }
                if (!taken) {
                    d.name = nameF + suffix
                    d.id = UniqueId().toString()
                    itemsArr.add(d);
                    // The new item is merged into contactData, rows are rebuilt, the contact is
                    // marked changed and the new row is focused by the item's id.
                    contactData = requireContact().copy(items = requireContact().items.mergeArrays(
                        requireContact().parsedItems,
                        itemsArr
                    ));
                    buildControls(requireContact())
                    pendingContact = requireContact()
                    adapter.focusItem(ControlKey.of(d.id))
                    return
                }
                counter++
                suffix = counter.toString()
            }
        }
    }


    /**
     * Adding a template stores it in the repository rather than on the contact; its row comes from
     * buildControls, which onViewCreated reruns when the repository's template list changes.
     */
    inner class TemplateAddAction(val template: ContactTemplate) :
        AbstractContactFragment.TypedAction(template.contactType()) {
        override fun getIcon(): Int = template.contactType().icon()

        override fun getTitle(): String = template.contactType().readableName()

        override fun perform() {
            template.name = baseName
            template.id = UniqueId().toString()
            // The key equals the id; buildControls uses the key to find the matching item on the
            // contact.
            template.key = template.id
            presenceComponent.repo.saveTemplate(template)
            presenceComponent.repo.contactTemplates.addTemplate(template)
            adapter.focusItem(ControlKey.of(template.id))
        }
    }

    inner class ItemDeleteAction(val item: Item) :
        AbstractContactFragment.ContactAction() {
        override fun getIcon(): Int {
            return R.drawable.ic_remove;
        }

        override fun getTitle(): String {
            return "Delete";
        }

        override fun perform() {
            // Template-backed items are deleted through the repository at once; plain items are
            // removed from the working copy and reach the repository only on save.
            if (item.contactType.isTemplate()) {
                presenceComponent.repo.deleteItem(getContact(), item);
                return;
            }

            val items = ArrayList<Item>(requireContact().parsedItems)
            var toRemove: Item? = null;
            // Only the first parsed item with the same name is removed; PropertyAddAction gives
            // new items distinct names.
            for (item in items) {
                if (item.name == this.item.name) {
                    toRemove = item;
                    break;
                }
            }
            if (toRemove != null) {
                items.remove(toRemove);
            }
            contactData = requireContact().copy(items = requireContact().items.mergeArrays(
                requireContact().parsedItems,
                items
            ));
            buildControls(requireContact())
            pendingContact = requireContact()
        }
    }

    /**
     * Packs the arguments that onCreate reads; myPhone is stored as JSON, and only when present.
     */
    companion object Factory {
        fun newInstance(
            phone: String?,
            editExisting: Boolean,
            myPhone: PhoneNumber?,
            shareWithGroup: Boolean
        ): CreateContactFragment {
            val fragment = CreateContactFragment()
            val extras = Bundle()
            extras.putBoolean("editExisting", editExisting)
            extras.putBoolean("shareWithGroup", shareWithGroup)
            extras.putString("contactPhone", phone)
            if (myPhone != null) {
                extras.putString(
                    "contactMyPhone",
                    MyApp.json.encodeToString(PhoneNumber.serializer(), myPhone)
                )
            }
            fragment.arguments = extras
            return fragment
        }
    }
}
