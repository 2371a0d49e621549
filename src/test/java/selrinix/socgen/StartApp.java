package selrinix.socgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import ch.clx.map.splash_screen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command: the host's part of a start, under Robolectric. It creates the application
 * the manifest names (SocgenApplication, not the plain Application the other tests run under),
 * starts the launcher SplashActivity and each activity that one starts, and prints which activity
 * shows and what it shows, or the exception where start-up stops. A stop is printed, not failed.
 * Its name matches none of surefire's default patterns, so `mvn test` does not run it; run it with
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SocgenApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    private static final String[] PROJECT = {"selrinix.", "ch.", "app.strings.", "com.fensatia."};

    @Test
    public void start() {
        try {
            final Application application = RuntimeEnvironment.getApplication();
            print("application " + application.getClass().getName() + " created");
            Activity activity = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null
                    && next.getComponent() != null) {
                print(activity.getClass().getName() + " starts " + next.getComponent().getClassName());
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
            print("shows " + activity.getClass().getName());
            printContent(activity.getWindow().getDecorView());
            final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                print("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            }
        } catch (Throwable stop) {
            printStop(stop);
        }
    }

    private static void printContent(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            print("  text: " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            print("  web page: " + ((WebView) view).getUrl());
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printContent(group.getChildAt(i));
            }
        }
    }

    /** The exception where start-up stops: its deepest cause, and its first project frames. */
    private static void printStop(Throwable stop) {
        Throwable cause = stop;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        print("start-up stops: " + cause.getClass().getName() + ": " + cause.getMessage());
        int printed = 0;
        for (StackTraceElement frame : cause.getStackTrace()) {
            for (String project : PROJECT) {
                if (printed < 3 && frame.getClassName().startsWith(project)) {
                    print("  at " + frame);
                    printed++;
                }
            }
        }
    }

    private static void print(String line) {
        System.out.println("StartApp: " + line);
    }
}
