// Stand-in for Dagger's Provider: gives a value on get().
package inject;

public interface ValueProvider {

    Object get();
}
