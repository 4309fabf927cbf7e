package com.telmelia.android.common.file

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.MimeTypeMap
import unnamed.RemoteFile

/**
 * A downloaded file keeps its own name; a name without an extension takes one from the MIME type,
 * and a file without a name gets a generated one.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteFileNameWithExtensionTest {
    private fun nameOf(name: String?, mimeType: String?) =
        RemoteFileNameWithExtension(RemoteFile(Uri.parse("https://files.example.com/1"), name, mimeType))()

    @Test
    fun extensionComesFromMimeTypeOnlyWhenMissing() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        assertEquals("report.pdf", nameOf("report", "application/pdf"))
        assertEquals("report.txt", nameOf("report.txt", "application/pdf"))
        assertEquals("report", nameOf("report", null))
        val generated = nameOf(null, "application/pdf")
        assertTrue(generated, generated.startsWith("Acme_") && generated.endsWith(".pdf"))
    }
}
