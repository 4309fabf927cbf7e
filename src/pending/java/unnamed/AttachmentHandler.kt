/*
 * Backs the add-attachment bottom sheet. It exposes the attachment options as a StateFlow and
 * requests camera permissions before media capture. The options come from savedStateHolder; they
 * are built inside a performance trace for the screen and shared only while subscribers exist.
 * withCameraPermission passes the permission request to the requester together with a
 * CaptureMediaCallback that holds this handler.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import com.telmelia.common.WhileSubscribed
import com.telmelia.feature.attachment.CaptureMediaCallback
import com.telmelia.feature.permissions.PermissionRequester
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.performanceViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class AttachmentHandler(
  private val context: Context,
  private val permissionsUtil: PermissionsUtil,
  private val errorReporter: ErrorReporter,
  private val resourceHelper: ResourceHelper,
  savedStateHolder: SavedStateHolder
) : CloseableHolder() {

  /**
   * Starts as Uri.EMPTY rather than null, so an unset value has to be checked against Uri.EMPTY.
   */
  var uri: Uri = Uri.EMPTY

  /**
   * A default Channel is a rendezvous channel: each sent Unit goes to exactly one collector of
   * flow, and a send suspends until a collector receives it.
   */
  private val channel = Channel<Unit>()
  val flow = channel.receiveAsFlow()

  /**
   * Collectors see an empty option list until the first item list arrives, and the upstream runs
   * in this holder's scope only while it has subscribers.
   */
  val state: StateFlow<AttachmentOptionsState> =
      performanceViewModel(
              TraceSpec(
                  Operation.Screen,
                  "add_attachment_bottom_sheet",
                  null,
                  LogOptions(
                      LogLevel.INFO,
                      setOf("screen_performance"),
                      mapOf("screen_name" to "add_attachment_bottom_sheet"))),
          ) {
            savedStateHolder.createAttachmentItems()
          }
          .stateIn(
              ScopeProvider.scopeOf(this),
              started = WhileSubscribed,
              initialValue = AttachmentOptionsState(persistentListOf()))

  /**
   * errorReporter must also implement PermissionRequester, because it is cast to one below;
   * otherwise the call throws ClassCastException.
   */
  fun withCameraPermission(
      fileFinderPath: String,
      fileFinderPluginName: String,
      onFileConfigured: Function2<*, *, *>,
  ) {
    // On API 30 (R) and later only CAMERA is requested; on earlier versions WRITE_EXTERNAL_STORAGE
    // is added.
    val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          arrayOf(Manifest.permission.CAMERA)
        } else {
          arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    (errorReporter as PermissionRequester).requestPermissions(
      permissions,
      CaptureMediaCallback(this, fileFinderPath, fileFinderPluginName, onFileConfigured),
    )
  }
}
