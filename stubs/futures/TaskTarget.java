// Stand-in for a library future target whose callbacks the tree never completes.
package futures;

public final class TaskTarget {
}
