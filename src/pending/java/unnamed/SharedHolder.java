/*
 * Builds one shared ComposeStateProducer from a StateFactoryLambda when the class loads.
 */
package unnamed;

public abstract class SharedHolder {

  public static final ComposeStateProducer shared;

  static {
    StateFactoryLambda factory = new StateFactoryLambda(9);
    // Assigned once in the static block, so every reader of shared gets the same producer.
    shared = new ComposeStateProducer(factory);
  }

}
