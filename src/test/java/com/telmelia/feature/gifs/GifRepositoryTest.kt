package com.telmelia.feature.gifs

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer
import unnamed.SuccessResult

/**
 * The featured gifs from the graph's gif repository, over the local server that the hosts point
 * at (the graph's gif service and Klipy client): a gif without id or formats gets an id and empty urls.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GifRepositoryTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun close() = server.close()

    private fun answer(path: String, body: String, status: Int = 200) = server.answer("/api.klipy.com$path", status, body)

    @Test
    fun aFeaturedGifWithoutIdOrFormatsGetsAnIdAndEmptyUrls() {
        answer("/v2/featured", """{"results":[{}]}""")

        val gif = (runBlocking { graph.gifRepository().getFeaturedGifs() } as SuccessResult).value.single()

        assertTrue(gif.id.isNotEmpty())
        assertEquals(listOf("", "", ""), listOf(gif.previewUrl, gif.url, gif.description))
    }
}
