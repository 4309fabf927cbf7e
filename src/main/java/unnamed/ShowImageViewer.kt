package unnamed

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import com.telmelia.R
import com.telmelia.databinding.ViewMediaOverlayBinding
import com.telmelia.feature.conversation.single.MediaOverlayView

/**
 * Shows [allMedia] full screen in the image viewer, beginning at [position], with the media overlay
 * (its toolbar's navigation button closes the viewer); [onDismiss] runs when the viewer closes. An
 * empty list shows nothing. The same steps as UiHelpers7.showImageViewer, over uris (each loaded
 * with Glide).
 */
fun showImageViewer(
    allMedia: List<Uri>,
    position: Int,
    imageView: ImageView?,
    context: Context,
    onDismiss: () -> Unit,
) {
    val overlayView = MediaOverlayView(context)
    // Inflated with attachToParent true, so the overlay layout becomes a child of overlayView.
    val binding = ViewMediaOverlayBinding.inflate(LayoutInflater.from(context), overlayView, true)
    overlayView.setBackgroundColor(context.getColor(R.color.locked_transparent))
    binding.toolbar.setNavigationOnClickListener { overlayView.onDismiss() }

    val viewer = StfalconImageViewer.Builder(context, allMedia) { view, uri -> Glide.with(context).load(uri).into(view) }
        .withStartPosition(position)
        .withOverlayView(overlayView)
        .withTransitionFrom(imageView)
        .withDismissListener { onDismiss() }
        .show()

    // Dismissing the overlay closes the viewer, whose own dismissal runs the caller's callback.
    overlayView.onDismiss = { viewer.dismiss() }
}
