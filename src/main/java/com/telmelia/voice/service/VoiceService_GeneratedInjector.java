package com.telmelia.voice.service;

/**
 * Hilt's entry point for VoiceService, which has no @Inject fields: the service component
 * (di/ServiceComponentImpl) implements it, and the service only casts its component to it.
 */
public interface VoiceService_GeneratedInjector {
}
