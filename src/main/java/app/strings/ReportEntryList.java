/*
 * LIST-kind bundle that holds an ArrayList of ReportEntry objects under ENTRY_LIST, created empty
 * in the constructor. addEntry fills one entry from eight strings and appends it. Each index
 * getter reads one field of the entry at position i.
 */
package app.strings;

import java.util.ArrayList;
import java.util.List;

public class ReportEntryList extends ParamBundle {
    public ReportEntryList() {
        super(ParamKind.LIST);
        this.values.put(ENTRY_LIST, new ArrayList());
    }

    /**
     * Fetches the list from the map again on each call, so replacing the ENTRY_LIST value changes
     * what every getter sees.
     */
    private List entries() {
        return (List) this.values.get(ENTRY_LIST);
    }

    private void addEntry(String name, String subtitle, String title, String summary, String icon, String label, String url, String key) {
        ReportEntry entry = new ReportEntry();
        entry.name = name;
        entry.subtitle = subtitle;
        entry.title = title;
        entry.summary = summary;
        entry.icon = icon;
        entry.label = label;
        entry.url = url;
        entry.key = key;
        entries().add(entry);
    }

    public boolean hasEntries() {
        return !entries().isEmpty();
    }

    public int size2() {
        return entries().size();
    }

    /**
     * Each index getter throws IndexOutOfBoundsException unless 0 <= i < size2().
     */
    public String getName(int i) {
        return ((ReportEntry) entries().get(i)).name;
    }

    public String getSubtitle(int i) {
        return ((ReportEntry) entries().get(i)).subtitle;
    }

    public String getTitle(int i) {
        return ((ReportEntry) entries().get(i)).title;
    }

    public String getSummary(int i) {
        return ((ReportEntry) entries().get(i)).summary;
    }

    public String getIcon(int i) {
        return ((ReportEntry) entries().get(i)).icon;
    }

    public String getLabel(int i) {
        return ((ReportEntry) entries().get(i)).label;
    }

    public String getUrl(int i) {
        return ((ReportEntry) entries().get(i)).url;
    }

    public String getKey(int i) {
        return ((ReportEntry) entries().get(i)).key;
    }
}
