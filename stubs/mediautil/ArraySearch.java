// Stand-in for the media library's Util.binarySearchCeil on a sorted long array.
package mediautil;

public final class ArraySearch {

    /**
     * The index of the first value above the key; with inclusive, the last value equal to it when
     * there is one. array.length when every value is below (or equal to) the key.
     */
    public static int ceilIndex(long[] array, long key, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= key) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        if (inclusive && low > 0 && array[low - 1] == key) {
            return low - 1;
        }
        // The library's stayInBounds option, which clamps the result to the last index, is absent
        // here.
        return low;
    }
}
