// Stand-in for Play Billing's event logger interface.
package media;

public interface g_2 {
}
