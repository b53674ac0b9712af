// Stand-in for Google Mobile Ads' crash-report settings.
package report;

public class ReportSettings {
}
