// Stand-in for Google Mobile Ads: the services singleton holding the report center.
package v4;

import report.ReportCenter;

public final class AppServices {
    public static final AppServices instance = new AppServices();
    public final ReportCenter reportCenter = new ReportCenter();
}
