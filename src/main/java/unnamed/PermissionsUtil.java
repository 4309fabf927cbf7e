/*
 * Returns the Android permission names to request for audio recording, notifications and Bluetooth
 * connection, chosen by the device API level.
 */
package unnamed;

import android.os.Build;

public final class PermissionsUtil {

    public static String[] getAudioPermissions() {
        // From API 34 on, the microphone foreground-service permission is requested together with
        // RECORD_AUDIO.
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.FOREGROUND_SERVICE_MICROPHONE"};
        }
        return new String[]{"android.permission.RECORD_AUDIO"};
    }

    public static String[] getNotificationPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.POST_NOTIFICATIONS"};
        }
        // Below API 33 there is no notification permission to request, so the array is empty.
        return new String[0];
    }

    public static String[] getBluetoothConnectPermissions() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{"android.permission.BLUETOOTH_CONNECT"};
        }
        // Below API 31 the array is empty for the same reason.
        return new String[0];
    }
}
