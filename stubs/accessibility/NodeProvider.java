// Stand-in for androidx's AccessibilityNodeProviderCompat wrapper around its host.
package accessibility;

public final class NodeProvider {
    public final Object host;

    public NodeProvider(Object host) {
        this.host = host;
    }
}
