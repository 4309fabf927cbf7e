/*
 * Model for one attached media file, exposing a StateFlow of MoreNumberState that pairs the
 * currently bound ViewState with moreNumber. setMediaView writes the public mediaView field and
 * pushes the new view into that flow, keeping both in step. bindImage hands the item and the
 * view's image to the onBind callback when one is set. isSameAs matches on filename alone, while
 * equals also compares uri, mime type, layout id and moreNumber.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.telmelia.feature.legacy.VisualMediaView
import com.telmelia.feature.legacy.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VisualMediaItemViewModel(
    val filename: String,
    val uri: Uri?,
    val mimeType: String?,
    val layoutId: Int,
    val moreNumber: Int,
    val onRemoveClick: () -> Unit
) : AbstractEntity() {
    val mutableState = MutableStateFlow(MoreNumberState(null, moreNumber))
    val state = mutableState.asStateFlow()

    override fun getDisplayName(): String = filename

    override fun getSortOrder(): Int = layoutId
    
    var onBind: ((VisualMediaItemViewModel, ImageView) -> Unit)? = null

    fun bindImage(view: View) {
        // The view must be a VisualMediaView, otherwise the cast throws ClassCastException;
        // nothing happens when onBind is null.
        onBind?.invoke(this, (view as VisualMediaView<*>).binding.image)
    }

    override fun isSameAs(other: AbstractEntity): Boolean {
        if (other is VisualMediaItemViewModel && filename == other.filename) return true
        return false
    }

    @JvmField
    var mediaView: ViewState? = null
    /**
     * mediaView and onBind are left out of equals and hashCode, so rebinding a view never changes
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is VisualMediaItemViewModel) {
            if (filename != other.filename) return false
            if (uri != other.uri) return false
            if (mimeType != other.mimeType) return false
            if (layoutId != other.layoutId) return false
            if (moreNumber != other.moreNumber) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var hashCode = filename.hashCode()
        hashCode = (hashCode * 31) + (uri?.hashCode() ?: 0)
        hashCode = (hashCode * 31) + (mimeType?.hashCode() ?: 0)
        hashCode = (hashCode * 31) + (layoutId.hashCode() ?: 0)
        hashCode = (hashCode * 31) + (moreNumber.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "VisualMediaItemViewModel(filename=${filename}, uri=${uri}, mimeType=${mimeType}, " +
                "layoutId=${layoutId}, moreNumber=${moreNumber})"
    }
    
    fun setMediaView(mediaView: ViewState?) {
        this.mediaView = mediaView
        // update keeps the moreNumber already in the flow and replaces only the view part.
        mutableState.update { MoreNumberState(mediaView, it.moreNumber) }
    }
}
