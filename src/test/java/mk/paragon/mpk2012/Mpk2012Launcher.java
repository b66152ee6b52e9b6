/*
 * Starts whatever activity the package manifest marks as the launcher, runs it through its
 * lifecycle under Robolectric, and prints the date, weekday and title views plus any toast. It
 * asserts nothing, so it fails only if startup or a view lookup throws.
 */
package mk.paragon.mpk2012;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: opens the app's LAUNCHER activity in Robolectric, the host standing in for Android,
 * and prints what the main screen shows. Run with: mvn -q test -Dtest=Mpk2012Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Mpk2012Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when no launcher activity is declared, and the next statement then throws a
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("selected_date: " + ((TextView) main.findViewById(R.id.selected_date)).getText());
        System.out.println("day_name: " + ((TextView) main.findViewById(R.id.day_name)).getText());
        System.out.println("day_title: " + ((TextView) main.findViewById(R.id.day_title)).getText());
        // A toast is printed only if one was shown while the activity started.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
