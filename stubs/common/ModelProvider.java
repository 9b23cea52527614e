// Stand-in for androidx.lifecycle.ViewModelProvider under the second name the album screen imports.
package common;

import androidx.lifecycle.b1_2;

public class ModelProvider extends viewmodel.ModelProvider {
    public ModelProvider(b1_2 owner) {
        super(owner);
    }
}
