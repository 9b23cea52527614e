// Stand-in for androidx.lifecycle.ViewModelProvider: gets an owner's view model of a class, creating it once.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public class ModelProvider {
    public final ViewModelStoreOwner owner;

    public ModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public ViewModel get(Class modelClass) {
        HashMap store = owner.getViewModelStore();
        // A local or anonymous class has no canonical name, so the key ends in "null" here, where
        // ViewModelProvider throws IllegalArgumentException.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = store.get(key);
        if (modelClass.isInstance(model)) {
            return (ViewModel) model;
        }
        try {
            // setAccessible lets a private no-argument constructor work here, unlike
            // ViewModelProvider's default factory, which fails on it.
            java.lang.reflect.Constructor constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            ViewModel created = (ViewModel) constructor.newInstance();
            store.put(key, created);
            return created;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
