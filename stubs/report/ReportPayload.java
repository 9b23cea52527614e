// Stand-in for Firebase's crash/report model: named values written out as one JSON object.
package report;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportPayload {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
