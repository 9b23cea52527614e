// Stand-in for Glide's ModelLoaderFactory.
package modelload;

public interface LoaderFactory {

    DataLoader build(LoaderRegistry registry);
}
