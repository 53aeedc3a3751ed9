package com.torrivik.santapazienza;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as a phone would, with Robolectric as the phone: the manifest's launcher
 * activity, taken to resumed. Prints the label of each button the screen shows and saves the
 * screen as target/screen.png. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Launched as in any test, including waiting for the app's start threads.
        View screen = launch().getWindow().getDecorView();
        for (Button button : buttons(screen)) {
            System.out.println(button.getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create target/; under mvn test it already exists.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Opens the manifest's launcher activity and waits for the app's own threads that its start
     * leaves running.
     */
    public static Activity launch() throws Exception {
        // Threads already running are noted so only those the launch starts are awaited.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only thread subclasses from the app's packages are awaited, each for at most 10
            // seconds, so a stuck thread cannot hang the run.
            if (!before.contains(thread) && thread.getClass().getName().startsWith("com.torrivik.")) {
                thread.join(10000);
            }
        }
        return activity;
    }

    /** Opens the activity that an intent names and takes it to resumed. */
    public static Activity open(Intent intent) throws Exception {
        // The intent must name a component; an implicit intent, such as one left to the system,
        // cannot be opened here.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The buttons a screen shows, in layout order. */
    public static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        // isShown is false for a hidden button or one inside a hidden parent, so neither can be
        // found or clicked.
        if (view instanceof Button && view.isShown()) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The text of the activity's view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the button the activity shows with this label. */
    public static void click(Activity activity, String label) {
        for (Button button : buttons(activity.getWindow().getDecorView())) {
            // contentEquals compares any CharSequence, so styled button text still matches; the
            // first match in layout order is clicked.
            if (label.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        // A missing label fails the test instead of passing without a click.
        throw new AssertionError("no button " + label);
    }
}
