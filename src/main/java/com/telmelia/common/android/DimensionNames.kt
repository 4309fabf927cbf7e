package com.telmelia.common.android

import android.content.Context

/** [dp] density-independent pixels in whole pixels on this screen ([CommonAndroidUtils.dpToPx]). */
fun dpToPx(dp: Int, context: Context): Int = CommonAndroidUtils.dpToPx(dp, context)
