// Stand-in for Guava's AbstractFuture listener node; nothing in the tree reaches into it.
package futures;

public final class ListenerNode {
}
