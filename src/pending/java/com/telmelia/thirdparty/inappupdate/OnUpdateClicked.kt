/*
 * Handles an update click by logging an analytics event and a tagged info line, then starting the
 * requested update.
 */
package com.telmelia.thirdparty.inappupdate

import com.telmelia.common.logger.Logger
import appupdate.UpdateRequest

internal suspend fun runUpdateClicked(model: ImmediateUpdateViewModel, request: UpdateRequest) {
	Logger.logEvent("in_app_flexible_update_clicked")
	Logger.info("onUpdateClicked", OnUpdateClickedLogInfo)
	model.inAppUpdateManager.startUpdate(request)
}
