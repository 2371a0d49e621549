/*
 * Fixed integer codes for the dashboard request, the permission request and the base of
 * notification ids.
 */
package ch.app;

public final class RequestCodes {
	public static final int dashboardRequestCode = 2000001;
	public static final int permissionRequestCode = 2002;
	public static final int notificationIdBase = 3000000;
}
