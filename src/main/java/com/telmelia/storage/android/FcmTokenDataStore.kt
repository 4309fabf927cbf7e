/*
 * Builds a one-element migration list from the same "auth_v4" shared preferences file that
 * AuthDataStore migrates.
 */
package com.telmelia.storage.android

import android.content.Context

import androidx.datastore.preferences.SharedPreferencesMigration

internal object FcmTokenDataStore : (Context) -> Any {
	
	override operator fun invoke(context: Context) : Any =
		listOf(SharedPreferencesMigration(context, "auth_v4"))
}
