// Stands in for a holder of components (a component container under this short name): slots a-d, G-I.
package androidx.appcompat.widget;

public final class w3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object G;
    public Object H;
    public Object I;
}
