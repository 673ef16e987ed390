/*
 * Plays a scripted session: resolves the launcher activity, then for each word in the taps
 * property either presses back or clicks the matching button, searching a showing dialog before
 * the screen. After every step, a started intent is built into a fresh activity through open;
 * otherwise the current screen is captured again through show. show idles the looper, prints
 * visible texts and writes one numbered PNG per step, with step counting across the run. views
 * gathers the visible non-empty TextViews that button and words search.
 */
package beldavel.simo.chuila.beberlano.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's part in starting the app: opens the launcher's activity, then taps the words in
 * -Dtaps ("back" is the back key), printing each screen and saving it as target/screenN.png.
 * Run as: mvn -q test -Dtest=Phone -Dtaps="Personalized Next back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    /**
     * show increments the counter before using it, so the launcher screen is written as
     * screen1.png.
     */
    private int step;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Activity screen = open(launch.setClassName(context, launcher.activityInfo.name));
        // An unset property yields a single empty word, which the isEmpty branch skips.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.isEmpty()) {
                continue;
            } else if (tap.equalsIgnoreCase("back")) {
                screen.onBackPressed();
            } else {
                // A showing dialog, such as the consent form, receives taps ahead of the screen
                // beneath it.
                Dialog dialog = showingDialog();
                View root = (dialog != null ? dialog.getWindow() : screen.getWindow()).getDecorView();
                button(root, tap).performClick();
            }
            // If nothing was started, the same activity is captured again with the result of the
            // tap.
            Intent started = shadowOf(screen).getNextStartedActivity();
            screen = started != null ? open(started) : show(screen);
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The intent must name an Activity subclass on the test classpath; otherwise forName or
        // asSubclass throws.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ShadowDialog.reset(); // a dialog of the screen left stays beneath the new one
        return show(Robolectric.buildActivity(type, intent).setup().get());
    }

    private Activity show(Activity screen) throws Exception {
        // Idling first lets posted work, such as a dialog show or toast, take effect before the
        // capture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("[" + ++step + "] " + screen.getClass().getSimpleName()
                + " buttons: " + words(root, true));
        // The size comes from the decor view laid out by setup; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View form = dialog.getWindow().getDecorView();
            System.out.println("    dialog: " + words(form, false) + " buttons: " + words(form, true));
            // This centres the dialog on the screen image; for a 480x800 screen and a 400x300
            // form, the offset is (40, 250).
            canvas.translate((root.getWidth() - form.getWidth()) / 2f, (root.getHeight() - form.getHeight()) / 2f);
            form.draw(canvas);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream png = new FileOutputStream("target/screen" + step + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        return screen;
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog remains the latest one, so the isShowing check keeps it from catching
        // taps.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static Button button(View root, String word) {
        for (TextView view : views(root, new ArrayList<>())) {
            // The match ignores case, and the first button in depth-first order wins.
            if (view instanceof Button && view.getText().toString().equalsIgnoreCase(word)) {
                return (Button) view;
            }
        }
        throw new AssertionError("No button " + word + " on the screen shown");
    }

    private static List<String> words(View root, boolean buttons) {
        List<String> words = new ArrayList<>();
        for (TextView view : views(root, new ArrayList<>())) {
            // Button extends TextView, so this flag picks either the buttons or the other labels
            // from the same walk.
            if (view instanceof Button == buttons) {
                words.add(view.getText().toString());
            }
        }
        return words;
    }

    private static List<TextView> views(View view, List<TextView> found) {
        // A matching TextView is collected without descending further, and hidden or empty ones
        // are dropped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
