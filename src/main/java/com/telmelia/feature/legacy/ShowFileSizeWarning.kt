package com.telmelia.feature.legacy

import android.content.Context

/** Tells the user that the named files (comma separated) are above the attachment size limit. */
fun Context.showFileSizeWarning(fileNames: String) {
    showAttachmentOverSizeToast(this, fileNames)
}
