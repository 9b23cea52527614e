// Stand-in for androidx.lifecycle.ViewModelProvider: gets an owner's view model of a class, creating it once.
package viewmodel;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.v0_2;

import java.util.HashMap;

public class ModelProvider {
    public final b1_2 owner;

    public ModelProvider(b1_2 owner) {
        this.owner = owner;
    }

    public v0_2 get(Class modelClass) {
        HashMap store = owner.getViewModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object model = store.get(key);
        if (modelClass.isInstance(model)) {
            return (v0_2) model;
        }
        try {
            java.lang.reflect.Constructor constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            v0_2 created = (v0_2) constructor.newInstance();
            store.put(key, created);
            return created;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
