/*
 * Blocks the calling thread until the App Set ID task completes, logs which scope the result has,
 * and returns null if the task fails.
 */
package io.heap.core.identifier.google

import android.content.Context

import com.google.android.gms.tasks.Tasks

import io.heap.core.identifier.VendorIdRetriever

import appset.AppSetIdClient

import logging.Logs

/**
 * Returns the vendor (App Set) ID for grouping a developer's apps, or `null` if it
 * cannot be retrieved.
 */
public class GoogleVendorIdRetriever() : VendorIdRetriever {

    override fun getVendorId(context: Context): String? {
        val client = AppSetIdClient(context.applicationContext)
        val info = try {
            // Any exception thrown while awaiting the task ends the method early with null.
            Tasks.await(client.appSetIdInfo)
        } catch (e: Exception) {
            Logs.warn("Failed to retrieve vendor (App Set) ID." +
                " Returning null.", e)
            return null
        }

        // Scope 2 is logged at debug level as developer-level, and any other value is logged as a
        // warning about app-level scope, but the ID is returned in both cases.
        when (info.scope) {
            // Developer-level scope.
            2 ->
                Logs.debug("Vendor (App Set) ID " +
                        "found with developer-level scope.")
            else ->
                Logs.warn("Vendor (App Set) ID " +
                        "found with app-level scope.")
        }
        return info.id
    }
}
