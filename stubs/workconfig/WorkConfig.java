// Stand-in for WorkManager (androidx.work.Configuration): the WorkManager settings.
package workconfig;

public class WorkConfig {
}
