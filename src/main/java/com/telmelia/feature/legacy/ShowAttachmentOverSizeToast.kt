/*
 * Shows a long toast saying the named attachment is over the size limit, with 20 as the limit
 * argument.
 */
package com.telmelia.feature.legacy

import android.content.Context
import android.widget.Toast

fun showAttachmentOverSizeToast(context: Context, fileName: String) {
    Toast.makeText(context, context.getString(com.telmelia.R.string.error_attachment_over_size_limit, fileName, 20), 1).show()
}
