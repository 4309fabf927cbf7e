/*
 * Turns a single Bluetooth discovery broadcast into the result of a suspended coroutine. The
 * receiver resumes the captured continuation with a headset built from the found device, or with
 * null for any other broadcast or a missing device.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class BluetoothDeviceReceiver(
  private val context: Context,
  private val audioManager: AudioManager,
  private val devices: List<AudioDeviceInfo>,
  private val continuation: CancellableContinuation<BluetoothHeadsetDevice?>
) : BroadcastReceiver() {
  override fun onReceive(c: Context?, intent: Intent?) {
    // Unregisters before doing anything else, so this receiver handles a single broadcast.
    c?.unregisterReceiver(this)
    val foundDevice: BluetoothDevice? =
      if (intent?.action == BluetoothDevice.ACTION_FOUND) {
        intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
      } else {
        null
      }
    val bluetoothHeadsetDevice: BluetoothHeadsetDevice? =
      foundDevice?.let { bluetoothDeviceInfo(it, context, audioManager, devices) }
    continuation.resume(bluetoothHeadsetDevice)
  }
}
