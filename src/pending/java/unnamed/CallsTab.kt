/*
 * Reports the fixed Calls home tab along with its state; toString prints it as Calls(state=...).
 */
package unnamed

import com.telmelia.featurev2.home.Home

public data class CallsTab(
    public val state: unnamed.ConnectionConfig7,
) : unnamed.HomeTabProvider {
    public override val homeTab: Home.Tab = Home.Tab.Calls

    public override fun toString(): String {
        return "Calls(state=${this.state})"
    }
}
