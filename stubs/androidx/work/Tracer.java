// Stand-in for WorkManager's Tracer: marks the start and end of a labelled section.
package androidx.work;

public interface Tracer {
    void beginSection(String label);

    void endSection();
}
