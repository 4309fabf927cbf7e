package com.telmelia.featurev2.tasklist.data

import unnamed.OverdueTaskCountChangedData
import unnamed.OverdueTaskCountData

/** The count LoadMyOverdueTaskCount reads as `overdueTaskCount`: the signed-in user's (`me`) in the query's data. */
internal val OverdueTaskCountData.overdueTaskCount: Int
    get() = me.overdueTaskCount

/** The count LoadMyOverdueTaskCount reads as `overdueTaskCount`: the pushed `overdueTaskCountChanged` one. */
internal val OverdueTaskCountChangedData.overdueTaskCount: Int
    get() = overdueTaskCountChanged.count
