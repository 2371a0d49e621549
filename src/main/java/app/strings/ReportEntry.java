package app.strings;

/**
 * One entry of a ReportEntryList. Every field may be null.
 */
class ReportEntry {
    String name;
    String subtitle;
    String title;
    String summary;
    String icon;
    String label;
    String url;
    String key;
}
