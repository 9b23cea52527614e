// Stand-in for Guava's MultimapBuilder key stage, built over the contract that asked for it.
package collect;

import app.result.contract.ResultContract;

public final class MultimapFactory {
    public final ResultContract keys;

    public MultimapFactory(ResultContract keys) {
        this.keys = keys;
    }
}
