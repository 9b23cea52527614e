// Stands in for the Kotlin runtime's marker of read-only collection types (KMappedMarker).
package markers;

public interface MappedMarker {
}
