// Stand-in for Material's ExpandableWidget: a view that can be expanded (callers read the flag through the widget's helper).
package expandable;

public interface ExpandableChild {
}
