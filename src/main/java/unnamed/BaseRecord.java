/*
 * Abstract base that adds nothing to IdentityFlowOperator beyond a new type name.
 */
package unnamed;

public abstract class BaseRecord extends IdentityFlowOperator {}
