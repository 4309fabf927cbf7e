/*
 * Declares one Context extension property per preferences file, each delegating to
 * preferencesDataStore. The delegate builds the DataStore lazily on first access and then returns
 * that same instance for every Context in the process. Every store uses a
 * ReplaceFileCorruptionHandler that swaps an unreadable file for empty preferences, so a corrupt
 * file reads as having no keys instead of failing. The JvmName annotation sets the class name Java
 * callers use for these properties.
 */
@file:JvmName("DataStores")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * DataStore allows only one active instance per file in a process, so each name here must stay
 * distinct and each store must be reached only through its property.
 */
val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "auth_v4",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
  produceMigrations = { emptyList() }
)
val Context.contactsDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "contacts_settings",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
val Context.environmentDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "environmentDataStore",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
  produceMigrations = { emptyList() }
)
val Context.fcmTokenDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "OpenPhone:FCM",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
  produceMigrations = { emptyList() }
)
/**
 * The function is qualified by its package because this property has the same name.
 */
val Context.preferencesDataStore: DataStore<Preferences> by androidx.datastore.preferences.preferencesDataStore(
  name = "preferences",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

val Context.tooltipsDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "OpenPhone:tooltips",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

val Context.bannersDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "OpenPhone:banners",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "app_data_store",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "user_data_store",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(
  name = "settings_data_store",
  corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
