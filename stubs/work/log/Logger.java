// Stand-in for WorkManager's Logger: log tags carry the "WM-" prefix within Android's 23-character tag limit.
package work.log;

public final class Logger {

    public static String makeTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
