package com.telmelia.feature.verification;

/**
 * What the activity component offers StripeIdentityActivity.
 * The activity has no injected fields, so its base only checks that the component is there.
 */
public interface StripeIdentityActivity_GeneratedInjector {
}
