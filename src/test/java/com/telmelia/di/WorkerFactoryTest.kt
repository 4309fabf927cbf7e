package com.telmelia.di

import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.telmelia.BaseApplication
import com.telmelia.feature.sync.PushSendActivityWorker
import com.telmelia.feature.sync.SyncAlertsWorker
import com.telmelia.feature.sync.SyncContactWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The worker factory the graph hands WorkManager builds every sync worker with its dependencies
 * from the graph, and leaves any other worker to WorkManager's default factory.
 */
@RunWith(RobolectricTestRunner::class)
class WorkerFactoryTest {
    @Test
    fun buildsTheListedWorkersFromTheGraph() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val factory = (application.generatedComponent() as AppComponent).workerFactory()
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor),
            factory,
            ProgressUpdater { _, _, _ -> error("no progress is reported") },
            ForegroundUpdater { _, _, _ -> error("the work does not run in the foreground") },
        )

        assertTrue(factory.createWorker(application, SyncContactWorker::class.java.name, parameters) is SyncContactWorker)
        assertTrue(factory.createWorker(application, PushSendActivityWorker::class.java.name, parameters) is PushSendActivityWorker)
        assertTrue(factory.createWorker(application, SyncAlertsWorker::class.java.name, parameters) is SyncAlertsWorker)
        assertNull(factory.createWorker(application, "com.telmelia.feature.sync.UnknownWorker", parameters))
        // The workers SyncRemoteManager and SyncOrchestratorWorker enqueue.
        listOf(
            "PruneSyncedDeviceContactsWorker", "PushAddReactionWorker", "PushContactItemWorker", "PushContactWorker", "PushDeleteReactionWorker",
            "PushFeedbackWorker", "PushSendActivityWorker", "SyncAccountWorker", "SyncAlertsWorker", "SyncBlockedNumbersWorker", "SyncCapabilitiesWorker",
            "SyncContactSettingsWorker", "SyncContactWorker", "SyncContactsWorker", "SyncConversationActivitiesWorker",
            "SyncGroupsWorker", "SyncOrchestratorWorker", "SyncPhoneNumberDataWorker", "SyncPushTokenWorker", "SyncRegistrationProfileWorker",
            "SyncScheduledMessagesWorker", "SyncSelectedPhoneNumberConversationsWorker", "SyncSelectedPhoneNumberLabelsWorker",
            "SyncSubscriptionWorker", "SyncSystemUsersWorker", "SyncTeamsConversationsWorker", "SyncTemplatesWorker",
            "SyncTollFreeNumberRegistrationsWorker", "SyncVoiceTokenWorker", "SocketReconnectionWorker",
            "SyncPhoneNumbersUnreadCountWorker", "SyncDeviceContactsWorker",
        ).forEach { name ->
            val className = "com.telmelia.feature.sync.$name"
            assertTrue(name, Class.forName(className).isInstance(factory.createWorker(application, className, parameters)))
        }
        // Without Play services there is no FCM token: the push token sync fails and registers nothing.
        val pushToken = factory.createWorker(application, "com.telmelia.feature.sync.SyncPushTokenWorker", parameters) as CoroutineWorker
        assertEquals(ListenableWorker.Result.failure(), runBlocking { pushToken.doWork() })
        executor.shutdown()
    }
}
