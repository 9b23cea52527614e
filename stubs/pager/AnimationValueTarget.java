// Stands in for ViewPager2's scroll-event state (the object behind its fake drag): whether a fake drag runs.
package pager;

public class AnimationValueTarget {
    public boolean fakeDragging;
}
