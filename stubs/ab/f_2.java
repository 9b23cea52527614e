// Stand-in for the base the transition ViewUtils helpers share (short name): it keeps the scene it was made for, if any.
package ab;

import a0.e_2;

public abstract class f_2 {
    public final e_2 scene;

    public f_2(e_2 scene) {
        this.scene = scene;
    }
}
