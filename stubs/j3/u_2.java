// Stands in for the navigation library's NavController: graph destinations, navigation by id, destination-change listeners.
package j3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public final class u_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** OnDestinationChangedListener. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(u_2 controller, Destination destination);
    }

    /** A fragment destination of the graph. */
    public static final class Destination {
        public final int id;
        public final String className;
        public final CharSequence label;

        public Destination(int id, String className, CharSequence label) {
            this.id = id;
            this.className = className;
            this.label = label;
        }
    }

    public final Context context;
    public final int containerId;
    public final LinkedHashMap destinations = new LinkedHashMap();
    public int startDestinationId;
    public Destination currentDestination;
    public final ArrayList listeners = new ArrayList();

    /** The controller of the fragments shown in the view containerId, on the graph graphResId. */
    public u_2(Context context, int containerId, int graphResId) {
        this.context = context;
        this.containerId = containerId;
        Resources resources = context.getResources();
        try (XmlResourceParser parser = resources.getXml(graphResId)) {
            int event;
            // Only the graph is read here, and nothing is shown until navigate is called; the
            // library's NavController shows the start destination as soon as its graph is set.
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                AttributeSet attrs = Xml.asAttributeSet(parser);
                if ("navigation".equals(parser.getName())) {
                    startDestinationId = idAttribute(attrs, "startDestination");
                } else if ("fragment".equals(parser.getName())) {
                    int labelRes = attrs.getAttributeResourceValue(ANDROID, "label", 0);
                    CharSequence label = labelRes != 0 ? resources.getText(labelRes) : attrs.getAttributeValue(ANDROID, "label");
                    Destination destination = new Destination(attrs.getAttributeResourceValue(ANDROID, "id", 0),
                            attrs.getAttributeValue(ANDROID, "name"), label);
                    destinations.put(destination.id, destination);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the navigation graph " + graphResId, e);
        }
    }

    /** An "@id/..." attribute of any namespace, as its resource id. */
    private int idAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeResourceValue(i, 0);
                if (id == 0) {
                    String value = attrs.getAttributeValue(i);
                    id = context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), "id", context.getPackageName());
                }
                return id;
            }
        }
        return 0;
    }

    /** addOnDestinationChangedListener: a listener added after a destination is shown hears of it at once. */
    public void b(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (currentDestination != null) {
            listener.onDestinationChanged(this, currentDestination);
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public Destination getCurrentDestination() {
        return currentDestination;
    }

    /** Shows the destination's fragment in the container, unless it is already the current one. */
    public void navigate(int destinationId) {
        Destination destination = (Destination) destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + context.getResources().getResourceName(destinationId)
                    + " is unknown to this NavController");
        }
        // Navigating to the current destination does nothing here; the library's NavController
        // pushes another copy of it unless single-top is requested.
        if (currentDestination == destination) {
            return;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        BackStackRecord transaction = new BackStackRecord(((FragmentActivity) context).getSupportFragmentManager());
        // No back stack is kept: the replace is not added to the fragment back stack and nothing
        // pops it, unlike the library's NavController.
        transaction.replace(containerId, fragment, null);
        transaction.commitInternal(false);
        currentDestination = destination;
        for (Object listener : new ArrayList(listeners)) {
            ((OnDestinationChangedListener) listener).onDestinationChanged(this, destination);
        }
    }
}
