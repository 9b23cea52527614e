// Stand-in for Play services ads' AdSize: width and height in dp, described in detail.
package mobileads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;
    public final String detail;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Unlike the library, FULL_WIDTH and AUTO_HEIGHT print as numbers.
        this.detail = width + "x" + height + "_as";
    }

    @Override
    public String toString() {
        return detail;
    }
}
