/*
 * Handles a custom tabs service connection for a launch described by TwaLaunchState. On connect it
 * may warm up the browser, then creates a session, stores it in the shared state and runs the
 * matching one-shot callback. Disconnection clears the stored session, so readers of the state see
 * null until the next connect.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.auth0.android.provider.AuthenticationActivity;

import java.util.Set;

public final class TwaLauncherConnection extends CustomTabsConnection {
    /**
     * Set before connecting; it runs only when a session is created, and is cleared afterwards.
     */
    public LaunchCallback onSuccessCallback;
    public final TwaLaunchState state;
    public LaunchCallback onFailureCallback;

    public TwaLauncherConnection(TwaLaunchState state) {
        this.state = state;
    }

    @Override
    public final void onClientConnected(AppSettings appSettings) {
        TwaLaunchState launchState = this.state;
        AuthenticationActivity activity = (AuthenticationActivity)launchState.activity;
        PackageManager pm = activity.getPackageManager();
        String browserPkg = (String)launchState.packageName;
        int minVersion = 368300000;
        Set twaCapableBrowsers = BrowserVersionCheck.supportedPackages;
        boolean isTwaCapable = twaCapableBrowsers.contains(browserPkg);
        // Warmup is called only for browsers in the supported set whose installed version is not
        // at least minVersion.
        boolean needsWarmup = isTwaCapable ? !BrowserVersionCheck.isVersionAtLeast(pm, browserPkg, minVersion) : false;
        if (needsWarmup) {
            try {
                // A RemoteException from warmup is ignored, so session creation still proceeds.
                CustomTabsServiceInterface serviceInterface = (CustomTabsServiceInterface)appSettings.service;
                ((CustomTabsServiceProxy)serviceInterface).warmup();
            } catch (RemoteException e) {
            }
        }
        try {
            // The PendingIntent wraps an empty Intent under the state's request code and is passed
            // to createSession.
            PendingIntent pendingIntent = PendingIntent.getActivity((Context)appSettings.context, launchState.requestCode, new Intent(), 67108864);
            BrowserSession session = appSettings.createSession(pendingIntent);
            launchState.session = session;
            LaunchCallback successCallback;
            // A null session runs the failure callback, and a RuntimeException during creation is
            // logged and does the same.
            if (session != null && (successCallback = this.onSuccessCallback) != null) {
                successCallback.run();
            } else if (session == null) {
                LaunchCallback failureCallback = this.onFailureCallback;
                if (failureCallback != null) {
                    failureCallback.run();
                }
            }
        } catch (RuntimeException e) {
            Log.w("TwaLauncher", e);
            LaunchCallback failureCallback = this.onFailureCallback;
            if (failureCallback != null) {
                failureCallback.run();
            }
        }
        // Both callbacks are cleared after any outcome, so each set fires at most once.
        this.onSuccessCallback = null;
        this.onFailureCallback = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.state.session = null;
    }
}
