// Stand-in for Guava's AbstractFuture waiter node; nothing in the tree reaches into it.
package futures;

public final class WaitNode {
}
