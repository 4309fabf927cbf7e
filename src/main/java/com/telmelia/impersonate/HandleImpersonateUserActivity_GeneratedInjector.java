package com.telmelia.impersonate;

/**
 * What the activity component offers HandleImpersonateUserActivity.
 * The activity has no injected fields, so its base only checks that the component is there.
 */
public interface HandleImpersonateUserActivity_GeneratedInjector {
}
