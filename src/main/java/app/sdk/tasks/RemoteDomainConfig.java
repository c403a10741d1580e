/*
 * Data classes for a config whose application section holds an analytics report with a country, a
 * report name, and primary and backup domain lists. Each field carries an x8.b_2 annotation with
 * its key string; collectDomains joins the lists into one.
 */
package app.sdk.tasks;

import java.util.ArrayList;
import java.util.List;

public class RemoteDomainConfig {

    @x8.b_2("application")
    public ApplicationConfig application;

    public static class ApplicationConfig {
        @x8.b_2("analytics")
        public ReportConfig analytics;
    }

    public static class DomainsConfig {
        @x8.b_2("primary")
        public List<String> primary;

        @x8.b_2("backup")
        public List<String> backup;
    }

    public static class ReportConfig {
        @x8.b_2("country")
        public String country;
        @x8.b_2("report_name")
        public String reportName;
        @x8.b_2("domains")
        public DomainsConfig domains;

        /**
         * Returns a new list with the primary domains first, then the backup ones when
         * backupEnabled is true. A null domains object or a null list counts as empty, so the
         * result is never null. For example, primary [a, b] and backup [c] give [a, b, c] with
         * true and [a, b] with false.
         */
        public List<String> collectDomains(boolean backupEnabled) {
            // primary
            DomainsConfig primaryConfig = domains == null ? new DomainsConfig() : domains;
            List<String> primaryList = primaryConfig.primary;
            // Copying into a new ArrayList keeps the addAll below from changing the config's own
            // primary list.
            List<String> domainsList = new ArrayList<>(primaryList == null ? new ArrayList<>() : primaryList);

            // backup
            if (backupEnabled) {
                DomainsConfig backupConfig = domains == null ? new DomainsConfig() : domains;
                List<String> backupList = backupConfig.backup;
                domainsList.addAll(backupList == null ? new ArrayList<>() : backupList);
            }
            return domainsList;
        }
    }
}
