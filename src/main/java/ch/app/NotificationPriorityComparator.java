package ch.app;

import java.util.Comparator;

import javax.inject.Inject;

/**
 * Compares two notifications for priority.
 *
 */
public class NotificationPriorityComparator implements Comparator<NotificationMessage2> {
   @Inject
   public NotificationPriorityComparator() {}

   /**
    * Orders notifications by the priority of their type, higher priority first. Notifications
    * of the same priority are ordered by timestamp, newer first. Notifications with the same id
    * are equal.
    * @param first the first object to be compared.
    * @param second the second object to be compared.
    * @return a negative value if first goes first, <tt>0</tt> if the same, a positive value if
    *         second goes first.
    */
   @Override
   public int compare(NotificationMessage2 first, NotificationMessage2 second) {
      // Equal ids return before getType or getTimestamp are read.
      if (first.getId().equals(second.getId())) {
         return 0;
      }

      // Use high values for priorities
      int firstPriority = priorityOf(first);
      int secondPriority = priorityOf(second);

      // First priority first
      int priorityDiff = secondPriority - firstPriority;

      // Priorities range from 0 to 4, so the difference stays within -4..4 and cannot overflow.
      // Example: LOGIN_PUSH_TAN (4) against PUSH_ALERT (1) gives 1 - 4 = -3, putting first ahead.
      if (priorityDiff != 0) {
         return priorityDiff;
      }

      // Else newer first
      if (first.getTimestamp() < second.getTimestamp()) {
         return 1;
      } else if (first.getTimestamp() > second.getTimestamp()) {
         return -1;
      } else {
         return 0;
      }
   }

   /**
    * Unlisted types get 0 and sort after every listed type.
    */
   public final int priorityOf(NotificationMessage2 message) {
      switch (message.getType()) {
         case LOGIN_PUSH_TAN:
            return 4;

         case PAYMENT_AUTHENTICATION:
            return 3;

         case ACTIVATION_CODE:
            return 2;

         case PUSH_ALERT:
            return 1;

         default:
            return 0;
      }
   }
}
