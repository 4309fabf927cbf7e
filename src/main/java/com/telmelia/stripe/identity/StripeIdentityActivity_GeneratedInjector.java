package com.telmelia.stripe.identity;

/**
 * What the activity component offers StripeIdentityActivity.
 * The activity has no injected fields, so its base only checks that the component is there.
 */
public interface StripeIdentityActivity_GeneratedInjector {
}
