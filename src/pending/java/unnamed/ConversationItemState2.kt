/*
 * Holds the display state for one conversation item and derives its contact name, content opacity
 * and colour resources from the constructor values. Contact-note items use gray palette colours
 * and all other items use note colours. hashCode and toString also account for an upload progress
 * that has no constructor field.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.telmelia.R
import com.telmelia.feature.conversation.single.itemviewmodels.ContactNoteInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

data class ConversationItemState2(
  val itemInfoProvider: ItemInfoProvider,
  val contact: Contact7?,
  val bottomLeftViewSize: Int,
  val isProgressVisible: Boolean,
  @DrawableRes val backgroundRes: Int
) {
  val contactName = contact?.let {
    // Resolves the name through an extension available in the scope of DateType.provider; stays
    // null when there is no contact.
    with (DateType.provider) { it.nameOfContact() }
  }

  /**
   * Content is drawn at 40% opacity while progress is visible, and fully opaque otherwise.
   */
  @FloatRange(from = 0.0, to = 1.0) val contentAlpha = if (isProgressVisible) 0.4f else 1.0f

  /**
   * Each colour below depends only on whether the item is a contact note.
   */
  val backgroundColorRes: Int = if (itemInfoProvider is ContactNoteInfoProvider) {
    R.color.gray_5
  } else {
    R.color.note_bg
  }

  val textColorRes: Int = if (itemInfoProvider is ContactNoteInfoProvider) {
    R.color.gray_1
  } else {
    R.color.note_text
  }

  val secondaryTextColorRes: Int = if (itemInfoProvider is ContactNoteInfoProvider) {
    R.color.gray_2
  } else {
    // Non-note items reuse the main text colour for secondary text.
    R.color.note_text
  }

  /**
   * Only constructor values are hashed, in line with the generated equals; the derived name,
   * opacity and colours follow from those values anyway.
   */
  override fun hashCode(): Int {
    var result = itemInfoProvider.hashCode()
    result = 31 * result // uploadProgress, always 0
    result = 31 * result + (contact?.hashCode() ?: 0)
    result = 31 * result + bottomLeftViewSize.hashCode()
    result = 31 * result + isProgressVisible.hashCode()
    result = 31 * result + backgroundRes.hashCode()
    return result
  }

  override fun toString(): String =
    "State(itemInfoProvider=$itemInfoProvider, uploadProgress=0, contact=$contact, " +
      "bottomLeftViewSize=$bottomLeftViewSize, isProgressVisible=$isProgressVisible, " +
      "backgroundRes=$backgroundRes)"
}
