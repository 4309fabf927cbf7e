/*
 * Click handler for dialog buttons that dismisses the dialog, whichever button was pressed.
 */
package com.telmelia.fragment

import android.content.DialogInterface

object DismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        d.dismiss()
    }
}
