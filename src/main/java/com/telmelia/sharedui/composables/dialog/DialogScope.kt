package com.telmelia.sharedui.composables.dialog

/** The receiver of a sheet's or dialog's Compose content. */
interface DialogScope
