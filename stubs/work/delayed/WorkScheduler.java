// Stand-in for WorkManager's RunnableScheduler, the scheduler a delayed-work tracker is given.
package work.delayed;

public interface WorkScheduler {
}
