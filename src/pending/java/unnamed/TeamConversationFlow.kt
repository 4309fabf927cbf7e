/*
 * A cold flow that, on each collection, collects upstream through a TeamCollector. That collector
 * wraps the downstream collector, team, and a mode derived from variant.
 */
package unnamed

import com.telmelia.feature.team.TeamViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeamConversationFlow(
    val upstream: Flow<Any?>,
    val team: TeamViewModel,
    val variant: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            TeamCollector(
                collector,
                team,
                // Every variant other than 0 uses the second mapping.
                if (variant == 0) 0 else 1
            )
        )
    }

}
