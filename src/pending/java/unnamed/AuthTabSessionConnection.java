/*
 * Opens an authorization URL in the browser chosen by the tab options, preferring an Auth Tab and
 * otherwise using a Custom Tab or a plain VIEW intent. bindService connects to the browser's
 * Custom Tabs service; onClientConnected stores the sessions it obtains in the two atomic
 * references and releases the latch. Both launch methods wait on that latch for a bounded time
 * before reading the references. The launch still happens without a connected session: the intent
 * then lacks a package and a real session binder.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.CustomTabsOptions;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthTabSessionConnection extends CustomTabsConnection {
    public final CustomTabsOptions tabsOptions;
    public final String browserPackage;
    public final VelocityTrackerSide customTabLauncher;
    public final Callback3 authTabLauncher;

    /**
     * Weak, so a pending connection does not keep the activity alive; bindService does nothing
     * once the activity is collected.
     */
    public final WeakReference activityRef;
    public final AtomicReference customTabsSessionRef;
    public final AtomicReference authTabSessionRef;
    /**
     * Counted down once, in onClientConnected; after that every await returns at once, even after
     * a disconnect, because a CountDownLatch cannot be reset.
     */
    public final CountDownLatch serviceBoundLatch;
    /**
     * True once the last bindService call found a live activity and a non-null package, whether or
     * not the bind itself succeeded.
     */
    public boolean bindRequested;

    public AuthTabSessionConnection(AuthenticationActivity authenticationActivity, CustomTabsOptions customTabsOptions, VelocityTrackerSide customTabLauncher, Callback3 authTabLauncher) {
        this.activityRef = new WeakReference<>(authenticationActivity);
        this.customTabsSessionRef = new AtomicReference<>();
        this.authTabSessionRef = new AtomicReference<>();
        this.serviceBoundLatch = new CountDownLatch(1);
        this.tabsOptions = customTabsOptions;
        // Resolved once from the options; null means no browser package, so bindService skips
        // binding and launchAuthTab falls back to a Custom Tab.
        this.browserPackage = customTabsOptions.a(authenticationActivity.getPackageManager());
        this.customTabLauncher = customTabLauncher;
        this.authTabLauncher = authTabLauncher;
    }

    @Override
    public final void onClientConnected(AppSettings appSettings) {
        // A RemoteException from warmup is swallowed so that session setup still goes ahead.
        CustomTabsServiceInterface customTabsService = (CustomTabsServiceInterface) appSettings.binder;
        // Warm up the browser before any session is created.
        try {
            ((CustomTabsServiceProxy) customTabsService).warmup();
        } catch (RemoteException ignored) {
        }

        // The plain Custom Tabs session is stored even when an Auth Tab session is also wanted.
        SessionInfo customTabsSession = appSettings.createSession(null);
        this.customTabsSessionRef.set(customTabsSession);

        ServiceConnectionInfo authTabSession = null;
        // An Auth Tab session is requested only when option Z is set; otherwise authTabSessionRef
        // keeps its current value.
        if (tabsOptions.Z) {
            SessionCallback callback = new SessionCallback(2);
            AuthTabSessionStub session = new AuthTabSessionStub(callback);
            try {
                Bundle bundle = new Bundle();
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", null);

                // The session is kept only if the service accepts it; a refusal or a
                // RemoteException stores null.
                if (((CustomTabsServiceProxy) customTabsService).newAuthTabSession(session, bundle)) {
                    authTabSession = new ServiceConnectionInfo(session, (ComponentName) appSettings.componentName);
                }
            } catch (RemoteException ignored) {
            }
            this.authTabSessionRef.set(authTabSession);
        }

        // Released only after both references are set, so a launch method waking from await sees
        // them.
        this.serviceBoundLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // The latch is not re-armed here, so later launches stop waiting and run without a session
        // until a new connection stores one.
        this.customTabsSessionRef.set(null);
        this.authTabSessionRef.set(null);
    }

    public final void bindService() {
        Log.v("ji5", "Trying to bind the service");
        Context context = (Context) this.activityRef.get();
        boolean bindResult = false;
        // Cleared first so that a failed precondition leaves it false.
        this.bindRequested = false;
        String str = this.browserPackage;
        if (context != null && str != null) {
            this.bindRequested = true;
            // The application context is kept rather than the activity itself.
            this.context = context.getApplicationContext();
            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            // An empty package cannot form an explicit intent, so the message goes to
            // throwIllegalArgument and binding is abandoned.
            if (str.isEmpty()) {
                ImageHelper.throwIllegalArgument("Service Intents must be explicit");
                return;
            }
            intent.setPackage(str);
            // bindResult stays false when no bind was attempted; the log shows the package and the
            // result either way.
            bindResult = context.bindService(intent, this, 33);
        }
        Log.v("ji5", "Bind request result (" + str + "): " + bindResult);
    }

    public final void launchAuthTab(Context context, Uri uri, AuthCallback authCallback, CallFlowHolder callFlowHolder) {
        // Three checks fall back to launchCustomTab: no browser package, a browser without the
        // AuthTab category, or no Auth Tab launcher.
        String BROWSER_PACKAGE = this.browserPackage;
        if (BROWSER_PACKAGE == null) {
            launchCustomTab(context, uri);
            return;
        }

        if (!AppSettings.hasCategory(context, BROWSER_PACKAGE, "androidx.browser.auth.category.AuthTab")) {
            launchCustomTab(context, uri);
            return;
        }

        Callback3 authTabLauncher = this.authTabLauncher;
        if (authTabLauncher == null) {
            Log.w("ji5", "Auth Tab launcher is not available. Falling back to Custom Tab.");
            launchCustomTab(context, uri);
            return;
        }

        String queryParameter = uri.getQueryParameter("redirect_uri");
        if (queryParameter == null) {
            queryParameter = uri.getQueryParameter("returnTo");
        }
        // Without either parameter the error, with code a0.invalid_authorize_url, is posted to
        // callFlowHolder and nothing is launched.
        if (queryParameter == null) {
            Log.e("ji5", "Could not determine redirect URI from authorize URL. This is likely a configuration error.");
            AuthenticationException authenticationException = new AuthenticationException("a0.invalid_authorize_url", "Could not determine redirect URI from authorize URL");
            authCallback.post(new AuthErrorRunnable(callFlowHolder, authenticationException, 1));
            return;
        }

        Uri parse = Uri.parse(queryParameter);
        String scheme = parse.getScheme();
        // A relative value such as /callback has no scheme and fails with the same error code.
        if (scheme == null) {
            Log.e("ji5", "Could not determine scheme from redirect URI: " + queryParameter + ". This is likely a configuration error.");
            AuthenticationException authenticationException = new AuthenticationException("a0.invalid_authorize_url", "Could not determine scheme from redirect URI: ".concat(queryParameter));
            authCallback.post(new AuthErrorRunnable(callFlowHolder, authenticationException, 2));
            return;
        }

        bindService();

        try {
            // Waits at most one second for the service; on timeout or interrupt the launch still
            // goes ahead with whatever session is stored.
            this.serviceBoundLatch.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }

        CustomTabsOptions options = this.tabsOptions;

        Intent launchIntent = new Intent("android.intent.action.VIEW");
        // Ephemeral browsing is added only if the resolved browser declares that category;
        // otherwise a warning is logged and a regular Auth Tab is used.
        if (options.v) {
            String auth_category_str = options.a(context.getPackageManager());
            if (auth_category_str != null && AppSettings.hasCategory(context, auth_category_str, "androidx.browser.customtabs.category.EphemeralBrowsing")) {
                launchIntent.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true);
            } else {
                Log.w("CustomTabsOptions", "Ephemeral browsing was requested but is not supported by the current browser (" + auth_category_str + "). Falling back to a regular Auth Tab.");
            }
        }
        Bundle bundle = null;
        int i5 = options.e;
        if (i5 > 0) {
            int color = context.getColor(i5);
            bundle = new Bundle();
            // OR-ing 0xFF000000 forces full opacity, so a resource colour of 0x80336699 becomes
            // 0xFF336699.
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color | 0xFF000000);
        }

        // With an Auth Tab session the intent is pinned to that service's package and carries its
        // binder; without one the package stays unset.
        ServiceConnectionInfo serviceConnectionInfo = (ServiceConnectionInfo) this.authTabSessionRef.get();
        if (serviceConnectionInfo != null) {
            launchIntent.setPackage(serviceConnectionInfo.serviceName.getPackageName());
            AuthTabSessionStub authTabSessionStub = serviceConnectionInfo.binder;

            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", authTabSessionStub);
            launchIntent.putExtras(bundle2);
        }

        launchIntent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true);

        // Makes sure the SESSION extra exists, holding a null binder when no session was added
        // above.
        if (!launchIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            launchIntent.putExtras(bundle2);
        }
        Bundle bundle2 = new Bundle();
        launchIntent.putExtras(bundle2);

        if (bundle != null) {
            launchIntent.putExtras(bundle);
        }

        MultiRoleWrapper wrapper = new MultiRoleWrapper(launchIntent, 8);

        // The launch is not started here but posted through authCallback with the wrapped intent,
        // the authorize URI and the redirect scheme.
        authCallback.post(new TaskRunnable(this, wrapper, uri, scheme));
    }

    /**
     * Fallback path, also callable directly, that opens uri through a Custom Tab intent or a plain
     * VIEW intent.
     */
    public final void launchCustomTab(Context context, Uri uri) {
        bindService();
        try {
            // With no browser package no bind happens, so the wait is zero; otherwise it lasts up
            // to one second.
            this.serviceBoundLatch.await(this.browserPackage == null ? 0 : 1, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }

        Intent intent;
        // May be null if the service did not connect in time; the intent then gets no package or
        // session extras.
        SessionInfo sessionInfo = (SessionInfo) this.customTabsSessionRef.get();

        CustomTabsOptions tabsOptions = this.tabsOptions;
        String auth_category_str = tabsOptions.a(context.getPackageManager());

        // Browsers listed in the options get a plain VIEW intent instead of a Custom Tab.
        if (auth_category_str == null || tabsOptions.n == null || !tabsOptions.n.contains(auth_category_str)) {
            // SpanBuilder collects the Custom Tab settings, with its builder field holding the
            // VIEW intent being filled.
            SpanBuilder spanBuilder = new SpanBuilder(0);
            Intent intent2 = new Intent("android.intent.action.VIEW");
            spanBuilder.builder = intent2;
            spanBuilder.helper = new ColorFactory2(10);
            spanBuilder.loadState = 0;
            spanBuilder.instantAppsEnabled = true;
            if (sessionInfo != null) {
                intent2.setPackage(sessionInfo.componentName.getPackageName());
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", sessionInfo.binder);

                PendingIntent pendingIntent = sessionInfo.pendingIntent;
                // The session's PendingIntent is attached as the session id only when present.
                if (pendingIntent != null) {
                    bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
                }
                intent2.putExtras(bundle);
            }
            Intent builtIntent = (Intent) spanBuilder.builder;
            // Title visibility is 1 when option c is set and 0 otherwise; the share menu item is
            // turned off in both cases.
            builtIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", tabsOptions.c ? 1 : 0);
            spanBuilder.loadState = 2;

            builtIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);

            // The same ephemeral check as for Auth Tabs, with a warning that names a regular
            // Custom Tab instead.
            if (tabsOptions.v) {
                if (auth_category_str != null && AppSettings.hasCategory(context, auth_category_str, "androidx.browser.customtabs.category.EphemeralBrowsing")) {
                    builtIntent.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true);
                } else {
                    Log.w("CustomTabsOptions", "Ephemeral browsing was requested but is not supported by the current browser (" + auth_category_str + "). Falling back to a regular Custom Tab.");
                }
            }
            // The toolbar colour goes into spanBuilder.bundle instead of directly onto the intent.
            int i5 = tabsOptions.e;
            if (i5 > 0) {
                int color = context.getColor(i5);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color | 0xFF000000);
                spanBuilder.bundle = bundle2;
            }

            // Option w is in dp and converted with the display density, so w = 600 at density 2.5
            // gives 1500 px; it is sent together with the resize behaviour x, which must be 0 to
            // 2.
            int i6 = tabsOptions.w;
            if (i6 > 0) {
                int round = Math.round(context.getResources().getDisplayMetrics().density * i6);
                int i7 = tabsOptions.x;
                if (round <= 0) {
                    ImageHelper.throwIllegalArgument("Invalid value for the initialHeightPx argument");
                    return;
                }
                if (i7 < 0 || i7 > 2) {
                    ImageHelper.throwIllegalArgument("Invalid value for the activityHeightResizeBehavior argument");
                    return;
                }
                builtIntent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_HEIGHT_PX", round);
                builtIntent.putExtra("androidx.browser.customtabs.extra.ACTIVITY_HEIGHT_RESIZE_BEHAVIOR", i7);
            }

            // Corner radius y is sent only in the range 1 to 16; a larger value goes to
            // throwIllegalArgument and no tab is launched.
            int i8 = tabsOptions.y;
            if (i8 > 0) {
                if (i8 < 0 || i8 > 16) {
                    ImageHelper.throwIllegalArgument("Invalid value for the cornerRadiusDp argument");
                    return;
                }
                builtIntent.putExtra("androidx.browser.customtabs.extra.TOOLBAR_CORNER_RADIUS_DP", i8);
            }

            // Initial width z is converted from dp like the height, while the side-sheet
            // breakpoint X below is passed on in dp unchanged.
            int i9 = tabsOptions.z;
            if (i9 > 0) {
                int round2 = Math.round(context.getResources().getDisplayMetrics().density * i9);
                if (round2 <= 0) {
                    ImageHelper.throwIllegalArgument("Invalid value for the initialWidthPx argument");
                    return;
                }
                builtIntent.putExtra("androidx.browser.customtabs.extra.INITIAL_ACTIVITY_WIDTH_PX", round2);
            }

            int i10 = tabsOptions.X;
            if (i10 > 0) {
                if (i10 <= 0) {
                    ImageHelper.throwIllegalArgument("Invalid value for the initialWidthPx argument");
                    return;
                }
                builtIntent.putExtra("androidx.browser.customtabs.extra.ACTIVITY_SIDE_SHEET_BREAKPOINT_DP", i10);
            }

            if (tabsOptions.Y) {
                builtIntent.putExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            }

            intent = (Intent) spanBuilder.buildCustomTabsIntent().intent;
        } else {
            intent = new Intent("android.intent.action.VIEW");
        }

        // Both branches open uri from the caller's context, not the stored application context.
        intent.setData(uri);
        context.startActivity(intent);
    }
}
