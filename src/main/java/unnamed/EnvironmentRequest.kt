package unnamed

/** SetEnvironmentUseCase's parameter: the environment to store for the next start. */
data class EnvironmentRequest(val environment: AppEnvironment) : UseCaseParams
