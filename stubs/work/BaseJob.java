// Stand-in for WorkManager's job base (a kind of scheduled work told apart by class).
package work;

public abstract class BaseJob {
}
