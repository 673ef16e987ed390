/*
 * Robolectric tests for eight activities held in RING, which form a loop: every bound button opens
 * the next screen, the back key opens the previous one, and the ends wrap around. Each test builds
 * a screen through start, performs clicks or key events, and reads the started intent back from
 * the activity's shadow with nextStarted. The ad stubs make the ads visible: a loaded banner shows
 * text, and a shown interstitial raises a toast. The consent test reads the stored choice back
 * through the consent stub's preferences.
 */
package beldavel.simo.chuila.beberlano.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The order sets the neighbours: index i leads to (i + 1) % 8 and goes back to (i + 7) % 8, so
     * Main8Activity at 7 leads to MainActivity at 0.
     */
    private static final List<Class<? extends Activity>> RING = Arrays.asList(
            MainActivity.class, Main2Activity.class, Main3Activity.class, Main4Activity.class,
            Main5Activity.class, Main6Activity.class, Main7Activity.class, Main8Activity.class);

    private static Activity start(Class<? extends Activity> screen) {
        // setup() carries the activity through create, start, resume and visible, so its views are
        // laid out and isShown can be true.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String nextStarted(Activity activity) {
        // Each call pops the oldest intent started from this activity, so call it once for each
        // start you expect.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensMainActivityWithActionBarAndLayout() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving against the merged manifest finds the activity that the launcher would open.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                launch.setClassName(context, launcher.activityInfo.name)).setup().get();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertTrue(activity.findViewById(R.id.adView).isShown());
    }

    @Test
    public void consentFormOffersThreeOptionsAndRecordsTheChoice() {
        Activity activity = start(MainActivity.class);
        // MainActivity shows the consent form during setup, and getLatestDialog returns the most
        // recent dialog created.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertTrue(((TextView) form.findViewById(android.R.id.message)).getText().toString()
                .contains("https://privacy.example/policy"));
        assertEquals("Personalized", form.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Ad-free", form.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

        // The negative button is "Non-personalized"; clicking it stores NON_PERSONALIZED through
        // the consent stub.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the queued dismissal so that the form stops showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        ConsentStatus[] held = new ConsentStatus[1];
        // The stub answers synchronously from the stored preference, so held[0] is set before the
        // assertion runs.
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(
                new String[] {"ca-app-pub-XXXXXXXXXXXXXXXX"}, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        held[0] = consentStatus;
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                    }
                });
        assertEquals(ConsentStatus.NON_PERSONALIZED, held[0]);
    }

    @Test
    public void everyScreenLoadsItsBannerAndItsInterstitialWithAnormae() throws Exception {
        for (Class<? extends Activity> screen : RING) {
            Activity activity = start(screen);
            TextView banner = activity.findViewById(R.id.adView);
            // The banner has text only after the activity called loadAd on it.
            assertTrue(screen.getSimpleName(), banner.isShown() && banner.length() > 0);

            // The field is private and read by reflection, so the name must match the field
            // declared in each activity.
            Field field = screen.getDeclaredField("interstitialAd");
            field.setAccessible(true);
            ((InterstitialAd) field.get(activity)).show();
            assertEquals("Interstitial ad " + activity.getString(R.string.anormae),
                    ShadowToast.getTextOfLatestToast());
            // Resetting keeps one screen's toast from being read as the next screen's.
            ShadowToast.reset();
        }
    }

    @Test
    public void everyBoundButtonOpensTheNextScreenAndShowsTheInterstitial() {
        // These are the expected Button counts among each layout's direct children, in RING order;
        // Main3Activity, for example, has 4.
        int[] buttons = {1, 1, 4, 4, 1, 1, 4, 1};
        for (int i = 0; i < RING.size(); i++) {
            Activity activity = start(RING.get(i));
            // The first child of the content frame is the inflated layout root, and only its
            // direct children are scanned, so nested buttons are not counted.
            ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            int clicked = 0;
            for (int c = 0; c < layout.getChildCount(); c++) {
                View view = layout.getChildAt(c);
                if (view instanceof Button) {
                    int toasts = ShadowToast.shownToastCount();
                    view.performClick();
                    assertEquals(RING.get((i + 1) % RING.size()).getName(), nextStarted(activity));
                    // Each click must raise exactly one toast, the interstitial shown before the
                    // next screen opens.
                    assertEquals(toasts + 1, ShadowToast.shownToastCount());
                    clicked++;
                }
            }
            assertEquals(RING.get(i).getSimpleName(), buttons[i], clicked);
        }
    }

    @Test
    public void backKeyOpensThePreviousScreenAndLeavesThisOneBeneath() {
        for (int i = 0; i < RING.size(); i++) {
            Activity activity = start(RING.get(i));
            int toasts = ShadowToast.shownToastCount();
            // Both the down and up events are sent because Activity tracks the back key on down
            // and calls onBackPressed on up.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // The target is (i + 7) % 8, so MainActivity at 0 goes back to Main8Activity at 7.
            assertEquals(RING.get((i + RING.size() - 1) % RING.size()).getName(), nextStarted(activity));
            // The screen is not finished, so it stays on the back stack beneath the one it
            // started.
            assertFalse(activity.isFinishing());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
    }
}
