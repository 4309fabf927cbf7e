package com.telmelia.common.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.telmelia.common.InternetStatus$NetworkTransportType;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.ActiveCall;
import unnamed.AppLogger;
import unnamed.DisconnectedStatus;
import unnamed.InternetStatusCallback;
import unnamed.InternetStatusProvider;
import unnamed.Logger;
import unnamed.OnlineStatus;

public final class AndroidInternetStatusProvider implements InternetStatusProvider {
   public static final long debounceDuration;
   public final ConnectivityManager connectivityManager;
   public final Flow internetStatusFlow;
   public final MutableSharedFlow internetStatusEvents;

   static {
      // Delay passed to the transformLatest step below.
      debounceDuration = DurationKt.toDuration(3, DurationUnit.SECONDS);
   }

   public AndroidInternetStatusProvider(Context context, ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
      // Replay 1 gives new collectors the latest status. The two extra slots, together with
      // DROP_OLDEST, mean emit never suspends; older statuses are dropped instead.
      this.internetStatusEvents = SharedFlowKt.MutableSharedFlow(1, 2, BufferOverflow.DROP_OLDEST);
      // The onStart block runs before any shared event reaches a collector. distinctUntilChanged
      // drops repeated statuses.
      Flow statusFlow = FlowKt.distinctUntilChanged(FlowKt.onEach(FlowKt.onStart(FlowKt.asSharedFlow(this.internetStatusEvents), new AndroidInternetStatusProvider$internetStatusFlow$1(this, null)), new AndroidInternetStatusProvider$internetStatusFlow$2(2, null)));
      // transformLatest cancels the block still running for the previous status whenever a new one
      // arrives. The final distinctUntilChanged removes repeats that result from this.
      this.internetStatusFlow = FlowKt.distinctUntilChanged(FlowKt.transformLatest(statusFlow, new AndroidInternetStatusProviderKt$debounceOffline$1(debounceDuration, null)));
      Logger logger = AppLogger.defaultLogger;
      AppLogger.debugLog("Registering for network callback", 6, null);
      Object systemService = context.getSystemService(ConnectivityManager.class);
      ConnectivityManager systemConnectivityManager = (ConnectivityManager) systemService;
      // The callback is registered on the service fetched from context, not on the
      // connectivityManager field.
      systemConnectivityManager.registerDefaultNetworkCallback(new InternetStatusCallback(this));
      AppLogger.debugLog("Registered for network callback", 6, null);
   }

   public final ActiveCall getInternetStatus() {
      // getActiveNetwork returns null when there is no default network, and getNetworkCapabilities
      // then yields null, which is mapped to DisconnectedStatus.
      NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
      OnlineStatus onlineStatus;
      if (capabilities != null) {
         onlineStatus = new OnlineStatus(getTransportType(capabilities));
      } else {
         onlineStatus = null;
      }

      ActiveCall status;
      if (onlineStatus == null) {
         status = DisconnectedStatus.INSTANCE;
      } else {
         status = (ActiveCall) onlineStatus;
      }

      return status;
   }

   /**
    * Constants are TRANSPORT_WIFI = 1, TRANSPORT_CELLULAR = 0 and TRANSPORT_ETHERNET = 3. Checking
    * in this order means Wi-Fi wins when a network reports several transports.
    */
   public static InternetStatus$NetworkTransportType getTransportType(NetworkCapabilities $this$getTransportType) {
      InternetStatus$NetworkTransportType transportType;
      if ($this$getTransportType.hasTransport(1)) {
         transportType = InternetStatus$NetworkTransportType.Wifi;
      } else if ($this$getTransportType.hasTransport(0)) {
         transportType = InternetStatus$NetworkTransportType.Cellular;
      } else if ($this$getTransportType.hasTransport(3)) {
         transportType = InternetStatus$NetworkTransportType.Ethernet;
      } else {
         transportType = InternetStatus$NetworkTransportType.Other;
      }

      return transportType;
   }

}
