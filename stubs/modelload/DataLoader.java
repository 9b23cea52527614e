// Stand-in for Glide's ModelLoader: turns a model into data.
package modelload;

public interface DataLoader {
}
