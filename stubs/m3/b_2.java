// Stands in for the navigation UI library's AppBarConfiguration: the top-level destinations, which show no Up button.
package m3;

import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public final Set topLevelDestinations;

    public b_2(Set topLevelDestinationIds) {
        this.topLevelDestinations = new HashSet(topLevelDestinationIds);
    }
}
