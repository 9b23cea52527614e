// Stand-in for androidx.lifecycle.LifecycleRegistry: holds an owner's state and tells its observers each event.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class LifecycleRegistry {
    public static final int DESTROYED = -1;
    public static final int INITIALIZED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    /** Receives every event of the lifecycle it is added to. */
    public interface EventObserver {
        void onStateChanged(m_2 event);
    }

    public final ArrayList observers = new ArrayList();
    public int state = INITIALIZED;

    public boolean isAtLeast(int wanted) {
        return state >= wanted;
    }

    /** The new observer is brought up to the current state at once. */
    public void addObserver(Object observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (state >= CREATED) {
            dispatch(observer, m_2.ON_CREATE);
        }
        if (state >= STARTED) {
            dispatch(observer, m_2.ON_START);
        }
        if (state >= RESUMED) {
            dispatch(observer, m_2.ON_RESUME);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Moves the state the event leads to and tells every observer. */
    public void handleLifecycleEvent(m_2 event) {
        // Sends only this event, even when the state is unchanged; the library passes through each
        // state between (ON_RESUME from INITIALIZED sends ON_CREATE, ON_START, ON_RESUME) and
        // sends nothing when the state stays the same.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = STARTED;
                break;
            case ON_RESUME:
                state = RESUMED;
                break;
            default:
                state = DESTROYED;
                break;
        }
        for (Object observer : new ArrayList(observers)) {
            if (observers.contains(observer)) {
                dispatch(observer, event);
            }
        }
    }

    private static void dispatch(Object observer, m_2 event) {
        if (observer instanceof EventObserver) {
            ((EventObserver) observer).onStateChanged(event);
            return;
        }
        for (Class c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                if (annotation == null || annotation.value() != event) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    // Calls with no arguments; the library also passes the LifecycleOwner to a
                    // handler method that takes one.
                    method.invoke(observer);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
