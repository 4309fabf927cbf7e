package com.telmelia.featurev2.alerts

import unnamed.Alert

// Stable key for each alert row.
internal val alertItemKey = Alert::id
