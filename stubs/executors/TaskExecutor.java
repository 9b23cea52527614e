// Stand-in for Glide's GlideExecutor.
package executors;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
