// Stand-in for Play services ads' client logger, under the name the ad listener uses.
package adlogging;

import logging.AdLogger;

public final class AdLog extends AdLogger {

    public static void error(String message, Throwable error) {
        AdLogger.logError(message, error);
    }
}
