// Stand-in for Glide's EngineJob: the executors and listeners one load runs with.
package engine;

import coreutil.InstancePool;

import executors.TaskExecutor;

public final class EngineTask {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final TaskListener taskListener;
    public final ResourceListener resourceListener;
    public final InstancePool pool;

    public EngineTask(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, TaskListener taskListener, ResourceListener resourceListener, InstancePool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.taskListener = taskListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
