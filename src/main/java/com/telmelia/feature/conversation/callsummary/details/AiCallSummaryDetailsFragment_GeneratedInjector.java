package com.telmelia.feature.conversation.callsummary.details;

/**
 * What the fragment component offers AiCallSummaryDetailsFragment.
 * The fragment has no injected fields, so its base only checks that the component is there.
 */
public interface AiCallSummaryDetailsFragment_GeneratedInjector {
}
