/*
 * Records the last migrated version code in a preferences DataStore and runs versioned schema
 * migrations on the Room database through DatabaseProvider. The version is written as a decimal
 * string under one key and read back as an Int. Each migrateTo method wraps its work in
 * Performance.trackAction, using a child ServiceContext named after the migration, and passes the
 * resulting rootContext to every execSQL call. The 4_2_16 migration rebuilds NUMBER_ENTITY and
 * CHANNEL_NUMBER_ENTITY by copying into temp tables, dropping the originals and renaming.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.DatabaseProvider

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import unnamed.AppLogger
import unnamed.ServiceContext
import unnamed.DataMigrationSource
import unnamed.LogConfig

internal class DatabaseDataMigrationLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val database: DatabaseProvider,
) : DataMigrationSource {

    override suspend fun updateLastMigratedVersionCode(parentContext: ServiceContext, version: Int) {

        AppLogger.log("DatabaseDataMigrationLocalDataSource -> Updated last migrated version: $version")

        // DataStore's edit runs as a single read-modify-write transaction, so a concurrent edit
        // cannot interleave with this write.
        dataStore.edit { preferences ->
            preferences[lastMigratedVersionKey] = version.toString()
        }
    }

    override suspend fun getLastMigratedVersionCode(parentContext: ServiceContext): Int? {

        // firstOrNull takes only the current snapshot of the data flow. A missing key yields null,
        // and toIntOrNull turns a non-numeric value into null, so "4216" gives 4216 while "abc"
        // gives null.
        return dataStore.data.map { preferences -> preferences[lastMigratedVersionKey] }.firstOrNull()?.toIntOrNull()
    }

    override suspend fun migrateTo_4_2_16(parentContext: ServiceContext) {
        // The block receives the tracked child context, and every statement below runs under it.
        Performance.trackAction(
            ServiceContext(Operation.Action, "migrateTo_4_2_16", parentContext, LogConfig()),
        ) { rootContext ->

            // Create temp table with desired schema and copy data from old table
            database.execSQL(rootContext, "PRAGMA foreign_keys=off")

            // CREATE below uses IF NOT EXISTS, so a temp table left behind would keep its rows and
            // make the copy fail on duplicate primary-key ids; dropping it first guarantees an
            // empty target.
            database.execSQL(rootContext, "DROP TABLE IF EXISTS main._CHANNEL_NUMBER_ENTITY_tmp")
            // Each NOT NULL column rejects source rows holding NULL there, which makes the INSERT
            // fail rather than copy partial data.
            database.execSQL(
                rootContext,
                "CREATE TABLE IF NOT EXISTS main._CHANNEL_NUMBER_ENTITY_tmp('id' TEXT NOT NULL, 'number_id' TEXT, 'sid' TEXT NOT NULL, phone_number_id TEXT NOT NULL, 'account_id' TEXT NOT NULL, 'voice_url' TEXT, 'active' TEXT, 'indicated_interlocutor' TEXT, 'voice_state' TEXT NOT NULL, 'voice_type' TEXT NOT NULL, 'friendly_name' TEXT, 'need_recording' TEXT, 'owner_group_id' TEXT, 'owner_user_id' TEXT, 'allow_call' INTEGER NOT NULL, 'disable_calls_access' INTEGER NOT NULL, 'disable_direct_group_calls' INTEGER NOT NULL, 'disable_direct_user_calls' INTEGER NOT NULL, 'disabled' INTEGER NOT NULL, 'disabled_sms_access' INTEGER NOT NULL, 'disabled_voicemail' INTEGER NOT NULL, 'show_for_member_ids' TEXT NOT NULL, 'custom_group_name' TEXT, 'custom_user_name' TEXT, 'friendly_routing' INTEGER NOT NULL, PRIMARY KEY('id'))",
            )
            // Columns are matched by the explicit name lists on both sides, so any column of the
            // old table not named here is left out of the rebuilt table.
            val channelNumberTemp = "INSERT INTO _CHANNEL_NUMBER_ENTITY_tmp('id', 'number_id', 'sid', 'phone_number_id', 'account_id', 'voice_url', 'active', 'indicated_interlocutor', 'voice_state', 'voice_type', 'friendly_name', 'need_recording', 'owner_group_id', 'owner_user_id', 'allow_call', 'disable_calls_access', 'disable_direct_group_calls', 'disable_direct_user_calls', 'disabled', 'disabled_sms_access', 'disabled_voicemail', 'show_for_member_ids', 'custom_group_name', 'custom_user_name', 'friendly_routing') SELECT c.'id', c.'number_id', c.'sid', c.'phone_number_id', c.'account_id', c.'voice_url', c.'active', c.'indicated_interlocutor', c.'voice_state', c.'voice_type', c.'friendly_name', c.'need_recording', c.'owner_group_id', c.'owner_user_id', c.'allow_call', c.'disable_calls_access', c.'disable_direct_group_calls', c.'disable_direct_user_calls', c.'disabled', c.'disabled_sms_access', c.'disabled_voicemail', c.'show_for_member_ids', c.'custom_group_name', c.'custom_user_name', c.'friendly_routing' FROM CHANNEL_NUMBER_ENTITY as c"
            database.execSQL(rootContext, channelNumberTemp)

            // The same drop-then-create step as above, for the number table.
            database.execSQL(rootContext, "DROP TABLE IF EXISTS main._NUMBER_ENTITY_tmp")
            database.execSQL(
                rootContext,
                "CREATE TABLE IF NOT EXISTS main._NUMBER_ENTITY_tmp('id' TEXT NOT NULL, 'account_id' TEXT NOT NULL, NAME TEXT, 'channel_number_id' TEXT, 'color' TEXT NOT NULL, 'country' TEXT, 'formatted' TEXT, number TEXT NOT NULL, PRIMARY KEY('id'))",
            )
            val numberTemp = "INSERT INTO main._NUMBER_ENTITY_tmp('id', 'account_id', NAME, 'channel_number_id', 'color', 'country', 'formatted', number) SELECT n.'id', n.'account_id', n.NAME, n.'channel_number_id', n.'color', n.'country', n.'formatted', n.number FROM main.NUMBER_ENTITY n"
            database.execSQL(rootContext, numberTemp)

            // The originals are dropped only after both copies succeed. Foreign keys are still
            // off, so these drops do not cascade into or get blocked by referencing tables.
            database.execSQL(rootContext, "DROP TABLE main.NUMBER_ENTITY")
            database.execSQL(rootContext, "DROP TABLE main.CHANNEL_NUMBER_ENTITY")

            // The renames give the rebuilt tables the names the rest of the code queries.
            database.execSQL(rootContext, "ALTER TABLE main._NUMBER_ENTITY_tmp RENAME TO NUMBER_ENTITY")
            database.execSQL(rootContext, "ALTER TABLE main._CHANNEL_NUMBER_ENTITY_tmp RENAME TO CHANNEL_NUMBER_ENTITY")

            database.execSQL(rootContext, "PRAGMA foreign_keys=on")
        }
    }

    override suspend fun migrateTo_4_2_37(parentContext: ServiceContext) {
        Performance.trackAction(
            ServiceContext(Operation.Action, "migrateTo_4_2_37", parentContext, LogConfig()),
        ) { rootContext ->
        }
    }

    override suspend fun migrateTo_4_2_62(parentContext: ServiceContext) {
        Performance.trackAction(
            ServiceContext(Operation.Action, "migrateTo_4_2_62", parentContext, LogConfig()),
        ) { rootContext ->
        }
    }

    private companion object {
        /**
         * The version is kept as a string preference, which is why reads must parse it back into
         * an Int.
         */
        private val lastMigratedVersionKey: Preferences.Key<String> = stringPreferencesKey("PREF_LAST_MIGRATED_VERSION")
    }
}
