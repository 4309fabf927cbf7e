package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.main.WelcomeTooltipViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.MemberEntity
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity

/**
 * The welcome tooltip (complete your account) shows while the stored subscription is limited and
 * hides for good once the user answers "Not now".
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeTooltipViewModelGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Runs the main looper (the view model's scope) until the tooltip's visibility is [visible]. */
    private fun awaitVisible(viewModel: WelcomeTooltipViewModel, visible: Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (viewModel.tooltipState.value?.isVisible != visible) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "tooltip stayed at ${viewModel.tooltipState.value}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun limitedAccountShowsTheTooltipUntilDismissed() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val graph = application.generatedComponent() as AppComponent
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", null, "Ann", null, null, null, false, null, null))
            graph.accountLocalDataSource().insertMembers(
                sc,
                listOf(MemberEntity("u1", "org1", "owner", null, null, "Ann", null, null, null, null, null, "+15550001", "dn1")),
                emptyList(),
            )
            graph.billingLocalDataSource().insertSubscription(
                sc,
                SubscriptionApiEntity(
                    "s1", "pro", null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, "org1", null, null, null, null, null, null, "limited", null, null, null, null,
                ),
            )
        }
        val activityController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = activityController.get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activity, factory)[WelcomeTooltipViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.tooltipState.collect {} }

        awaitVisible(viewModel, true)
        viewModel.onNotNowClick()
        awaitVisible(viewModel, false)
        activityController.destroy()
    }
}
