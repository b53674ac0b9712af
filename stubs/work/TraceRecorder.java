// Stand-in for WorkManager's Tracer: marks the start and end of a labelled section.
package work;

public interface TraceRecorder {
    void beginSection(String label);

    void endSection();
}
