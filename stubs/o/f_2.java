// Stand-in for androidx.collection.ArrayMap (short name).
package o;

import java.util.HashMap;

public class f_2<K, V> extends HashMap<K, V> {
}
