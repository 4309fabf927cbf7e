package unnamed

/** The contact item's create-or-update use case. */
typealias CreateOrUpdateContactItemUseCaseContract = com.telmelia.domain.api.workspace.usecase.CreateOrUpdateContactItemUseCase
