/*
 * Adds the finished call's formatted duration and its call-quality-warning flag, as a string, to
 * an analytics event.
 */
package com.telmelia.storage.android.cache

import call.CallInfo

import analytics.AnalyticsEvent

import format.DurationFormatter

internal class FinishedCallInfoStoreSubmit(
	private val callInfo: CallInfo,
) : (AnalyticsEvent) -> Unit {
	
	override fun invoke(it: AnalyticsEvent) {
		it.put("duration", DurationFormatter.format(callInfo.duration))
		it.put("hasHadCallQualityWarnings", callInfo.hasHadCallQualityWarnings.toString())
	}
}
