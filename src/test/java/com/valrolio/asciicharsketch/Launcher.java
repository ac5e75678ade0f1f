/*
 * Runs the app's start path under Robolectric and prints it: the application class, the launcher
 * activity, the activity the splash starts after its timer, the tab titles with the selected one
 * in brackets, and the visible views with ids under the view pager. The classes come from the
 * launch intent and from the started intent, not from fixed names.
 */
package com.valrolio.asciicharsketch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: does the host's part under Robolectric. It opens the manifest's launcher activity,
 * lets the splash's timer run, follows to the activity the app starts and prints that screen.
 * Run with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws when the launch component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher activity: " + launcher.getName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Six seconds run past the 5 s at which the splash's timer ends, as AppOpenAdTest shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started: " + next.getComponent().getClassName());
        // The main activity gets the very intent the splash started.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.append(i == tabs.getSelectedTabPosition() ? "[" + tabs.getTabAt(i).getText() + "] " : tabs.getTabAt(i).getText() + " ");
        }
        System.out.println("Tabs: " + titles.toString().trim());
        print(main.findViewById(R.id.viewPager), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id print nothing but their children are still visited; the indent is
        // passed on unchanged, so every line has the same indent.
        if (view.getId() != View.NO_ID) {
            String line = indent + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                // Line breaks in the text are written as \n so each view stays on one line.
                line += " \"" + ((TextView) view).getText().toString().replace("\n", "\\n") + "\"";
            }
            System.out.println(line + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
