// Stands in for the media player's DRM key request.
package p1;

public final class w_2 {
}
