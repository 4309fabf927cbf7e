package com.telmelia.common.logger

/** The app's log calls under the shared UI's name (AppLogger). */
typealias Logger = unnamed.AppLogger
