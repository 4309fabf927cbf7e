package unnamed;

/**
 * Adds no members of its own beyond UseCase2.
 */
public interface VoiceDiagnosticsEvents extends UseCase2 {}
