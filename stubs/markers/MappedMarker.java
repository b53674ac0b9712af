// Stand-in for Kotlin's KMappedMarker (marks a Java view of a Kotlin type).
package markers;

public interface MappedMarker {
}
