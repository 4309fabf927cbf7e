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
import unnamed.Failure
import unnamed.GifSource
import unnamed.LocalHostServer
import unnamed.SuccessResult

/**
 * The gif search from the graph's gif repository, over the local server that the hosts point
 * at (the graph's gif service and Klipy client): featured and searched gifs come back as
 * GifSources, a refused call as a Failure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GifRepositoryTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val requests get() = server.requests.filter { " /api.klipy.com/" in it }

    @After
    fun close() = server.close()

    private fun answer(path: String, body: String, status: Int = 200) = server.answer("/api.klipy.com$path", status, body)

    @Test
    fun searchedGifsComeBackWithTheirUrls() {
        answer("/v2/search", """{"results":[{"id":"g1","content_description":"cat","media_formats":
            {"gif":{"url":"https://gifs.example/g1.gif"},"tinygif":{"url":"https://gifs.example/g1s.gif"}}}]}""")

        val result = runBlocking { graph.gifRepository().searchGifs("cat") }

        assertEquals(SuccessResult(listOf(GifSource("g1", "https://gifs.example/g1s.gif", "https://gifs.example/g1.gif", "cat"))), result)
        assertTrue(requests.single(), requests.single().contains("q=cat") && requests.single().contains("media_filter=gif%2Ctinygif"))
    }

    @Test
    fun aFeaturedGifWithoutIdOrFormatsGetsAnIdAndEmptyUrls() {
        answer("/v2/featured", """{"results":[{}]}""")

        val gif = (runBlocking { graph.gifRepository().getFeaturedGifs() } as SuccessResult).value.single()

        assertTrue(gif.id.isNotEmpty())
        assertEquals(listOf("", "", ""), listOf(gif.previewUrl, gif.url, gif.description))
    }

    @Test
    fun aRefusedSearchIsAFailure() {
        answer("/v2/search", """{"message":"bad key"}""", 403)

        assertTrue(runBlocking { graph.gifRepository().searchGifs("cat") } is Failure)
    }
}
