/*
 * Fetches the advertising ID through an AdvertiserIdClient that is started before getInfo and
 * always finished afterwards. It logs each attempt's result and timing, and turns any Exception
 * into a null result.
 */
package io.heap.core.identifier.google

import android.content.Context
import android.os.SystemClock

import adid.AdvertiserIdClient

import logging.Logs

import io.heap.core.identifier.AdvertiserIdRetriever

/**
 * Retrieves Google's advertising ID, or `null` if it cannot be retrieved.
 */
public class GoogleAdvertiserIdRetriever() : AdvertiserIdRetriever {
  override fun getAdvertiserId(context: Context): String? {
    val advertiserId = try {
      val client = AdvertiserIdClient(context)
      // The inner try logs a failed fetch with -1 as its duration and rethrows, so the outer catch
      // handles it; finally calls finish whether or not the fetch succeeded.
      val adInfo = try {
        val startTime = SystemClock.elapsedRealtime()
        client.start()
        val info = client.getInfo()
        // Reports the result together with the time taken to fetch it.
        AdvertiserIdClient.logResult(info, SystemClock.elapsedRealtime() - startTime, null)
        info
      } catch (t: Throwable) {
        AdvertiserIdClient.logResult(null, -1L, t)
        throw t
      } finally {
        client.finish()
      }
      adInfo.id
    } catch (e: Exception) {
      Logs.warn("Failed to retrieve advertiser ID. Returning null.", e)
      null
    }
    if (advertiserId == "00000000-0000-0000-0000-000000000000") {
      Logs.debug(
          "Ad ID is 00000000-0000-0000-0000-000000000000. This happens on API level 33 " +
              "when the com.google.android.gms.permission.AD_ID permission is not declared. " +
              "It is also possible the user has set limitAdTrackingEnabled to true."
      )
    }
    return advertiserId
  }

}
