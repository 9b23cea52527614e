// Stand-in for androidx's WindowInsetsCompat: the system window insets of a view.
package viewcompat;

/**
 * Keeps only system-window edges; WindowInsetsCompat also carries other inset types.
 */
public final class InsetsSnapshot {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsSnapshot(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetsSnapshot)) {
            return false;
        }
        InsetsSnapshot other = (InsetsSnapshot) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
