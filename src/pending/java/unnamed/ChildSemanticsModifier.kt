/*
 * m() makes a new ComposeFragment holding semantics. o() puts semantics on an existing node, then
 * calls hj8.z on it.
 */
package unnamed

data class ChildSemanticsModifier(
    private val semantics: ResultMapper2,
)  : ipa<ComposeFragment>() {

  override fun m() =
      ComposeFragment().apply { delegatedProperties = semantics }

  override fun o(node: ComposeFragment) {
    node.delegatedProperties = semantics
    hj8.z(node)
  }

  override fun zu8.n() {
    a = "childSemantics"
    c.a(semantics, "properties")
  }
}
