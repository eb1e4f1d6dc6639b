/*
 * Runs the app under Robolectric as a plain program, printing the title, the latest toast and each
 * game label shown in the grid. The config URL comes from the config.url property, or else a local
 * HTTP server serves stubs/topcricgames.json. launch, also used by MainLoadingActivityTest, clears
 * static ad state, passes the URL through that same property and pumps the main looper until the
 * answer is handled.
 */
package com.telrania.cricket.games;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's start, not a test: runs MainLoadingActivity and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        String url = System.getProperty("config.url");
        MainLoadingActivity activity = launch(url != null ? url
                : configserver.ConfigServer.start(new String(Files.readAllBytes(Paths.get("stubs/topcricgames.json")))));
        System.out.println("Title: " + activity.getTitle() + "\nToast: " + ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.innerlayout);
        // Counts only attached child views, so games scrolled out of view are not printed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Game: " + ((TextView) grid.getChildAt(i).findViewById(R.id.idofapp)).getText());
        }
    }

    /** Starts the app on url; returns once its answer is handled. */
    static MainLoadingActivity launch(String url) throws Exception {
        // Cleared so a value left from an earlier launch cannot end the wait below at once.
        AdmobAudienceNetwork.GOOGLE = null;
        MainLoadingActivity.interstitialAd = null;
        System.setProperty("config.url", url);
        MainLoadingActivity activity = Robolectric.buildActivity(MainLoadingActivity.class).setup().get();
        // Up to 200 rounds of 50 ms, about ten seconds; stops as soon as the google id is stored
        // or a toast appears.
        for (int i = 0; i < 200 && AdmobAudienceNetwork.GOOGLE == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
