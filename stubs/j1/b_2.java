// Stands in for the media player's CryptoConfig.
package j1;

public interface b_2 {
}
