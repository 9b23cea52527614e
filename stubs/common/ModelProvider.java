// Stand-in for androidx.lifecycle.ViewModelProvider under the second name the album screen imports.
package common;

import androidx.lifecycle.ViewModelStoreOwner;

public class ModelProvider extends viewmodel.ModelProvider {
    public ModelProvider(ViewModelStoreOwner owner) {
        super(owner);
    }
}
