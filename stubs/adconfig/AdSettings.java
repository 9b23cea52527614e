// Stand-in for Play services ads' flag registry under the name the banner loader uses.
package adconfig;

import remote.FlagRegistry;

public final class AdSettings extends FlagRegistry {
}
