package com.telmelia.data.implementation.repository

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.StorageResourceType
import com.telmelia.data.api.repository.StorageRepository.UploadFailure
import com.telmelia.di.AppComponent
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.Failure
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.SuccessResult

/**
 * The graph's uploader, at the storage service on the local server that the hosts point at: an
 * upload posts the file as the multipart part "files" to resource/{type} and gives the first stored
 * resource's URL; a 413 answer is a file-too-large failure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StorageUploaderTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * Only requests whose text contains the storage path prefix count, so any other request the
     * server records cannot break the single() checks.
     */
    private val requests get() = server.requests.filter { " /share.links.example/" in it }

    @After
    fun close() = server.close()

    /**
     * Returns Any so a test can compare the result with a SuccessResult or cast it to Failure.
     * Status 200 answers with one stored resource whose url is the expected result; any other
     * status answers with an error body.
     */
    private fun upload(status: Int): Any = runBlocking {
        server.answer("/share.links.example/v1/resource", status, when (status) {
            200 -> """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}"""
            else -> """{"name":"PayloadTooLargeError","code":"PAYLOAD_TOO_LARGE","message":"too large"}"""
        })
        // The content "hello" is five bytes, matching the size in the 200 body, and the request is
        // searched for it below.
        val file = File.createTempFile("avatar", ".jpg").apply { writeText("hello") }
        graph.storageUploader().uploadFile(
            ServiceContext(ServiceContext.Operation.Action, "test"), StorageResourceType.FILE, file.toOkioPath(), "image/jpeg", file.name,
        )
    }

    @Test
    fun anUploadGivesTheStoredUrl() {
        assertEquals(SuccessResult("https://cdn.example/k1"), upload(200))
        // The path ends in the resource type, file for StorageResourceType.FILE, appended to the
        // v1/resource prefix that was answered.
        assertTrue(requests.single().startsWith("POST /share.links.example/v1/resource/file "))
        // The pattern accepts the multipart part name either quoted or unquoted.
        assertTrue(Regex("name=\"?files\"?;").containsMatchIn(requests.single()))
        assertTrue(requests.single().contains("hello"))
    }

    @Test
    fun aTooLargeAnswerIsFileTooLarge() {
        // The cast to Failure means a success here throws ClassCastException instead of failing
        // the equality check.
        assertEquals(UploadFailure.FileTooLarge, (upload(413) as Failure).value)
    }
}
