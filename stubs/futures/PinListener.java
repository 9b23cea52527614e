// Stand-in for Guava's AbstractFuture as its atomic helper sees it; nothing in the tree reaches into it.
package futures;

public final class PinListener {
}
