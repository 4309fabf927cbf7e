package com.telmelia.feature.thirdparty.inappupdate;

/**
 * What the activity component offers ForceUpdateActivity.
 * The activity has no injected fields, so its base only checks that the component is there.
 */
public interface ForceUpdateActivity_GeneratedInjector {
}
