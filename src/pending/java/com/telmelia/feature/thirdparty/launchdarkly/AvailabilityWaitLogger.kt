/*
 * Logs, with fixed extras, whether to wait before checking feature availability.
 */
package com.telmelia.feature.thirdparty.launchdarkly

import flags.LogExtras

import logging.Logger

private fun logAvailabilityWait(shouldWait: Boolean) {
    Logger.c(2, "Should wait before checking feature availability = $shouldWait", LogExtras(5))
}
