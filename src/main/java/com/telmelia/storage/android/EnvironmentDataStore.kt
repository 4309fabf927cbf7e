/*
 * Builds, for a context, a one-element list that migrates the "environmentDataStore" shared
 * preferences into a preferences DataStore.
 */
package com.telmelia.storage.android

import android.content.Context

import androidx.datastore.preferences.SharedPreferencesMigration

internal object EnvironmentDataStore : (Context) -> Any {
	
	override operator fun invoke(context: Context) : Any =
		listOf(SharedPreferencesMigration(context, "environmentDataStore"))
}
