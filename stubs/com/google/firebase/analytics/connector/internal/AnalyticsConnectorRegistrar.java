// Stands in for Firebase's analytics connector registrar: the connector it makes records nothing.
package com.google.firebase.analytics.connector.internal;

import androidx.appcompat.widget.w3_2;

public final class AnalyticsConnectorRegistrar {

    /** An analytics connector that records nothing. */
    public static final class Connector {
        public final w3_2 container;

        Connector(w3_2 container) {
            this.container = container;
        }
    }

    public static Object _lambda$getComponents$0(w3_2 container) {
        return new Connector(container);
    }
}
