/*
 * Groups constant int arrays of attribute ids, one per widget kind. The arrays are public static
 * final, but their elements stay mutable and every caller shares the same instance.
 */
package ui.styles;

public abstract class StyleableAttrs {
    public static final int[] bottomNavAttrs = {16842755, 16843245, 2130968643, 2130969510};
    public static final int[] chipAttrs = {16844014, 2130968578, 2130969434, 2130969941};
    public static final int[] materialAttrs = {16842960, 2130968977, 2130969031, 2130969042, 2130969266, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969605};
    public static final int[] switchAttrs = {2130969718};
    public static final int[] textAppearanceAttrs = {16842753, 16842960, 2130969611};
}
