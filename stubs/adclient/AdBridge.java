// Stand-in for Play services ads' remote ad manager, under the name the ad loader binder uses.
package adclient;

public interface AdBridge extends remote.AdBridge {
}
