package com.telmelia.storage.room.datasource

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceContext
import unnamed.TooltipsFlagsEntity
import unnamed.tooltipsDataStore

/**
 * A tooltip flag written through the data source into the app's tooltips preferences store is
 * read back; a flag left null keeps its stored value, and clear empties the store.
 */
@RunWith(RobolectricTestRunner::class)
class TooltipLocalDataSourceImplTest {
    @Test
    fun flagsAreWrittenAndReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dataSource = TooltipLocalDataSourceImpl(context.tooltipsDataStore)
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        dataSource.clear(sc)
        assertEquals(TooltipsFlagsEntity(null, null), dataSource.observeTooltipsFlags().first())

        dataSource.updateTooltipsFlags(sc, TooltipsFlagsEntity(true, false))
        dataSource.updateTooltipsFlags(sc, TooltipsFlagsEntity(null, true))
        assertEquals(TooltipsFlagsEntity(true, true), dataSource.observeTooltipsFlags().first())

        dataSource.clear(sc)
        assertEquals(TooltipsFlagsEntity(null, null), dataSource.observeTooltipsFlags().first())
    }
}
