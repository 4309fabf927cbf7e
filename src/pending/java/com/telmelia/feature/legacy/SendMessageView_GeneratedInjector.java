package com.telmelia.feature.legacy;

/**
 * Sets SendMessageView's @Inject fields from the graph: messageComposer (MessageComposer),
 * vCardParser (VCardParser) and filePicker (FilePicker).
 */
public interface SendMessageView_GeneratedInjector {
    void injectSendMessageView(SendMessageView view);
}
