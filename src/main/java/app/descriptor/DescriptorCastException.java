/*
 * Unchecked exception that carries a name as its message and the ClassCastException that caused
 * it.
 */
package app.descriptor;

public final class DescriptorCastException extends RuntimeException {
  public DescriptorCastException(String name, ClassCastException cause) {
    super(name, cause);
  }
}
