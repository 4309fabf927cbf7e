package com.telmelia.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.onboarding.Loading
import com.telmelia.feature.onboarding.OnboardingViewModel
import com.telmelia.feature.onboarding.ShowError
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sn.GoogleSignInResult

/**
 * The sign-in screen's view model comes from the program's graph through Hilt's view-model
 * factory; a Google sign-in that the user cancels shows progress, then the error message.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelGraphTest {
    @Test
    fun cancelledGoogleSignInShowsTheError() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(application.generatedComponent() as AppComponent),
        )
        val viewModel = ViewModelProvider(activity, factory)[OnboardingViewModel::class.java]

        viewModel.handleGoogleSigninActivityResult(GoogleSignInResult.Cancelled)

        val events = withTimeout(60_000) { viewModel.eventFlow.take(2).toList() }
        assertEquals(listOf(Loading, ShowError("Error")), events)
    }
}
