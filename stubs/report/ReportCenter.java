// Stand-in for Google Mobile Ads' report center: holds the default report settings.
package report;

public class ReportCenter {
    public static final ReportSettings DEFAULT_SETTINGS = new ReportSettings();
}
