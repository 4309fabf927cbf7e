package com.telmelia.feature.conversation.start

// Without a number there is no policy status to wait for.
private fun observeShouldShowPolicyWarningBannerCombine2(
    enabled: Boolean,
    hasPolicyStatus: Boolean,
    isBlocked: Boolean,
    phoneNumber: String?,
): Boolean = enabled && (hasPolicyStatus || phoneNumber == null) && isBlocked
