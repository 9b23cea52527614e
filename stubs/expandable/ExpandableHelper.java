// Stand-in for Material's ExpandableWidgetHelper: holds a widget's expanded flag.
package expandable;

public final class ExpandableHelper {
    public boolean a;
}
