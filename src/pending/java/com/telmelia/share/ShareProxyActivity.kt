/*
 * Receives share intents, copies every shared stream into a local cache file, and opens
 * DataActivity on the new-conversation page with those copies as attachments. onCreate fills urls
 * from EXTRA_STREAM and works out which runtime permissions the URI schemes need. It then either
 * calls shareToNewConversation at once or requests the permissions and defers the call to
 * onRequestPermissionsResult. URIs that resolve into this app's own data directory or content
 * providers are skipped before any copy. Without a logged-in user it opens login instead and
 * copies nothing.
 */
package com.telmelia.share

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.AppRuntime
import app.common.createCacheFile
import app.common.extensionOf
import app.common.util.BitmapUtils
import app.common.util.Logger
import com.telmelia.LoginActivity
import com.telmelia.MyApp
import com.telmelia.data.FileToAttach
import com.telmelia.ui.DataActivity
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Responsible for receiving selected files from a share intent
 */
class ShareProxyActivity : AppCompatActivity() {
    /**
     * Matched in onRequestPermissionsResult to recognise the request made in onCreate.
     */
    val permissionRequestCode = 100

    /**
     * Must be assigned in onCreate before shareToNewConversation reads it, which can happen later
     * from onRequestPermissionsResult.
     */
    lateinit var urls: List<Uri>

    /**
     * Returns true when the URI resolves into this app's own storage, so the caller skips it. Any
     * URI whose ownership cannot be determined counts as private, and schemes other than file and
     * content count as not private.
     */
    private fun isAppPrivate(uri: Uri): Boolean {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                // A file URI without a path is treated as private.
                val path = uri.path ?: return true
                try {
                    val dataDir = File(applicationInfo.dataDir).canonicalPath
                    val target = File(path).canonicalPath
                    // Canonical paths resolve ".." and symlinks before comparing. With data dir
                    // "/d/app", "/d/app/../app/x" becomes "/d/app/x" and matches. "/d/apple" does
                    // not match, because the prefix includes the separator.
                    target == dataDir || target.startsWith(dataDir + File.separator)
                } catch (e: IOException) {
                    // If either path cannot be canonicalised, the URI is treated as private.
                    true
                }
            }
            ContentResolver.SCHEME_CONTENT -> {
                // A content URI without an authority is private. Otherwise it is private when the
                // provider for that authority belongs to this package. If no provider resolves,
                // null is compared with packageName, which is false.
                val authority = uri.authority ?: return true
                packageManager.resolveContentProvider(authority, 0)?.packageName == packageName
            }
            else -> false
        }
    }

    /**
     * Builds one FileToAttach per accepted URI. Its source is the cache copy, its MIME type comes
     * from the original URI's extension, and its name is a display name. Image bounds read from
     * the copy fill width and height. A failed open or copy skips only that URI, and DataActivity
     * is launched even when the list ends up empty.
     */
    fun shareToNewConversation() {
        val list = arrayListOf<FileToAttach>()
        for (uri in urls) {
            if (isAppPrivate(uri)) {
                Logger.error(SecurityException(uri.toString()), "shareToNewConversation")
                continue
            }
            // The copy, not the shared URI, becomes the attachment source below.
            val f = createCacheFile(this)
            val os = FileOutputStream(f)
            val inputStream = try {
                contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                Logger.error(e, "shareToNewConversation")
                os.close()
                continue
            }
            try {
                // If openInputStream returned null, nothing is copied and the cache file stays
                // empty.
                inputStream?.copyTo(os)
            } catch (e: Exception) {
                Logger.error(e, "shareToNewConversation")
                os.close()
                inputStream?.close()
                continue
            }
            val source = Uri.fromFile(f).toString()
            // For file URIs the name is derived from the path segments. For other schemes it comes
            // from the DISPLAY_NAME column of the first row of a content query.
            val ff = FileToAttach(source, AppRuntime.resolveMimeType(extensionOf(uri)), when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> uri.pathSegments?.let { o.u.g.z(it) }
                else -> {
                    // A null cursor leaves the name null.
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    cursor?.use {
                        val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        it.moveToFirst()
                        it.getString(index)
                    }
                }
            })
            list.add(ff)
            // Bounds are decoded from the cache copy. When decodeBounds returns null, width and
            // height keep their defaults.
            val bitmap = BitmapUtils.decodeBounds(ff.source)
            bitmap?.run {
                ff.width = outWidth
                ff.height = outHeight
            }
            // Both streams are closed only after the copy's metadata has been read.
            os.close()
            inputStream?.close()
        }

        val intent = Intent(this@ShareProxyActivity, DataActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK starts DataActivity as the root of a fresh task,
            // replacing whatever that task held.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("PARAM_NEW_CONVERSATION_ATTACHMENTS", MyApp.json.c(ListSerializer(FileToAttach.serializer()), list))
            // Selects the new-conversation page that reads the attachments extra.
            putExtra("PARAM_PAGE", "PAGE_NEW_CONVERSATION")
        }
        try {
            // A launch failure is only logged; the caller still finishes this activity.
            startActivity(intent)
        } catch (e: Exception) {
            Logger.error(e, "startActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no user, no URIs are read and login opens instead.
        if (MyApp.instance!!.user == null) {
            LoginActivity.start(this)
            finish()
        } else {
            when (intent.action) {
                // Without EXTRA_STREAM this finishes and returns before urls is set.
                Intent.ACTION_SEND -> { // Handling image
                    intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                        urls = listOf(it)
                    } ?: return finish()
                }
                Intent.ACTION_SEND_MULTIPLE -> { // Handling images
                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.let {
                        urls = it
                    } ?: return finish()
                }
                else -> {
                    Logger.error(RuntimeException(intent.action), intent.action)
                    return
                }
            }

            // A set, so several contact URIs add READ_CONTACTS only once. For example, two file
            // URIs plus one content URI containing "contact" give {READ_EXTERNAL_STORAGE,
            // READ_CONTACTS}.
            val permissions: MutableSet<String> = HashSet()
            for (urlToGet in urls) {
                if ("content" == urlToGet.scheme) {
                    if (urlToGet.toString().contains("contact")) {
                        permissions.add("android.permission.READ_CONTACTS")
                    }
                }
                if ("file" == urlToGet.scheme) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                }
            }

            // Only permissions not yet granted are requested; if none are missing, sharing
            // proceeds immediately.
            val permissionsNeeded = permissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
            if (permissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissionsNeeded, permissionRequestCode)
                // The activity stays open until the permission result arrives.
                return
            }
            shareToNewConversation()
            finish()
            urls = listOf()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sharing happens only for this activity's request when every permission is granted. Any
        // denial skips it, and the activity finishes either way.
        if (requestCode == permissionRequestCode && grantResults.size == permissions.size
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            shareToNewConversation()
        }
        finish()
        urls = listOf()
    }
}
