// Stand-in for the media library's Player.Listener: the player events the dispatch tasks report.
package media.player;

/**
 * Abstract here, whereas the library's listener methods default to doing nothing.
 */
public interface PlayerListener {

    void onPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onSurfaceSizeChanged(int width, int height);
}
