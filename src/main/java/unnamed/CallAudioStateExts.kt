package unnamed

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.telecom.CallAudioState
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Maps the [CallAudioState] route value to the corresponding [AudioRoute] representation.
 *
 * For Bluetooth routes on Android P and above the active Bluetooth device is used; on older
 * platforms a Bluetooth discovery is started and its result is awaited.
 */
suspend fun CallAudioState.resolveRouteDevice(
    context: Context,
    audioManager: AudioManager,
    audioDevices: List<AudioDeviceInfo>
): AudioRoute? = when (route) {
    CallAudioState.ROUTE_EARPIECE -> EarpieceDevice.EARPIECE
    CallAudioState.ROUTE_SPEAKER -> Speakerphone.SPEAKER
    CallAudioState.ROUTE_WIRED_HEADSET -> WiredHeadsetDevice.INSTANCE
    // From P, a null active device gives null immediately. Before P, the call suspends until a
    // device is found or the coroutine is cancelled.
    CallAudioState.ROUTE_BLUETOOTH -> {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            activeBluetoothDevice?.let {
                it.bluetoothDeviceInfo(
                    context = context,
                    audioManager = audioManager,
                    audioDevices = audioDevices
                )
            }
        } else {
            // Discover a Bluetooth device on platforms before P
            suspendCancellableCoroutine { continuation ->
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        val action = intent.action
                        if (BluetoothDevice.ACTION_FOUND == action) {
                            val bluetoothDevice: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                            bluetoothDevice?.let { device ->
                                val info = device.bluetoothDeviceInfo(
                                    context = context,
                                    audioManager = audioManager,
                                    audioDevices = audioDevices
                                )
                                // Every ACTION_FOUND broadcast reaches this receiver, but only the
                                // first resumes. The isActive check stops a second resume, which
                                // would throw.
                                if (continuation.isActive) {
                                    continuation.resume(info)
                                    context.unregisterReceiver(this)
                                }
                            }
                        }
                    }
                }
                // Cancelling the coroutine unregisters the receiver.
                continuation.invokeOnCancellation { context.unregisterReceiver(receiver) }
                context.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
                // From S, without BLUETOOTH_SCAN no discovery starts, so the coroutine stays suspended
                // until it is cancelled or another source sends ACTION_FOUND.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    AppLogger.logError("BLUETOOTH_SCAN permission not granted")
                } else {
                    val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    bluetoothManager.adapter.startDiscovery()
                }
            }
        }
    }
    else -> null
}

/** [bluetoothDeviceInfo] of [device], as BluetoothDeviceReceiver calls it. */
@JvmName("bluetoothDeviceInfoOf")
fun bluetoothDeviceInfo(
    device: BluetoothDevice,
    context: Context,
    audioManager: AudioManager,
    audioDevices: List<AudioDeviceInfo>
): BluetoothHeadsetDevice = device.bluetoothDeviceInfo(context, audioManager, audioDevices)

/**
 * Converts a [BluetoothDevice] into an [BluetoothHeadsetDevice].
 */
fun BluetoothDevice.bluetoothDeviceInfo(
    context: Context,
    audioManager: AudioManager,
    audioDevices: List<AudioDeviceInfo>
): BluetoothHeadsetDevice {
    // Before S the name is read without a permission check. From S without BLUETOOTH_CONNECT, the
    // product name from AudioManager is used instead. An exception or a null result falls back to
    // "Unknown Device".
    val displayName = runCatching {
        val hasConnect = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        if (hasConnect) {
            name
        } else {
            AppLogger.logWarning("CallAudioStateExts -> Bluetooth permissions not granted, using product name instead")
            getBluetoothProductName(
                device = this@bluetoothDeviceInfo,
                audioManager = audioManager,
                audioDevices = audioDevices
            )
        }
    }.onFailure { exception ->
        AppLogger.logError("Error retrieving bluetooth device name", exception)
    }.getOrNull() ?: run {
        AppLogger.logWarning("CallAudioStateExts -> Unable to determine bluetooth product name, displaying placeholder instead")
        "Unknown Device"
    }
    // The address becomes the id that buildAudioRouteOptions uses as its map key.
    return BluetoothHeadsetDevice(
        name = displayName,
        bluetoothDeviceId = address
    )
}

/**
 * Builds a list of available [AudioRoute]s and a corresponding map of
 * [BluetoothHeadsetDevice.bluetoothDeviceId] -> [BluetoothDevice] for any
 * Bluetooth devices exposed through the current [CallAudioState].
 */
fun CallAudioState?.buildAudioRouteOptions(
    context: Context,
    audioManager: AudioManager,
    audioDevices: List<AudioDeviceInfo>
): Pair<ArrayList<AudioRoute>, Map<String, BluetoothDevice>> {
    // The order of the additions below is the order of the options: speaker, then Bluetooth
    // devices, then earpiece, then wired headset.
    val availableRouteDevices = arrayListOf<AudioRoute>()
    // A linked map keeps the Bluetooth entries in the same order as the list.
    val bluetoothDeviceMap = linkedMapOf<String, BluetoothDevice>()

    // A null state gives an empty list and an empty map.
    if (this == null) return availableRouteDevices to bluetoothDeviceMap

    if (supportedRouteMask and CallAudioState.ROUTE_SPEAKER != 0) {
        availableRouteDevices += Speakerphone.SPEAKER
    }

    // supportedBluetoothDevices is only read from P on, so earlier releases list no Bluetooth
    // devices.
    if (supportedRouteMask and CallAudioState.ROUTE_BLUETOOTH != 0 && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        supportedBluetoothDevices.forEach { bluetoothDevice ->
            val routeDeviceInfo = bluetoothDevice.bluetoothDeviceInfo(
                context = context,
                audioManager = audioManager,
                audioDevices = audioDevices
            )
            availableRouteDevices += routeDeviceInfo
            // Devices with the same address both stay in the list, but the later one replaces the
            // earlier one in the map.
            bluetoothDeviceMap[bluetoothDevice.address] = bluetoothDevice
        }
    }

    if (supportedRouteMask and CallAudioState.ROUTE_EARPIECE != 0) {
        availableRouteDevices += EarpieceDevice.EARPIECE
    }

    if (supportedRouteMask and CallAudioState.ROUTE_WIRED_HEADSET != 0) {
        availableRouteDevices += WiredHeadsetDevice.INSTANCE
    }

    return availableRouteDevices to bluetoothDeviceMap
}

/**
 * Attempts to resolve the product name of [device] from the audio devices reported by
 * [audioManager] together with [audioDevices].
 *
 * @param device The Bluetooth device whose product name is looked up
 * @param audioManager An existing audioManager instance
 * @param audioDevices Additional audio devices to search
 * @return The product name, or `null` if it cannot be determined.
 */
fun getBluetoothProductName(
    device: BluetoothDevice,
    audioManager: AudioManager,
    audioDevices: List<AudioDeviceInfo>
): String? {
    // Before P the result is always null.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val myAudioDevices: ArrayList<AudioDeviceInfo>?
        val devices: Array<AudioDeviceInfo>? = audioManager.getDevices(AudioManager.GET_DEVICES_ALL)
        // Only the first device reported for each address is kept.
        myAudioDevices = devices?.distinctBy { audioDevice -> audioDevice.address }?.toCollection(
            ArrayList()
        )
        AppLogger.logDebug("CallAudioStateExts -> Found audio devices") { myAudioDevices }
        // Devices from audioManager are searched before audioDevices, so a match there wins. A
        // matching device with a null productName yields null.
        val audioManagerName = myAudioDevices?.distinctBy { it.address }
            ?.plus(audioDevices)
            ?.firstOrNull { it.address == device.address }
            ?.let { audioDevice ->
                audioDevice.productName?.toString()
            }
        audioManagerName?.let { return it }
    }
    return null
}
