/*
 * Reports whether the device is online and over which transport, both as a debounced stream of
 * status events and as an on-demand query. The constructor builds a replaying shared flow and
 * hands this instance to AndroidInternetStatusProviderKt.statusEvents to derive a flow. It wraps
 * that flow in debounceOffline with the three-second delay, then registers an
 * InternetStatusCallback for the default network. getInternetStatus reads the active network's
 * capabilities from the injected ConnectivityManager and classifies them with getTransportType.
 */
package com.telmelia.common.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.telmelia.common.InternetStatus;


import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.AppLogger;
import unnamed.DisconnectedStatus;
import unnamed.InternetStatusCallback;
import unnamed.InternetStatusProvider;
import unnamed.OnlineStatus;

public final class AndroidInternetStatusProvider implements InternetStatusProvider {
   public static final long debounceDuration;
   public final ConnectivityManager connectivityManager;
   public final Flow<InternetStatus> internetStatusFlow;
   public final MutableSharedFlow<InternetStatus> internetStatusEvents;

   static {
      // Delay passed to the transformLatest step below, in milliseconds.
      debounceDuration = 3000L;
   }

   public AndroidInternetStatusProvider(Context context, ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
      // Replay of 1 gives each new collector the latest status at once, and the two extra buffer
      // slots with DROP_OLDEST mean an emit never suspends; a burst keeps only the newest events.
      this.internetStatusEvents = SharedFlowKt.MutableSharedFlow(1, 2, BufferOverflow.DROP_OLDEST);
      Flow<InternetStatus> statusFlow = AndroidInternetStatusProviderKt.statusEvents(this);
      this.internetStatusFlow = AndroidInternetStatusProviderKt.debounceOffline(statusFlow, debounceDuration);
      AppLogger.logDebug("Registering for network callback");
      // The callback goes to the ConnectivityManager taken from the context, not the injected one,
      // which is only read in getInternetStatus.
      Object systemService = context.getSystemService(ConnectivityManager.class);
      ConnectivityManager systemConnectivityManager = (ConnectivityManager) systemService;
      // Registration comes last so the callback, which is given this, receives an instance whose
      // flows are already assigned.
      systemConnectivityManager.registerDefaultNetworkCallback(new InternetStatusCallback(this));
      AppLogger.logDebug("Registered for network callback");
   }

   @Override
   public final Flow<InternetStatus> getInternetStatusFlow() {
      return this.internetStatusFlow;
   }

   public final InternetStatus getInternetStatus() {
      NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
      OnlineStatus onlineStatus;
      // A null capabilities result becomes DisconnectedStatus; any non-null result counts as
      // online with whatever transport it reports.
      if (capabilities != null) {
         onlineStatus = new OnlineStatus(getTransportType(capabilities));
      } else {
         onlineStatus = null;
      }

      InternetStatus status;
      if (onlineStatus == null) {
         status = DisconnectedStatus.INSTANCE;
      } else {
         status = onlineStatus;
      }

      return status;
   }

   public static InternetStatus.NetworkTransportType getTransportType(NetworkCapabilities $this$getTransportType) {
      InternetStatus.NetworkTransportType transportType;
      // Transports are tested as NetworkCapabilities.TRANSPORT_WIFI (1), TRANSPORT_CELLULAR (0)
      // and TRANSPORT_ETHERNET (3) in that order, so a network reporting both Wi-Fi and cellular
      // is classed as Wifi, and any other transport falls through to Other.
      if ($this$getTransportType.hasTransport(1)) {
         transportType = InternetStatus.NetworkTransportType.Wifi;
      } else if ($this$getTransportType.hasTransport(0)) {
         transportType = InternetStatus.NetworkTransportType.Cellular;
      } else if ($this$getTransportType.hasTransport(3)) {
         transportType = InternetStatus.NetworkTransportType.Ethernet;
      } else {
         transportType = InternetStatus.NetworkTransportType.Other;
      }

      return transportType;
   }

}
