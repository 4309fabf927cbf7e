package unnamed;

/**
 * Adds no members of its own beyond UseCase.
 */
public interface VoiceDiagnosticsEvents extends UseCase {}
