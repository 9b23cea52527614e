// Stands in for the Kotlin runtime's one-argument function type (Function1).
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
