// Stand-in for Glide's MultiModelLoaderFactory: the registry a loader factory may build from.
package modelload;

public final class LoaderRegistry {
}
