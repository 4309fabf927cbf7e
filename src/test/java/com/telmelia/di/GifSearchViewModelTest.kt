package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.GifSearchViewModel
import unnamed.GifSource
import unnamed.LocalHostServer

/**
 * The gif search view model as the graph makes it, its gif service at a local server: an
 * empty query shows the featured gifs, a typed one the gifs found for it, and a refused search
 * shows none.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GifSearchViewModelTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        server.answer("/api.klipy.com/v2/") { request ->
            val query = request.substringAfter('?', "").substringBefore(' ')
            when {
                "q=rain" in query -> 500 to "{}"
                "q=" in query -> 200 to """{"results":[{"id":"s1"}]}"""
                else -> 200 to """{"results":[{"id":"f1"}]}"""
            }
        }
    }

    @After
    fun close() {
        activity.viewModelStore.clear()
        server.close()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun featuredGifsUntilAQueryIsTyped() {
        val viewModel = ViewModelProvider(activity, HiltViewModelFactory(ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory, ViewModelComponentImpl.Builder(graph)))[GifSearchViewModel::class.java]
        activity.lifecycleScope.launch { viewModel.gifResults.collect {} }
        fun ids() = viewModel.gifResults.value.orEmpty().map { (it as GifSource).id }

        await { ids() == listOf("f1") }
        viewModel.mutableQuery.value = "cat"
        await { ids() == listOf("s1") }
        viewModel.mutableQuery.value = "rain"
        await { ids().isEmpty() }
    }
}
