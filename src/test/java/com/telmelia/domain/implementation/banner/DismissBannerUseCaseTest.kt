/*
 * Builds the dismiss use case over the application's banners DataStore and dismisses "trial" twice
 * and "kyc" once. It then reads the dismissed set straight from the local source, bypassing the
 * use case.
 */
package com.telmelia.domain.implementation.banner

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.datasource.BannerLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BannerDataSource
import unnamed.BannerParams
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.bannersDataStore

/**
 * A dismissed banner stays dismissed: it is kept in the banners store, once however often it is
 * dismissed, beside the others dismissed before.
 */
@RunWith(RobolectricTestRunner::class)
class DismissBannerUseCaseTest {
    @Test
    fun dismissedBannersAreKept() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val local = BannerLocalDataSourceImpl(context.bannersDataStore)
        val useCase = DismissBannerUseCase(BannerDataSource(local))
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")

        // Only the first call's result is checked; the later two calls are made only for their
        // effect on the store.
        assertEquals(SuccessResult(Unit), useCase.invokeWithDefaults(BannerParams("trial"), sc))
        useCase.invokeWithDefaults(BannerParams("trial"), sc)
        useCase.invokeWithDefaults(BannerParams("kyc"), sc)

        // Set equality shows that the duplicate "trial" dismissal is stored once and that "kyc"
        // sits beside it.
        assertEquals(setOf("trial", "kyc"), local.observeDismissedBanners().first())
    }
}
