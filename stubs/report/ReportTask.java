// Stand-in for Google Mobile Ads' report thread: logs the report here (nothing leaves this machine).
package report;

import android.content.Context;
import android.util.Log;

public class ReportTask extends Thread {
    public final Context context;
    public final String target;
    public final String report;
    public final Object extra;

    public ReportTask(Context context, String target, String report, Object extra) {
        this.context = context;
        this.target = target;
        this.report = report;
        this.extra = extra;
    }

    @Override
    public void run() {
        Log.d("Ads", "Report for " + target + ": " + report);
    }
}
