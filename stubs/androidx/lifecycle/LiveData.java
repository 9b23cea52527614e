// Stand-in for androidx.lifecycle.LiveData: keeps the latest value and hands it to observers whose owner is started.
package androidx.lifecycle;

import java.util.ArrayList;

public class LiveData {
    public Object value;
    public int version = -1;
    public final ArrayList bindings = new ArrayList();

    public LiveData() {
    }

    /** Stores the value and delivers it to every active observer. */
    public void setValue(Object newValue) {
        // No main-thread check here; the library throws when setValue runs off the main thread.
        value = newValue;
        version++;
        for (Object b : new ArrayList(bindings)) {
            ((Binding) b).deliver();
        }
    }

    /** The observer gets values while the owner is at least started, and is dropped when the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().state == LifecycleRegistry.DESTROYED) {
            return;
        }
        // A repeated observer gets a second binding; the library ignores it with the same owner
        // and throws with another owner.
        Binding binding = new Binding(owner, observer);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
        binding.deliver();
    }

    public void removeObserver(Observer observer) {
        for (Object o : new ArrayList(bindings)) {
            Binding b = (Binding) o;
            if (b.observer == observer) {
                bindings.remove(b);
                b.owner.getLifecycle().removeObserver(b);
            }
        }
    }

    /** One observer with the owner whose lifecycle decides when it may be told. */
    public final class Binding implements LifecycleRegistry.EventObserver {
        public final LifecycleOwner owner;
        public final Observer observer;
        public int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean active() {
            return owner.getLifecycle().isAtLeast(LifecycleRegistry.STARTED);
        }

        void deliver() {
            if (!bindings.contains(this) || !active() || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged(value);
        }

        @Override
        public void onStateChanged(m_2 event) {
            if (event == m_2.ON_DESTROY) {
                removeObserver(observer);
                return;
            }
            deliver();
        }
    }
}
