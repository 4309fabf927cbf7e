/*
 * Checks the call label DAO on an in-memory Room database. Two labels are inserted, then one is
 * upserted with a new name and emoji. A join row linking that label to an activity is inserted
 * twice; the test passes only if the second insert does not throw. The labels are then searched,
 * unlinked and deleted.
 */
package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityCallLabelEntity
import unnamed.CallLabelEntity

/**
 * Call labels stored twice under one id are updated, not duplicated or rejected; they are found
 * by phone number and name, and deleted by id.
 */
@RunWith(RobolectricTestRunner::class)
class CallLabelDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun labelsAreUpsertedFoundAndDeleted() = runBlocking {
        val dao = database.callLabelDao()
        dao.insertCallLabels(listOf(
            CallLabelEntity("l1", "Sales", null, null, "pn1", null, null),
            CallLabelEntity("l2", "Support", null, null, "pn1", null, null),
        ))
        // This reuses id l1 with a new name. The search for lead below only matches if this write
        // replaced the Sales row rather than adding a second one.
        dao.upsert(listOf(CallLabelEntity("l1", "Sales lead", null, "💰", "pn1", null, null)))
        dao.insertActivityCallLabel(ActivityCallLabelEntity("l1", "a1"))
        dao.insertActivityCallLabel(ActivityCallLabelEntity("l1", "a1"))

        assertEquals("Sales lead", dao.observeCallLabel("l1").first()?.name)
        // The search text matches inside the name: lead hits Sales lead but not Support.
        assertEquals(listOf("l1"), dao.observeCallLabels("pn1", "lead").first().map { it.id })

        dao.deleteActivityCallLabelByIds("a1", "l1")
        dao.deleteCallLabelsByIds(listOf("l1", "l2"))
        assertNull(dao.observeCallLabel("l1").first())
        // An empty search text is expected to match every label of pn1, so the empty list shows
        // that both labels are gone.
        assertEquals(emptyList<CallLabelEntity>(), dao.observeCallLabels("pn1", "").first())
    }
}
