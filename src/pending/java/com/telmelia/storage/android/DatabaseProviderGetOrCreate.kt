package com.telmelia.storage.android

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.telmelia.common.logger.Logger

import sw.d0_2

internal class DatabaseProviderGetOrCreate(
	private val context: Context,
	private val moshi: d0_2,
) : () -> Any {
	private val name = "db"
	private val deleteOnError = true

	/*
	 * Returns the database cached under its name, creating and caching it when missing.
	 * A database that fails to open is deleted and created again.
	 */
	override fun invoke() : Any {
		val databases = DatabaseProvider.databases
		if (databases.containsKey(name)) {
			return databases[name]!!
		}
		// The database is cached under "name" only after it opens.
		val database = try {
			DatabaseProvider.build(context, moshi, name)
		} catch (e: Exception) {
			Logger.e("Error creating database", e)
			if (!deleteOnError) {
				throw e
			}
			// Deletes the file so the retry starts from an empty database.
			SQLiteDatabase.deleteDatabase(context.getDatabasePath(name))
			// This retry is not caught, so a second failure reaches the caller.
			DatabaseProvider.build(context, moshi, name)
		}
		DatabaseProvider.databases.put(name, database)
		return database
	}
}
