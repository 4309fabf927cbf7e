/*
 * Contact note event carrying the result of a note edit.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.contactnotes.edit.EditContactNote

data class UpdateNote(val edit: EditContactNote.Result) : ContactNoteEvent
