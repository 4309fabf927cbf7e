/*
 * Runs the DataStore-backed voice token store against a real preferences file on disk. The single
 * test shares one store across its steps, so each step reads what the step before it left behind.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceContext
import unnamed.VoiceToken

/**
 * A stored voice token is read back whole; a later token without a version does not inherit the
 * earlier one's; a cleared token reads as absent.
 */
@RunWith(RobolectricTestRunner::class)
class TwilioLocalDataSourceImplTest {
    /**
     * The temp file is only used to get a unique path and is deleted right away, so every test
     * instance starts with no stored preferences at all.
     */
    private val dataSource = TwilioLocalDataSourceImpl(
        PreferenceDataStoreFactory.create { File.createTempFile("voice", ".preferences_pb").also { it.delete() } }
    )
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @Test
    fun tokenIsStoredReplacedAndCleared() = runBlocking {
        // Nothing has been written yet, so the first read must find no token.
        assertNull(dataSource.getVoiceToken(context))
        dataSource.putVoiceToken(context, VoiceToken("t1", "2026-12-15T10:00:00Z", 2.0, "client:u1"))
        assertEquals(VoiceToken("t1", "2026-12-15T10:00:00Z", 2.0, "client:u1"), dataSource.getVoiceToken(context))

        // The second token has null version and identity. Reading back exactly those nulls shows
        // that put replaces the whole stored token rather than merging fields into the previous
        // one.
        dataSource.putVoiceToken(context, VoiceToken("t2", "2026-12-16T10:00:00Z", null, null))
        assertEquals(VoiceToken("t2", "2026-12-16T10:00:00Z", null, null), dataSource.getVoiceToken(context))

        // After clearing, the read returns null again, the same as on an empty store.
        dataSource.clearVoiceToken(context)
        assertNull(dataSource.getVoiceToken(context))
    }
}
