// Stand-in for androidx's ActivityResultContract.SynchronousResult; the tree's contracts never return one.
package result;

public final class SyncResult {
}
