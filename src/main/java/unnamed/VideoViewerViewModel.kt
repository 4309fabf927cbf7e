package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The video viewer's state: the video its link names ("uri", from quo://video?uri=...&name=...).
 */
class VideoViewerViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val state: StateFlow<MediaHolder> = MutableStateFlow(MediaHolder(savedStateHandle.get<String>("uri")?.let(Uri::parse)))
}
