/*
 * Maps each MFileType ordinal to a case number: VIDEO 1, IMAGE 2 and NA 3, with any other constant
 * left at 0.
 */
package app.albumdetail;

import com.telravio.lockimagevideo.model.MFileType;

public abstract class FileTypeSwitchMap {
    public static final int[] $SwitchMap$com$hideapp$lockimagevideo$model$MFileType = new int[MFileType.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from MFileType at run time leaves
        // only that slot at 0.
        try {
            $SwitchMap$com$hideapp$lockimagevideo$model$MFileType[MFileType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hideapp$lockimagevideo$model$MFileType[MFileType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hideapp$lockimagevideo$model$MFileType[MFileType.NA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
