/*
 * Checks MainLoadingActivity end to end: each test serves a chosen config from a local HTTP
 * server, launches through AppStart.launch, then reads the toolbar, loading dialog, grid, toasts,
 * the InterstitialAd log tag and the static ad fields.
 */
package com.telrania.cricket.games;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainLoadingActivityTest {

    /**
     * Flags are formatted inside quotes, so the config carries them as the strings 'true' or
     * 'false'; returns the grid.
     */
    private static RecyclerView launch(String facebook, String google, boolean isrevw, boolean loadnshowfb) throws Exception {
        return AppStart.launch(configserver.ConfigServer.start(String.format("{facebook:'%s',google:'%s',isrevw:'%s',loadnshowfb:'%s'}",
                facebook, google, isrevw, loadnshowfb))).findViewById(R.id.innerlayout);
    }

    private static String tapTile(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Reads the intent the click fired from the shadow of the shared activity context; the
        // short name is relative to the app package, as in .AddNewAppActivity.
        return shadowOf(MainLoadingActivity.activityContext).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void launchShowsToolbarAndLoadingDialog() throws Exception {
        // With isrevw true the dialog stays up and no adapter is set, yet the google id is already
        // stored.
        RecyclerView grid = launch("FB_12345", "G_12345", true, false);
        Toolbar toolbar = MainLoadingActivity.activityContext.findViewById(R.id.mainlayoutid);
        assertTrue(toolbar.getTitle().equals("Top Cricket Games") && toolbar.getLogo() != null);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Games. Plz Wait....", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing() && grid.getAdapter() == null && "G_12345".equals(AdmobAudienceNetwork.GOOGLE));
    }

    @Test
    public void configShowsGridOfTwelveGames() throws Exception {
        RecyclerView grid = launch("FB_12345", "G_12345", false, false);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("FB_12345G_12345", AdmobAudienceNetwork.AUDIENCE_NETWORK + AdmobAudienceNetwork.GOOGLE);
        // Three columns; position 11 is the last of the twelve games, drawn with the gamel
        // resource.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        SecondaryAdptr tile = (SecondaryAdptr) grid.findViewHolderForAdapterPosition(11);
        assertEquals(DataContainer.NAME_OF_APPS_ARRAY[11], tile.textView.getText().toString());
        assertEquals(R.drawable.gamel, shadowOf(tile.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unreachableConfigShowsError() throws Exception {
        // Nothing listens on loopback port 1, so the fetch fails, the dialog is dismissed and the
        // error toast shows.
        AppStart.launch("http://127.0.0.1:1/topcricgames.json");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Internet Connection Error.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audienceNetworkInterstitialShowsOnceWhenConfigured() throws Exception {
        launch("FB_12345", "G_12345", false, true);
        // The stub logs "loaded" then "shown", so entry 1 is the show.
        assertEquals("shown", ShadowLog.getLogsForTag("InterstitialAd").get(1).msg);
        // Neither of the next two launches adds logs: loadnshowfb false skips the ad, and so does
        // the facebook id abcd.
        launch("FB_12345", "G_12345", false, false);
        launch("abcd", "G_12345", false, true);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void tapShowsGoogleInterstitialThenDetailScreen() throws Exception {
        RecyclerView grid = launch("FB_12345", "G_12345", false, false);
        // The stub closes a shown ad at once; afterwards the activity holds a different, loaded ad
        // and has started the detail screen.
        Object shown = MainLoadingActivity.interstitialAd;
        assertEquals(".AddNewAppActivity", tapTile(grid, 2));
        assertTrue(shown != MainLoadingActivity.interstitialAd && MainLoadingActivity.interstitialAd.isLoaded());
    }

    @Test
    public void detailScreenShowsTheTappedGame() throws Exception {
        // An empty google id still lets the tap reach the detail screen, which then shows the
        // sixth game's name and detail.
        tapTile(launch("FB_12345", "", false, false), 5);
        AddNewAppActivity activity = Robolectric.setupActivity(AddNewAppActivity.class);
        assertEquals(DataContainer.NAME_OF_APPS_ARRAY[5], ((CollapsingToolbarLayout) activity.findViewById(R.id.collapslayout)).getTitle().toString());
        assertEquals(DataContainer.DETAIL_OF_APPS_ARRAY[5], ((TextView) activity.findViewById(R.id.tafseelid)).getText().toString());
    }
}
