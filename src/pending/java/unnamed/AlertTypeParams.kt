/*
 * Use-case parameters carrying a list of monitor alert types, compared by value.
 */
package unnamed

data class Params(
    val alertTypes: List<GetMonitorAlertsUseCase.AlertType>
) : UseCaseParameters
