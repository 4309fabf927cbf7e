/*
 * An abstract subclass of ValueWrapper2 that passes its value straight to the parent constructor
 * and adds nothing else.
 */
package unnamed;

public abstract class ObjectWrapper extends ValueWrapper2 {

  public ObjectWrapper(Object value) {
    super(value);
  }
}
