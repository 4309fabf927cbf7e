package com.telmelia.feature.legacy;

/**
 * Sets SendMessageView's @Inject fields from the graph: vCardParser (VCardParser) and
 * idGenerator (IdGenerator).
 */
public interface SendMessageView_GeneratedInjector {
    void injectSendMessageView(SendMessageView view);
}
