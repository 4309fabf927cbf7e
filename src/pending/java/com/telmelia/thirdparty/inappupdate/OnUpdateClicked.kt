package com.telmelia.thirdparty.inappupdate

import unnamed.AppLogger
import appupdate.UpdateRequest

internal suspend fun runUpdateClicked(model: ImmediateUpdateViewModel, request: UpdateRequest) {
	// The analytics event and info log are both recorded before the update starts.
	AppLogger.logEvent("in_app_flexible_update_clicked")
	AppLogger.info("onUpdateClicked", OnUpdateClickedLogInfo)
	model.inAppUpdateManager.startUpdate(request)
}
