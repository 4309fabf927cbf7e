/*
 * Models the rows of a contact screen and the base fragment that hosts them. Each ContactItem
 * wraps one piece of a Contact: a built-in field, a note, a standalone typed Item, a
 * template-defined field or a static label. A row builds its read and edit views, fills them in
 * bindValue and writes them back in applyToContact, either into the Contact itself or into a list
 * of Items. Rows call the fragment's saveChanges after a date pick, a multi-select confirm, a
 * checkbox toggle or a saved edit. Rows also append ContactAction entries through addActions.
 * Template-backed rows save renamed fields and edited multi-select options through the
 * repository's saveContactTemplate. Most rows keep views made in createCellView, so that call must
 * come before bindValue and applyToContact.
 */
package com.telmelia.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.get

import com.telmelia.MyApp
import com.telmelia.R
import com.telmelia.data.CTMultiSelectOption
import com.telmelia.data.Contact
import com.telmelia.data.ContactTemplate
import com.telmelia.data.ContactType
import com.telmelia.data.DateFormats
import com.telmelia.data.Item
import com.telmelia.data.Note
import com.telmelia.data.PhoneInfo
import com.telmelia.data.Subs
import com.telmelia.ui.CallingActivity
import com.telmelia.ui.DataActivity

import app.core.MyKey
import app.core.contact.EditCallback
import app.core.hintFor
import app.core.inputTypeFor
import app.core.parseDate
import app.core.putItem
import app.core.ui.common.InboxSource
import app.core.ui.common.Keyboard
import app.core.ui.drawable.EditTextBackground
import app.core.util.Threads
import app.core.util.ViewBitmaps

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Base for contact screens: subclasses supply the contact, the inflater, the save routine and the
 * delete actions, and the nested row classes call back into them through their fragment field.
 */
abstract class AbstractContactFragment : BaseFragment() {
    /**
     * Rows call this after each committed change: a picked date, confirmed options, a toggled
     * checkbox, or saveValue on a text row. Every caller here ignores the Boolean result.
     */
    abstract fun saveChanges(): Boolean

    /**
     * Empty by default; onResume calls it on every resume, so an override runs each time the
     * fragment comes back to the foreground.
     */
    override fun onDataCleared() {
    }

    /**
     * NoteItem.saveValue stops without saving when this returns null.
     */
    abstract fun getContact(): Contact?

    abstract fun onContactUpdated()

    /**
     * Edit views of TypeItem, NoteItem, NumberItem, StringItem and ValueItem inflate through this
     * via the row's fragment reference, while cell views use the inflater passed to
     * createCellView.
     */
    abstract val inflater: LayoutInflater

    override fun onResume() {
        super.onResume()
        // The base class's resume handling runs first, then the hook.
        onDataCleared()
    }

    /**
     * May return null, and then a note row gets no action from addActions; non-note rows take
     * createItemAction's result, which is never null.
     */
    abstract fun createNoteAction(note: Note): ContactAction?

    abstract fun createItemAction(item: Item): ContactAction

    fun addShareCell(frame: ViewGroup, name: String, desc: String, tag: String, value: Boolean) {
        // A blank tag skips the cell entirely, so nothing is added to frame.
        if (tag.isBlank()) {
            return
        }
        // Inflated without attaching, so the cell is added to frame only once, by addView below.
        val v = inflater.inflate(R.layout.cell_share_contact, frame, false)
        (v.findViewById<View>(R.id.name) as TextView).text = name
        (v.findViewById<View>(R.id.desc) as TextView).text = desc
        (v.findViewById<View>(R.id.share) as Switch).isChecked = value
        // The tag marks the cell so it can later be found by tag, for example with
        // findViewWithTag, and its switch state can be read back.
        v.tag = tag
        frame.addView(v)
    }

    /**
     * Receives the option list read back when the option editor in showOptions is confirmed with
     * Ok.
     */
    interface MultiSelectHandler {
        fun onSelected(options: List<CTMultiSelectOption>)
    }

    /**
     * ContactItem defaults to DELETE_TEMPLATE, TypeItem returns CANT_DELETE and ValueItem returns
     * DELETE_ITEM. addActions only tests for CANT_DELETE, which suppresses the removal action.
     */
    enum class DeleteMode {
        DELETE_ITEM,
        DELETE_TEMPLATE,
        CANT_DELETE
    }

    /**
     * One entry in a row's action list. isPrimary defaults to false, and the call, message, email,
     * URL and address actions of ValueItem return true.
     */
    abstract class ContactAction {
        abstract fun perform()
        abstract fun iconRes(): Int
        abstract fun title(): String
        open fun isPrimary(): Boolean {
            return false
        }
    }

    /**
     * Base of every row. item and template hold the backing data, and either may be null depending
     * on the subclass. nameView, fragment, editable, editCallback and skipEmpty are assigned from
     * outside after construction.
     */
    abstract class ContactItem(@JvmField var item: Item?, @JvmField var template: ContactTemplate?) {
        /**
         * Label view: ValueItem and TemplateItem read its trimmed or raw text as the item or
         * template name when saving.
         */
        @JvmField var nameView: TextView? = null
        @JvmField var fragment: AbstractContactFragment? = null
        /**
         * Picks the layout in inflateView and CheckItem, and is one of the conditions for the Edit
         * action in addActions.
         */
        @JvmField var editable = false
        /**
         * Receives the row itself when the Edit action runs; without it no Edit action is offered.
         */
        @JvmField var editCallback: EditCallback? = null
        /**
         * Read only by ValueItem.applyToContact, where a blank value is then skipped instead of
         * written.
         */
        @JvmField var skipEmpty = false

        abstract val contactType: ContactType
        abstract fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View
        /**
         * DateItem, MultiSelectItem, CheckItem and PlainTextItem keep this throwing default, so an
         * edit view may only be requested for rows that override it.
         */
        open fun createEditView(container: ViewGroup, contact: Contact): View {
            throw RuntimeException()
        }
        /**
         * applyToContact always builds a fresh Item; this carries over the bound item's id, name
         * and timestamps so the new one keeps the original identity.
         */
        open fun copyItemFields(item: Item, initialItem: Item) {
            item.createdAt = initialItem.createdAt
            item.updatedAt = initialItem.updatedAt
            item.id = initialItem.id
            item.name = initialItem.name
        }
        open fun clearView() {
        }

        /**
         * Adds Edit first, then the removal action. Subclasses that add their own actions before
         * calling super get theirs listed ahead of both.
         */
        open fun addActions(fragment: AbstractContactFragment, acts: ArrayList<ContactAction>) {
            val isNote = this is NoteItem
            // notes written by someone else can't be edited
            val isOther = isNote && !(this as NoteItem).note.isMine(fragment.getPresenceComponent())
            // Edit needs all of these: the row marked editable, a type that allows editing, a
            // callback to receive it, and for notes, ownership.
            if (editable && isEditable && editCallback != null && !isOther) {
                acts.add(object : ContactAction() {
                    override fun perform() {
                        editCallback?.onEdit(this@ContactItem)
                    }
                    override fun iconRes(): Int {
                        return R.drawable.ic_edit
                    }
                    override fun title(): String {
                        return "Edit"
                    }
                })
            }
            // Note rows let the fragment decide and may get no action. Every other row reaching
            // here must have a bound item, or item!! throws.
            if (getDeleteMode() != DeleteMode.CANT_DELETE) {
                if (isNote) {
                    val action = fragment.createNoteAction((this as NoteItem).note)
                    if (action != null) {
                        acts.add(action)
                    }
                } else {
                    acts.add(fragment.createItemAction(item!!))
                }
            }
        }
        /**
         * Default does nothing; text rows override it to save and release their edit field.
         */
        open fun saveValue() {
        }

        /**
         * Identity string for the row: type name, note id, template key, label or item id
         * depending on subclass.
         */
        abstract fun getKey(): String

        /**
         * Subclasses write into views created by createCellView, so this must follow it.
         */
        abstract fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?)
        /**
         * Default false; TypeItem, NoteItem, NumberItem, StringItem and ValueItem return true,
         * which allows the Edit action.
         */
        open val isEditable: Boolean
            get() = false
        /**
         * Delegates to the bound item and gives null when there is none.
         */
        open val stringValue: String?
            get() = item?.stringValue()
        abstract fun getDisplayName(): String?
        open fun getDeleteMode(): DeleteMode {
            return DeleteMode.DELETE_TEMPLATE
        }
        /**
         * TypeItem writes straight into contact; template and value rows write into items;
         * NoteItem and PlainTextItem write nothing.
         */
        abstract fun applyToContact(contact: Contact, items: ArrayList<Item>)

        /**
         * editable chooses between the two layouts. Either root must be a TextView, because the
         * cast below throws otherwise, and the hint always comes from the row's contact type.
         */
        fun inflateView(inflater: LayoutInflater, container: ViewGroup): View {
            val view = inflater.inflate(
                if (!this.editable) R.layout.contact_item_edit_text else R.layout.contact_item_textview,
                container,
                false
            )
            val tv = view as TextView
            tv.hint = hintFor(contactType)
            return view
        }

        companion object
    }

    /**
     * Row for a built-in field of Contact (first name, last name, company, role) read from and
     * written to the contact's properties, not an Item. The item and template arguments are not
     * used, and the base receives nulls.
     */
    class TypeItem(val type: ContactType, item: Item?, t: ContactTemplate?) : ContactItem(null, null) {
        @JvmField var textView: TextView? = null
        @JvmField var editText: EditText? = null

        /**
         * Built-in fields never get a removal action from addActions.
         */
        override fun getDeleteMode(): DeleteMode {
            return DeleteMode.CANT_DELETE
        }
        override val contactType: ContactType
            get() = type
        /**
         * The readable type name doubles as the key, so there can be one such row per type.
         */
        override fun getKey(): String {
            return type.readableName()
        }

        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            val view = inflateView(inflater, container)
            textView = view.findViewById(R.id.item_text)
            return view
        }
        override fun createEditView(container: ViewGroup, contact: Contact): View {
            // The row's fragment must be set before an edit view is requested; with no fragment or
            // inflater the !! throws.
            val view = fragment?.inflater?.inflate(R.layout.contact_item_edit_text, container, false)!!
            editText = view as EditText
            editText?.hint = hintFor(type)
            // The edit field starts from the contact's current value, not from the cell text.
            val v = getValueFrom(contact)
            editText?.setText(v)
            editText?.inputType = inputTypeFor(type)
            editText?.requestFocus()
            editText?.background = EditTextBackground(container.context, 127)
            return view
        }
        override fun getDisplayName(): String {
            return type.readableName()
        }
        /**
         * Dropping the edit field makes applyToContact fall back to the cell text.
         */
        override fun clearView() {
            editText = null
        }
        /**
         * editText is cleared only after saveChanges returns, so an applyToContact run during that
         * save still reads the edited text.
         */
        override fun saveValue() {
            fragment?.saveChanges()
            editText = null
        }
        /**
         * With no cell view nothing is written. Edit-field text wins over cell text and is
         * trimmed, so "  Ann " is stored as "Ann". Types other than the four name fields are
         * ignored.
         */
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            val view = textView ?: return
            val chars = if (editText != null) editText?.text else view.text
            val text = chars.toString().trim()
            when (this.type) {
                ContactType.FIRSTNAME -> contact.setFirstName(text)
                ContactType.LASTNAME -> contact.setLastName(text)
                ContactType.COMPANY -> contact.setCompany(text)
                ContactType.ROLE -> contact.setRole(text)
                else -> {}
            }
        }
        /**
         * The four fields may be null; any other type yields the empty string.
         */
        fun getValueFrom(contact: Contact): String? {
            when (this.type) {
                ContactType.FIRSTNAME -> return contact.firstName
                ContactType.LASTNAME -> return contact.lastName
                ContactType.COMPANY -> return contact.company
                ContactType.ROLE -> return contact.role
                else -> return ""
            }
        }
        /**
         * The tag remembers the last value written, so rebinding an equal non-null value leaves
         * the text and any cursor in it untouched. A null value is always written.
         */
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            val value = getValueFrom(contact)
            val view = textView
            if (value != null && value == view?.tag) {
                return
            }
            view?.text = value
            view?.tag = value
        }
        override val isEditable: Boolean
            get() = true
    }

    /**
     * Row for one Note. Its edits go straight to the repository in saveValue, not through
     * applyToContact, which does nothing for notes.
     */
    class NoteItem(@JvmField var note: Note) : ContactItem(null, null) {
        @JvmField var textView: TextView? = null
        @JvmField var editText: EditText? = null

        override val contactType: ContactType
            get() = ContactType.NOTE
        override fun getKey(): String {
            // The note id is the key, so two notes with equal text are still separate rows.
            return note.id
        }
        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            val view = inflateView(inflater, container)
            textView = view.findViewById(R.id.item_text)
            return view
        }
        override fun createEditView(container: ViewGroup, contact: Contact): View {
            val view = fragment?.inflater?.inflate(R.layout.contact_item_edit_text_multi, container, false)!!
            editText = view as EditText
            editText?.hint = hintFor(ContactType.NOTE)
            // The edit field starts from the cell text, which bindValue sets to note.text.
            editText?.setText(textView?.text)
            editText?.requestFocus()
            editText?.background = EditTextBackground(container.context, 127)
            return view
        }
        override fun getDisplayName(): String {
            return note.text
        }
        /**
         * Unlike the other text rows, this does not call saveChanges and does not clear editText.
         * A missing contact, fragment or repository ends it without saving.
         */
        override fun saveValue() {
            val newtext = editText?.text.toString().trim()
            val contact: Contact = fragment?.getContact() ?: return
            // an emptied note is deleted
            if (newtext.isBlank()) {
                val repo = fragment?.getPresenceComponent()?.repo() ?: return
                repo.deleteNote(contact, note)
            } else {
                // copy changes only the text and keeps every other field of the note, including
                // its id.
                val changedNote = note.copy(text = newtext)
                val repo = fragment?.getPresenceComponent()?.repo() ?: return
                repo.updateNote(contact, changedNote)
            }
        }
        /**
         * A note row's value is its text, since it has no Item.
         */
        override val stringValue: String?
            get() = note.text
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            textView?.text = note.text
        }
        override val isEditable: Boolean
            get() = true
        /**
         * Notes are not part of the item list; their changes go through saveValue.
         */
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
        }
    }

    /**
     * Template field edited as free text. applyToContact builds an Item.MyString, as StringItem
     * does.
     */
    class NumberItem(initialItem: Item, t: ContactTemplate.Number) : TemplateItem(initialItem, t) {
        @JvmField var textView: TextView? = null
        @JvmField var editText: EditText? = null

        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            val view = inflateView(inflater, container)
            textView = view.findViewById(R.id.item_text)
            // Input type follows the bound item's contact type, not the template.
            textView?.inputType = inputTypeFor(item?.contactType)
            return view
        }
        override fun createEditView(container: ViewGroup, contact: Contact): View {
            val view = fragment?.inflater?.inflate(R.layout.contact_item_edit_text, container, false)!!
            editText = view as EditText
            editText?.hint = hintFor(contactType)
            editText?.setText(item?.stringValue())
            editText?.inputType = inputTypeFor(item?.contactType)
            editText?.requestFocus()
            editText?.background = EditTextBackground(container.context, 127)
            return view
        }
        override fun clearView() {
            editText = null
        }
        override fun saveValue() {
            fragment?.saveChanges()
            editText = null
        }
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            // The edit field's text, if one is open, wins over the cell text. Unlike TypeItem and
            // ValueItem, the text is not trimmed.
            val chars = if (editText != null) editText?.text else textView?.text
            val newItem = Item.MyString(value = chars.toString())
            // Needs a bound item. TemplateItem's copyItemFields may also save a renamed template
            // here.
            copyItemFields(newItem, item!!)
            putItem(items, newItem)
        }
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            textView?.text = item?.stringValue()
        }
        override val isEditable: Boolean
            get() = true
    }

    /**
     * Same behavior as NumberItem, only constructed from a ContactTemplate.MyString.
     */
    class StringItem(initialItem: Item, t: ContactTemplate.MyString) : TemplateItem(initialItem, t) {
        @JvmField var textView: TextView? = null
        @JvmField var editText: EditText? = null

        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            val view = inflateView(inflater, container)
            textView = view.findViewById(R.id.item_text)
            textView?.inputType = inputTypeFor(item?.contactType)
            return view
        }
        override fun createEditView(container: ViewGroup, contact: Contact): View {
            val view = fragment?.inflater?.inflate(R.layout.contact_item_edit_text, container, false)!!
            editText = view as EditText
            editText?.hint = hintFor(contactType)
            editText?.setText(item?.stringValue())
            editText?.inputType = inputTypeFor(item?.contactType)
            editText?.requestFocus()
            editText?.background = EditTextBackground(container.context, 127)
            return view
        }
        override fun clearView() {
            editText = null
        }
        override fun saveValue() {
            fragment?.saveChanges()
            editText = null
        }
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            val chars = if (editText != null) editText?.text else textView?.text
            val newItem = Item.MyString(value = chars.toString())
            copyItemFields(newItem, item!!)
            putItem(items, newItem)
        }
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            textView?.text = item?.stringValue()
        }
        override val isEditable: Boolean
            get() = true
    }

    /**
     * Template field holding a date. The cell opens a date picker, the picked value lives in date,
     * and applyToContact stores it in storage format.
     */
    class DateItem(initialItem: Item, t: ContactTemplate.Date) : TemplateItem(initialItem, t) {
        /**
         * Assigned in createCellView; bindValue or a click handler reaching it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var text: TextView
        /**
         * Filled from the item by bindValue or from the picker.
         */
        @JvmField var date: java.util.Date? = null

        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            // Always a read-only text cell, whatever editable says; edits go only through the
            // picker.
            val view = inflater.inflate(R.layout.contact_item_textview, container, false)
            text = view.findViewById(R.id.item_text)
            text.setOnClickListener {
                // Hides the soft keyboard so it does not cover the picker dialog.
                Keyboard.hide(text)
                // With no date yet, the picker opens on today.
                val initDate = date ?: Date()
                val picker = Calendar.getInstance()
                picker.time = initDate
                // Both the picker and Calendar count months from 0, so March arrives as 2. With
                // the year offset, picking 5 March 2024 gives Date(124, 2, 5).
                val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    // Date counts years from 1900
                    date = Date(year - 1900, monthOfYear, dayOfMonth)
                    // The cell uses the display format, while applyToContact uses the separate
                    // storage format.
                    text.text = DateFormats.displayFormat.format(date)
                    // Each pick saves at once; there is no separate confirm step for dates.
                    fragment?.saveChanges()
                }
                DatePickerDialog(
                    text.context,
                    listener,
                    picker[Calendar.YEAR],
                    picker[Calendar.MONTH],
                    picker[Calendar.DAY_OF_MONTH]
                ).show()
            }
            return view
        }
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            // With no bound or picked date, nothing is written.
            if (date == null) {
                return
            }
            val str = DateFormats.storageFormat.format(date) ?: return
            val newItem = Item.Date(value = str)
            copyItemFields(newItem, item!!)
            putItem(items, newItem)
        }
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            // When parseDate returns null, date is cleared but the cell keeps whatever text it
            // already showed.
            val currentDate = parseDate(item?.stringValue())
            date = currentDate
            if (currentDate != null) {
                text.text = DateFormats.displayFormat.format(currentDate)
            }
        }
    }

    /**
     * Template field whose value is a list of option names. Tapping the cell opens a checkbox
     * dialog, and a nested dialog edits the template's option list itself.
     */
    class MultiSelectItem(initialItem: Item, t: ContactTemplate.MutiSelect) : TemplateItem(initialItem, t) {
        lateinit var text: TextView
        /**
         * Captured in createCellView and reused by fillOptionRows, showSelected and the Edit
         * Options action, so all of them need createCellView to have run.
         */
        lateinit var inflater: LayoutInflater
        /**
         * Holds option names, not option objects; fillOptionRows matches them against options by
         * exact name.
         */
        @JvmField var selectedNames = ArrayList<String>()

        /**
         * Throws if the template is missing or of another kind.
         */
        fun multiSelectTemplate(): ContactTemplate.MutiSelect {
            return template!! as ContactTemplate.MutiSelect
        }
        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            this.inflater = inflater
            val view = inflater.inflate(R.layout.contact_item_textview, container, false)
            text = view.findViewById(R.id.item_text)
            text.setOnClickListener {
                Keyboard.hide(text)
                val options = multiSelectTemplate().options
                // dlg_frame wraps the dialog content, and this wrapper becomes the dialog's view.
                val view2 = inflater.inflate(R.layout.dlg_frame, null, false) as ViewGroup
                val dlgView = inflater.inflate(R.layout.dialog_multiselect, view2, false)
                view2.addView(dlgView)
                val items = dlgView.findViewById<ViewGroup>(R.id.items)
                fillOptionRows(options, items)
                // After the option editor is confirmed, the rows are rebuilt from the new list
                // with their checks taken from selectedNames, not from the boxes currently on
                // screen.
                dlgView.findViewById<View>(R.id.edit_options).setOnClickListener {
                    showOptions(inflater, object : MultiSelectHandler {
                        override fun onSelected(options: List<CTMultiSelectOption>) {
                            fillOptionRows(options, items)
                        }
                    })
                }
                AlertDialog.Builder(
                    text.context,
                    R.style.MyDialogStyle
                ).setTitle("Edit options for ${item!!.name}").setView(view2).setPositiveButton("Ok") { dialog, _ ->
                    val names = ArrayList<String>()
                    // Reads checked labels in row order. With options A, B, C and only B and C
                    // checked, selectedNames becomes [B, C].
                    for (i in 0 until items.childCount) {
                        val checkBox = items[i].findViewById<CheckBox>(R.id.checkbox)
                        if (checkBox.isChecked) {
                            names.add(checkBox.text.toString())
                        }
                    }
                    selectedNames = names
                    // Passing null keeps the new selectedNames and only redraws the bubbles.
                    showSelected(null)
                    fragment?.saveChanges()
                    dialog?.dismiss()
                }.setNegativeButton("Cancel") { dialog, _ ->
                    dialog?.dismiss()
                }.show().window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
            return view
        }
        /**
         * Clears the list and rebuilds one tinted checkbox per option, checked when its name is in
         * selectedNames.
         */
        fun fillOptionRows(options: List<CTMultiSelectOption>, items: ViewGroup) {
            items.removeAllViews()
            // Set copy for name lookups while building rows.
            val selected = HashSet(selectedNames)
            for (o in options) {
                val body = inflater.inflate(R.layout.contact_item_check, items, false)
                val checkBox = body.findViewById<CheckBox>(R.id.checkbox)
                val colorFilter = PorterDuffColorFilter(o.parseColor(), PorterDuff.Mode.SRC_ATOP)
                checkBox.buttonDrawable?.setColorFilter(colorFilter)
                checkBox.text = o.name
                checkBox.isChecked = selected.contains(o.name)
                items.addView(body)
            }
        }
        /**
         * Option editor: one row per option with name, color spinner and delete button. Ok reads
         * the rows back in order, saves the template with them and passes the list to handler;
         * Cancel discards every row change.
         */
        fun showOptions(inflater: LayoutInflater, handler: MultiSelectHandler) {
            val options = multiSelectTemplate().options
            val view = inflater.inflate(R.layout.dlg_frame, null, false) as ViewGroup
            val dlgView = inflater.inflate(R.layout.dialog_multiselect_type, view, false)
            view.addView(dlgView)
            val items = dlgView.findViewById<ViewGroup>(R.id.items)
            for (o in options) {
                addOptionRow(o, items)
            }
            // An empty template still starts with one row, named Option1, using the first palette
            // color.
            if (options.size == 0) {
                addOptionRow(CTMultiSelectOption("Option1", ColorAdapter.colors[0].color), items)
            }
            dlgView.findViewById<View>(R.id.add_option).setOnClickListener {
                val optionView = inflater.inflate(R.layout.cell_multiselect_item, items, false)
                optionView.findViewById<View>(R.id.delete).setOnClickListener {
                    val parent = optionView.parent as ViewGroup
                    parent.removeView(optionView)
                }
                val spinner = optionView.findViewById<Spinner>(R.id.spinner)
                spinner.adapter = ColorAdapter(inflater)
                // New rows cycle through the palette by position. With 3 rows present the new one
                // gets color index 3 and the name Option4; with 10 rows the next wraps back to
                // index 0.
                spinner.setSelection(items.childCount % ColorAdapter.colors.size)
                optionView.findViewById<TextView>(R.id.name).text = "Option${items.childCount + 1}"
                items.addView(optionView)
            }
            // Uses the cell's context, so the cell view must already exist.
            val builder = AlertDialog.Builder(text.context, R.style.MyDialogStyle).setTitle("Edit options for " + this.item!!.name)
            builder.setView(view).setPositiveButton("Ok") { dialog, which ->
                val optionList = ArrayList<CTMultiSelectOption>()
                val optionCount = items.childCount
                for (i in 0 until optionCount) {
                    val optionView = items[i]
                    val spinner = optionView.findViewById<Spinner>(R.id.spinner)
                    val name = optionView.findViewById<TextView>(R.id.name).text.toString()
                    // The selected MyColor comes from ColorAdapter, and only its color string is
                    // kept.
                    val colorStr = (spinner.selectedItem as MyColor).color
                    optionList.add(CTMultiSelectOption(name, colorStr))
                }
                val updatedTemplate = multiSelectTemplate().copy(options = optionList)
                // Without a fragment or repository the template is not saved, yet handler still
                // receives the list below.
                fragment?.getPresenceComponent()?.repo()?.apply { saveContactTemplate(updatedTemplate) }
                handler.onSelected(optionList)
                dialog?.dismiss()
            }
            builder.setNegativeButton("Cancel") { dialog, which ->
                dialog?.dismiss()
            }
            builder.show().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        /**
         * Builds one editable option row whose delete button removes it from its parent.
         */
        fun addOptionRow(option: CTMultiSelectOption, items: ViewGroup) {
            val optionView = inflater.inflate(R.layout.cell_multiselect_item, items, false)
            optionView.findViewById<View>(R.id.delete).setOnClickListener {
                val parent = optionView.parent as ViewGroup
                parent.removeView(optionView)
            }
            // Spinner adapter and selection are set through Threads.post, not inline with the rest
            // of the row.
            Threads.post {
                val spinner = optionView.findViewById<Spinner>(R.id.spinner)
                spinner.adapter = ColorAdapter(inflater)
                val colorIndex = ColorAdapter.colors.indexOfFirst { it.color == option.color }
                // An option whose color is not in the palette shows the first palette color, and
                // Ok then saves that color.
                spinner.setSelection(if (colorIndex >= 0) colorIndex else 0)
            }
            optionView.findViewById<TextView>(R.id.name).text = option.name
            items.addView(optionView)
        }
        /**
         * Edit Options comes before the base Edit and removal actions; its handler saves the
         * edited list to the template.
         */
        override fun addActions(fragment: AbstractContactFragment, acts: ArrayList<ContactAction>) {
            acts.add(object : ContactAction() {
                override fun perform() {
                    showOptions(inflater, object : MultiSelectHandler {
                        override fun onSelected(options: List<CTMultiSelectOption>) {
                            val updatedTemplate = multiSelectTemplate().copy(options = options)
                            fragment.getPresenceComponent()?.repo()?.apply { saveContactTemplate(updatedTemplate) }
                        }
                    })
                }
                override fun iconRes(): Int {
                    return R.drawable.ic_edit
                }
                override fun title(): String {
                    return "Edit Options"
                }
            })
            super.addActions(fragment, acts)
        }
        /**
         * Always writes the current selection, even an empty list, and keeps the bound item's
         * identity.
         */
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            val item = Item.MultiSelect(values = selectedNames)
            copyItemFields(item, this.item!!)
            putItem(items, item)
        }
        /**
         * Passing the item reloads the selection from it before drawing.
         */
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            showSelected(item)
        }
        /**
         * With an item, the selection is replaced from its values, and the cast throws for any
         * other item kind. With null, the current selectedNames are drawn.
         */
        fun showSelected(item: Item?) {
            if (item != null) {
                selectedNames = ArrayList((item as Item.MultiSelect).values)
            }
            val selected = multiSelectTemplate().selectedOptions(selectedNames)
            var builder: SpannableStringBuilder? = SpannableStringBuilder()
            // each selected option is shown as an image of its bubble
            for (s in selected) {
                val view = inflater.inflate(R.layout.bubble_option, null, false)
                view.findViewById<ImageView>(R.id.image).setColorFilter(s.parseColor())
                view.findViewById<TextView>(R.id.text).text = s.name
                val bitmap = ViewBitmaps.toDrawable(view)
                val idx = builder!!.length
                // Bounds are scaled by MyApp.density(); a 40 by 20 drawable at density 2.0 gets
                // bounds 80 by 40.
                val width = Math.round(bitmap.intrinsicWidth * MyApp.density())
                val height = Math.round(bitmap.intrinsicHeight * MyApp.density())
                bitmap.setBounds(0, 0, width, height)
                // A placeholder character carries each image span and a space separates bubbles,
                // so two options give "_ _ " with spans at 0 and 2.
                builder.append("_")
                val imageSpan = ImageSpan(bitmap)
                builder.setSpan(imageSpan, idx, idx + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
            }
            // No selected options leaves the builder empty, so the text is cleared and the type
            // hint is shown instead.
            if (builder!!.length <= 0) {
                builder = null
            }
            if (builder != null) {
                text.text = builder
            } else {
                text.text = null
                text.hint = hintFor(this.contactType)
            }
        }
    }

    /**
     * Template boolean field shown as a checkbox. A user toggle triggers saveChanges, and
     * applyToContact writes the box state as Item.Boolean.
     */
    class CheckItem(initialItem: Item, t: ContactTemplate.MyBoolean) : TemplateItem(initialItem, t) {
        @JvmField var checkBox: CheckBox? = null
        /**
         * Removes itself on the first change and saves through Threads.post. It is attached again
         * only in bindValue, so a second toggle before the next bind does not save.
         */
        val checkedListener = CompoundButton.OnCheckedChangeListener { _, _ ->
            checkBox?.setOnCheckedChangeListener(null)
            Threads.post { fragment?.saveChanges() }
        }
        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            // editable picks the small checkbox layout; otherwise the full one.
            val view = inflater.inflate(
                if (this.editable) R.layout.contact_item_check_small else R.layout.contact_item_check,
                container,
                false
            )
            checkBox = view.findViewById(R.id.checkbox)
            return view
        }
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            // value stays null when no checkbox was created.
            val newItem = Item.Boolean()
            copyItemFields(newItem, item!!)
            newItem.value = checkBox?.isChecked
            putItem(items, newItem)
        }
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            checkBox?.setOnCheckedChangeListener(null)
            // Only the exact lowercase string true checks the box; TRUE, True or a null value
            // leave it unchecked.
            val isChecked = item?.stringValue().equals("true", ignoreCase = false)
            checkBox?.isChecked = isChecked
            // the listener comes back only after the new state is applied
            Threads.post { checkBox?.setOnCheckedChangeListener(checkedListener) }
        }
    }

    /**
     * Palette entry: color is a hex string passed to Color.parseColor, and name is the label shown
     * in the drop-down. Equality and hash use both fields.
     */
    class MyColor(@JvmField val color: String, @JvmField val name: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyColor) return false
            return color == other.color && name == other.name
        }

        override fun hashCode(): Int {
            return 31 * color.hashCode() + name.hashCode()
        }

        override fun toString(): String {
            return "MyColor(color=$color, name=$name)"
        }
    }

    /**
     * Spinner adapter over the fixed palette. The closed spinner shows only a swatch (getView) and
     * the open list shows swatch and name (getDropDownView); each call inflates a new view.
     */
    class ColorAdapter(val inflater: LayoutInflater) : BaseAdapter() {
        override fun getItem(position: Int): MyColor {
            return colors[position]
        }

        /**
         * Positions double as ids, since the palette never changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return colors.size
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.cell_color_with_name, parent, false)
            val color = getItem(position)
            view.findViewById<ImageView>(R.id.image).setColorFilter(Color.parseColor(color.color))
            view.findViewById<TextView>(R.id.name).text = color.name
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = inflater.inflate(R.layout.cell_color, parent, false)
            val color = getItem(position)
            view.findViewById<ImageView>(R.id.image).setColorFilter(Color.parseColor(color.color))
            return view
        }

        companion object {
            /**
             * Order matters: new options take palette entries by row index, index 0 is the default
             * and fallback color, and spinner selections are palette positions.
             */
            @JvmField
            val colors: List<MyColor> = listOf(
                MyColor("#2DD881", "Green"),
                MyColor("#FF5964", "Red"),
                MyColor("#009FFD", "Blue"),
                MyColor("#FF9F1C", "Orange"),
                MyColor("#F9C784", "Cherokee"),
                MyColor("#2EC4B6", "Turquoise"),
                MyColor("#DABFFF", "Mauve"),
                MyColor("#5F4BB6", "Purple"),
                MyColor("#FF958C", "Mona Lisa"),
                MyColor("#D2D7DF", "Gray")
            )
        }
    }

    /**
     * Static label row with no item or template. It writes and binds nothing, and its cell is a
     * new TextView whose text is not set.
     */
    class PlainTextItem(val label: String) : ContactItem(null, null) {
        override val contactType: ContactType
            get() = ContactType.UNKNOWN
        override fun getKey(): String {
            return label
        }
        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            return TextView(container.context)
        }
        override fun getDisplayName(): String {
            return label
        }
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
        }
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
        }
    }

    /**
     * Row for a standalone typed Item (phone, email, URL or address) not tied to a template. The t
     * argument is not used, so the base gets a null template.
     */
    class ValueItem(item: Item, t: ContactTemplate?) : ContactItem(item, null) {
        @JvmField var textView: TextView? = null
        @JvmField var editText: EditText? = null
        /**
         * Set only for phone rows whose cell is an EditText; bindValue uses it only under the same
         * condition.
         */
        lateinit var editListener: TextWatcher

        override fun getDeleteMode(): DeleteMode {
            return DeleteMode.DELETE_ITEM
        }
        override val contactType: ContactType
            get() = item!!.contactType
        override fun getKey(): String {
            // A missing id gives an empty key.
            return item?.id ?: ""
        }
        override fun createCellView(contact: Contact, inflater: LayoutInflater, container: ViewGroup): View {
            val view = inflateView(inflater, container)
            textView = view.findViewById(R.id.item_text)
            // The formatter goes only on editable phone cells; a read-only TextView gets none.
            if (this.contactType == ContactType.PHONE && textView is EditText) {
                // PhoneNumberFormattingTextWatcher reformats the text as it is typed, using the
                // given country's numbering rules.
                editListener = PhoneNumberFormattingTextWatcher(Locale.US.country)
                textView?.addTextChangedListener(editListener)
            }
            textView?.inputType = inputTypeFor(item?.contactType)
            return view
        }
        override fun createEditView(container: ViewGroup, contact: Contact): View {
            val view = fragment?.inflater?.inflate(R.layout.contact_item_edit_text, container, false)!!
            editText = view as EditText
            editText?.hint = hintFor(contactType)
            // Phone rows start from the localized form of the stored number.
            editText?.setText(getPhoneText())
            if (this.contactType == ContactType.PHONE) {
                // Each edit view gets its own new formatter; it is not kept in editListener.
                editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
            }
            editText?.inputType = inputTypeFor(item?.contactType)
            editText?.requestFocus()
            editText?.background = EditTextBackground(container.context, 127)
            return view
        }
        override fun getDisplayName(): String? {
            return item?.name
        }
        override fun clearView() {
            editText = null
        }
        override fun saveValue() {
            fragment?.saveChanges()
            editText = null
        }
        /**
         * With no cell view nothing is written. The trimmed text becomes a new item of the row's
         * type, and any type other than email, URL or address is written as a phone.
         */
        override fun applyToContact(contact: Contact, items: ArrayList<Item>) {
            val view = textView ?: return
            val chars = if (editText != null) editText?.text else view.text
            var text = chars.toString().trim()
            if (this.skipEmpty && text.isBlank()) {
                return
            }
            val newItem: Item = when (this.contactType) {
                ContactType.EMAIL -> Item.Email(value = text)
                ContactType.URL -> Item.Url(value = text)
                ContactType.ADDRESS -> Item.Address(value = text)
                else -> {
                    // A number PhoneInfo can parse is stored in its E.164 form; anything else is
                    // stored as typed.
                    val phoneinfo = PhoneInfo.parse(text)
                    val e164PhoneNumber = phoneinfo?.getE164PhoneNumber()
                    if (e164PhoneNumber != null) {
                        text = e164PhoneNumber
                    }
                    Item.Phone(value = text)
                }
            }
            copyItemFields(newItem, this.item!!)
            // The label's text replaces the name copied from the bound item, so a renamed label
            // changes the item's name.
            newItem.name = nameView?.text.toString().trim()
            // Upsert by type and exact, case-sensitive name. The first item with the same type and
            // name is replaced and the rest are left alone. Two fields of one type given the same
            // label collapse into one item.
            var added = false
            for (i in items.indices) {
                val existing = items[i]
                if (existing.contactType == newItem.contactType && existing.name.equals(newItem.name, ignoreCase = false)) {
                    items[i] = newItem
                    added = true
                    break
                }
            }
            if (!added) {
                items.add(newItem)
            }
        }
        /**
         * Phone rows fall back from the localized form to the raw value and then to the empty
         * string. Other types return the raw value, which may be null.
         */
        fun getPhoneText(): String? {
            val raw = item?.stringValue()
            if (this.contactType == ContactType.PHONE) {
                val info = PhoneInfo.parse(raw)
                if (info != null) {
                    info.getLocalizedPhoneNumber()?.let { return it }
                }
                raw?.let { return it }
                return ""
            }
            return raw
        }
        override fun bindValue(contact: Contact, item: Item?, t: ContactTemplate?) {
            // Phone rows read this.item through getPhoneText. Other rows read the item parameter,
            // which must not be null here.
            var value = if (this.contactType == ContactType.PHONE) getPhoneText() else item!!.stringValue()
            val view = textView
            // Same tag check as TypeItem: an unchanged non-null value is not written again.
            if (value != null && value == view?.tag) {
                return
            }
            // the formatter must not react to the value being set
            if (this.contactType == ContactType.PHONE) {
                val v = textView
                if (v is EditText) {
                    v.removeTextChangedListener(editListener)
                }
            }
            textView?.text = value
            textView?.tag = value
            if (this.contactType == ContactType.PHONE) {
                val v = textView
                if (v is EditText) {
                    v.addTextChangedListener(editListener)
                }
            }
        }
        override fun addActions(fragment: AbstractContactFragment, acts: ArrayList<ContactAction>) {
            when (this.contactType) {
                ContactType.PHONE -> {
                    acts.add(object : ContactAction() {
                        override fun perform() {
                            val phoneNumber = item?.stringValue()
                            // Calling needs the current inbox source to be a phone line, whose
                            // number is the account used for the call. Any other source, or a
                            // number with no E.164 form, makes the action do nothing.
                            val service = fragment.getPresenceComponent().repo().inboxSource.value?.source
                            if (service is InboxSource.PhoneLine) {
                                val accountId = service.phoneNumber
                                val info = PhoneInfo.parse(phoneNumber)
                                val e164PhoneNumber = info?.getE164PhoneNumber()
                                if (e164PhoneNumber != null) {
                                    CallingActivity.start(
                                        fragment.dataActivity(),
                                        accountId,
                                        Subs(e164PhoneNumber)
                                    )
                                }
                            }
                        }
                        override fun iconRes(): Int {
                            return R.drawable.ic_call_black_24dp
                        }
                        override fun title(): String {
                            return "Call"
                        }
                        override fun isPrimary(): Boolean {
                            return true
                        }
                    })
                    acts.add(object : ContactAction() {
                        override fun perform() {
                            // Opens a conversation for the E.164 form of the number on the phone
                            // line account, tagged by DataActivity.fragmentTag of that number. As
                            // with Call, other sources or unparsable numbers do nothing.
                            if (item != null && item?.stringValue() != null) {
                                val phoneNumber = item?.stringValue()
                                val service = fragment.getPresenceComponent().repo().inboxSource.value?.source
                                if (service is InboxSource.PhoneLine) {
                                    val accountId = service.phoneNumber
                                    val info = PhoneInfo.parse(phoneNumber)
                                    val e164PhoneNumber = info?.getE164PhoneNumber()
                                    if (e164PhoneNumber != null) {
                                        fragment.dataActivity().showFragment(
                                            ConversationContentFragment.newInstance(true, Subs(e164PhoneNumber), accountId, null),
                                            DataActivity.fragmentTag(e164PhoneNumber)
                                        )
                                    }
                                }
                            }
                        }
                        override fun iconRes(): Int {
                            return R.drawable.ic_message_bold
                        }
                        override fun title(): String {
                            return "Message"
                        }
                        override fun isPrimary(): Boolean {
                            return true
                        }
                    })
                }
                ContactType.EMAIL -> {
                    // Offered only when the address is non-blank at the time actions are built;
                    // perform reads the value again when it runs.
                    val emailAddress = item?.stringValue()
                    if (emailAddress != null && !emailAddress.isBlank()) {
                        acts.add(object : ContactAction() {
                            override fun perform() {
                                item?.stringValue()?.let { address ->
                                    fragment.dataActivity().startActivity(
                                        Intent.createChooser(
                                            Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", address, null)),
                                            "Send email..."
                                        )
                                    )
                                }
                            }
                            override fun iconRes(): Int {
                                return R.drawable.ic_profile_email
                            }
                            override fun title(): String {
                                return "Send Email"
                            }
                            override fun isPrimary(): Boolean {
                                return true
                            }
                        })
                    }
                }
                // Added without a blank check, unlike email and address; perform only skips a null
                // value.
                ContactType.URL -> {
                    acts.add(object : ContactAction() {
                        override fun perform() {
                            item?.stringValue()?.let { fragment.openUrl(it) }
                        }
                        override fun iconRes(): Int {
                            return R.drawable.ic_browser
                        }
                        override fun title(): String {
                            return "Open"
                        }
                        override fun isPrimary(): Boolean {
                            return true
                        }
                    })
                }
                ContactType.ADDRESS -> {
                    val address = item?.stringValue()
                    if (address != null && !address.isBlank()) {
                        acts.add(object : ContactAction() {
                            override fun perform() {
                                // The address goes in the q parameter of a geo URI, and
                                // appendQueryParameter encodes spaces and commas, so map apps
                                // search for it.
                                val uri = Uri.parse("geo:0,0?").buildUpon().appendQueryParameter("q", item?.stringValue()).build()
                                fragment.dataActivity().openUri(uri.toString())
                            }
                            override fun iconRes(): Int {
                                return R.drawable.ic_profile_address
                            }
                            override fun title(): String {
                                return "Open in Maps"
                            }
                            override fun isPrimary(): Boolean {
                                return true
                            }
                        })
                    }
                }
                else -> {}
            }
            // super runs last, so the call, message, email, URL and address actions come before
            // Edit and removal.
            super.addActions(fragment, acts)
        }
        override val isEditable: Boolean
            get() = true
    }

    /**
     * Base for rows backed by a ContactTemplate. The template supplies type, display name and key,
     * and copyItemFields also stamps the template key and saves a renamed template.
     */
    abstract class TemplateItem(initialItem: Item, t: ContactTemplate) : ContactItem(initialItem, t) {
        override val contactType: ContactType
            get() = template!!.contactType()
        override fun copyItemFields(item: Item, initialItem: Item) {
            super.copyItemFields(item, initialItem)
            // a renamed field is saved as a new template name
            val newName = nameView?.text.toString()
            // The match is exact and case-sensitive, so changing only capitalization counts as a
            // rename. The copy is saved, while this row's template keeps its old name.
            if (!getDisplayName().equals(newName, ignoreCase = false)) {
                val updatedTemplate = template!!.makeCopy()
                updatedTemplate.name = newName
                fragment?.getPresenceComponent()?.repo()?.apply { saveContactTemplate(updatedTemplate) }
            }
            // Links the new item to its template through the template's key.
            item.setTemplateKey(template?.key)
        }
        override fun getDisplayName(): String? {
            return template!!.name
        }
        override fun getKey(): String {
            // Built from the template id through MyKey.of.
            return MyKey.of(template?.id)
        }
    }
    /**
     * Action base that carries a contact type and a mutable text, which defaults to empty.
     */
    abstract class TypedAction(@JvmField val type: ContactType) : ContactAction() {
        @JvmField var text: String = ""
    }
}
