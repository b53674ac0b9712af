// Stand-in for WorkManager (androidx.work.Configuration): the WorkManager settings.
package androidx.work;

public class Configuration {
}
