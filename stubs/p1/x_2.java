// Stands in for the media player's DRM provision request.
package p1;

public final class x_2 {
}
