/*
 * A singleton dialog queue that renders its head entry in the dialog view and dismisses the view
 * once the queue is empty. The comparator and session store are handed on to DialogQueue.
 */
package ch.app;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DismissableQueuePresenter extends DialogQueue
{
  @NonNull
  public final ActivityDialogContract.DialogPresenter<DialogNotification> view;

  @NonNull
  public final MessageBuilder resolver;

  @Inject
  public DismissableQueuePresenter(@NonNull NotificationPriorityComparator priorityComparator,
                                   @NonNull ActivityDialogContract.DialogPresenter<DialogNotification> view,
                                   @NonNull MessageBuilder resolver,
                                   @NonNull Storage sessionStore)
  {
    super(priorityComparator, sessionStore);

    this.view = view;
    this.resolver = resolver;
  }

  @Override
  public void dismiss()
  {
    view.dismiss();
  }

  @Override
  public void refresh()
  {
    if (entries.isEmpty())
    {
      view.dismiss();
    } else
    {
      QueuedDialog entry = entries.get(0);
      // With three queued entries, the view shows the first one and is told that 2 remain.
      view.initialize(resolver.build(entry.request, entries.size() - 1), this);
    }
  }
}
