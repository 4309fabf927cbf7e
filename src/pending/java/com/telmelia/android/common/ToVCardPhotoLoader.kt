package com.telmelia.android.common

import android.webkit.MimeTypeMap
import com.facebook.imagepipeline.nativecode.b_2
import com.telmelia.android.common.file.FileFetcher
import contacts.ContactSearchResult
import fz.k0_2
import java.io.File
import kotlinx.coroutines.flow.n

class ToVCardPhotoLoader(
    private val contact: ContactSearchResult,
    private val fileLoader: FileFetcher,
    private val vCard: bz.c_2,
) {

    /**
     * Yields null when the contact has no photo URL or no file is loaded; otherwise the result of
     * handing the photo to the vCard.
     */
    suspend fun load() = contact.photoUrl()?.let { url ->
        fileLoader.load(File::class.java, url)
            .n()?.let { file ->
                val bytes = b_2.o0(file)

                /**
                 * The image type is looked up by the file extension (e.g. png, jpg),
                 * which is taken from the photo URL.
                 */
                val extention = MimeTypeMap.getFileExtensionFromUrl(url)

                // The photo is only added when an extension could be taken from the URL.
                extention?.takeIf { it.isNotEmpty() }?.let {
                    val res = k0_2(bytes, ez.c_2.d.b(arrayOf(null, null, extention)))
                    vCard.c(res)
                }
            }
    }
}
