// Stands in for the media player's DRM event listener.
package j6;

public interface b_2 {
}
