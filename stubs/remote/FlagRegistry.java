// Stand-in for Play services ads' flag registry singleton.
package remote;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagValues flags = new FlagValues();
}
