package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.strings.StringTable;

/**
 * Manages the queue of dialogs to be displayed.
 */
public abstract class DialogQueue implements PromptView, BaseContract {
    /**
     * Simple struct to hold a request and a callback.
     */
    public class QueuedDialog {
        public final NotificationMessage2 request;
        public BaseContract callback;

        public QueuedDialog(NotificationMessage2 request, BaseContract callback) {
            this.request = request;
            this.callback = callback;
        }
    }

    /**
     * Iterating a synchronized list is only guarded while the caller holds the lock on entries, as
     * setMessage, show and removeSingleEntries do.
     */
    public final List<QueuedDialog> entries = Collections.synchronizedList(new ArrayList<>());
    @NonNull
    public final NotificationPriorityComparator store;
    @NonNull
    public final Storage settings;

    public DialogQueue(@NonNull NotificationPriorityComparator store, @NonNull Storage settings) {
        this.store = store;
        this.settings = settings;
    }

    /**
     * Processes the event from the UI. In case the user pressed NEXT, the next queued request is
     * shown.
     *
     * @param action the result from the view
     * @param id     the id of the dialog
     */
    @Override
    public void onDialogResult(ActivityDialogAction action, String id) {
        QueuedDialog result = findEntry(id);
        if (result == null)
            return;

        // Clear all single-action dialogs
        if (action == ActivityDialogAction.DISMISS_ALL) {
            // DISMISS_ALL removes only entries with at most one action. Multi-action entries stay
            // queued, and no callback fires.
            removeSingleEntries();
            return;
        }

        // Move on
        entries.remove(result);
        // The entry is removed and the view refreshed before the callback runs, so the callback
        // sees the updated queue.
        refresh();

        // Respond to enclosing context
        if (action != ActivityDialogAction.NEXT)
            result.callback.onDialogResult(action, id);
    }

    @Override
    public void dismiss() {
        // Nothing to be done
    }

    /**
     * Updates the presentation to the latest queue.
     */
    public abstract void refresh();

    /**
     * @return true if the queue is empty, otherwise false
     */
    @Override
    public boolean isShowing() {
        // The result reflects only emptiness: true when no entry is queued.
        synchronized (entries) {
            return entries.isEmpty();
        }
    }

    /**
     * Removes the dialog with the given id from this queue.
     *
     * @param tag the id of the dialog
     */
    @Override
    public void setMessage(String tag) {
        synchronized (entries) {
            QueuedDialog entry = findEntry(tag);
            // An unknown tag gives a null entry, so remove returns false and no refresh happens.
            if (entries.remove(entry))
                refresh();
        }
    }

    /**
     * Queues the request, if its type passes the configured filter, and keeps the queue sorted.
     *
     * @param request  the dialog request to show
     * @param callback listener for results
     */
    @Override
    public void show(NotificationMessage2 request, BaseContract callback) {
        synchronized (entries) {
            if (shouldShow(request)) {
                // Insert at the right position
                entries.add(new QueuedDialog(request, callback));
                // The list is re-sorted after each insert. Collections.sort is stable, so requests
                // that compare equal keep their arrival order.
                Collections.sort(entries, (left, right) -> compareRequests(left, right));

                refresh();
            }
        }
    }

    /**
     * Find the dialog in the queue associated with the id.
     *
     * @param id the id of the dialog
     * @return the queued dialog associated with the id, otherwise null
     */
    public final QueuedDialog findEntry(String id) {
        synchronized (entries) {
            for (QueuedDialog entry : entries)
                if (entry.request.getId().equals(id))
                    return entry;

            return null;
        }
    }

    /**
     * Removes all requests, which are not sticky. Raises an event, if any change occurred in the
     * current queue.
     */
    public final void removeSingleEntries() {
        synchronized (entries) {
            boolean modified = false;

            for (Iterator<QueuedDialog> iterator = entries.iterator(); iterator.hasNext(); ) {
                QueuedDialog queuedDialog = iterator.next();

                // Remove single-actions here.
                if (isSingleAction(queuedDialog)) {
                    iterator.remove();
                    modified = true;
                }
            }

            if (modified)
                refresh();
        }
    }

    // Returns true when the request has at most one action.
    public final boolean isSingleAction(QueuedDialog queuedDialog) {
        // Requests with zero actions also count as single-action and are dropped by DISMISS_ALL.
        return queuedDialog.request.getActions().size() <= 1;
    }

    private int compareRequests(QueuedDialog left, QueuedDialog right) {
        return store.compare(left.request, right.request);
    }

    public boolean shouldShow(NotificationMessage2 request) {
        // No filter is set
        MimeTypeFilter filter = settings.find(StringTable.get(1716), MimeTypeFilter.class);
        // With no stored filter, every request is queued.
        if (filter == null)
            return true;

        // No MIME type supplied
        if (request.getType() == null)
            return false;

        // The type value must equal a filter entry exactly. An empty filter list therefore rejects
        // every request.
        for (String hash : filter.getTypes())
            if (hash.equals(request.getType().getValue()))
                return true;

        return false;
    }
}
