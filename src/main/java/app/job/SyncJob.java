/*
 * Final job type that declares nothing beyond what it inherits from BaseJob.
 */
package app.job;

import work.BaseJob;

public final class SyncJob extends BaseJob {
}
