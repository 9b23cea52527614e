// Stand-in for the ad library's banner owner that the banner listener is handed.
package banner;

public class BannerAdOwner {
}
