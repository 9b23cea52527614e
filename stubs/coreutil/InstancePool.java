// Stand-in for androidx's Pools.Pool handed to a new EngineJob.
package coreutil;

public final class InstancePool {
}
