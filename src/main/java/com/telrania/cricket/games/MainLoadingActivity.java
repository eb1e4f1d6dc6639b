/*
 * Shows a non-cancelable loading dialog, fetches a JSON config with Volley and stores the Facebook
 * and Google ad unit ids from it, then builds a three-column grid of twelve game entries and
 * prepares the interstitial ads. onCreate sets up the toolbar and starts loadAllData, whose
 * response handler calls loadOurMainData and, when the config asks for it, loadFbAd. The static
 * activityContext and interstitialAd are shared with primaryAdNetwork and SecondaryAdptr: a grid
 * tap shows the loaded interstitial and calls primaryAdNetwork again to load the next one.
 */
package com.telrania.cricket.games;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainLoadingActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the static primaryAdNetwork and its close listener use it as their context,
     * so it must be assigned before any ad is requested.
     */
    public static Activity activityContext;
    /**
     * Current Google interstitial, replaced by each primaryAdNetwork call and read by
     * SecondaryAdptr to choose between showing an ad and opening AddNewAppActivity directly.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitialAd;
    private RequestQueue reqQue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadingactivity);
        setTitle(getResources().getString(R.string.nameofapp));
        activityContext = this;
        Toolbar toolbar = findViewById(R.id.mainlayoutid);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        toolbar.setLogoDescription(getResources().getString(R.string.nameofapp));
        toolbar.setTitleTextColor(Color.WHITE);
        // Starts the config fetch; the grid stays empty until the response arrives.
        loadAllData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reqQue is created in loadAllData, which onCreate calls, so it is non-null here; stopping
        // it halts dispatch of any request still pending.
        reqQue.stop();
    }

    /**
     * Runs only from the config response, after GOOGLE has been stored, so primaryAdNetwork sees
     * the fetched ad unit id.
     */
    public void loadOurMainData(){
        primaryAdNetwork();
        List<PackagesList> packagesLists = allAppsData();
        // Three columns, so the twelve entries form four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        RecyclerView recyclerView = findViewById(R.id.innerlayout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        MainFrontAdptr mainFrontAdptr = new MainFrontAdptr(packagesLists);
        recyclerView.setAdapter(mainFrontAdptr);
    }


    /**
     * Loads a fresh Google interstitial only when the GOOGLE id has more than four characters
     * after trimming; a null or shorter id leaves interstitialAd as it was. SecondaryAdptr calls
     * it again after each show so that a new ad is loading.
     */
    static void primaryAdNetwork() {
        if (!(AdmobAudienceNetwork.GOOGLE==null) && AdmobAudienceNetwork.GOOGLE.trim().length() > 4) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(activityContext);
            interstitialAd.setAdUnitId(AdmobAudienceNetwork.GOOGLE.trim());
            interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad is what moves the user on to AddNewAppActivity, the same
                    // screen opened directly when no ad is ready.
                    activityContext.startActivity(new Intent(activityContext, AddNewAppActivity.class));

                }
            });
        }

    }

    private void loadAllData() {
        // The config.url system property overrides the built-in default address.
        String url = System.getProperty("config.url", "https://data.example/topcricgames.json");
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Games. Plz Wait....");
        // Not cancelable, so the user waits until the response or error handler dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        reqQue = Volley.newRequestQueue(this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // getString throws when a key is absent, and the catch then skips everything after
                // it, so the grid appears only when the facebook, google and isrevw keys are all
                // present.
                try {
                    AdmobAudienceNetwork.AUDIENCE_NETWORK = jsonObject.getString("facebook");
                    AdmobAudienceNetwork.GOOGLE = jsonObject.getString("google");
                    // Only the string false, in any case, dismisses the dialog and builds the
                    // grid; any other isrevw value leaves the loading dialog showing.
                    if(jsonObject.getString("isrevw").equalsIgnoreCase("false")){
                        progressDialog.dismiss();
                        loadOurMainData();
                        // The Facebook ad is requested only when loadnshowfb is true, and only
                        // after the grid has been built.
                        if(jsonObject.getString("loadnshowfb").equalsIgnoreCase("true")) {
                            loadFbAd();
                        }
                    }
                }catch (Exception e){}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog may already be dismissed, so it is closed only if it is still
                // showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(MainLoadingActivity.this,"Internet Connection Error.",Toast.LENGTH_LONG).show();
            }
        });
        // In Volley's DefaultRetryPolicy the first argument is the initial timeout in milliseconds
        // and the second the retry count, here combined with the standard backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(86321, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        reqQue.add(request);
    }

    private void loadFbAd(){
        // Same guard as for the Google id: a null id, or one of four or fewer characters after
        // trimming, skips the Facebook ad.
        if(!(AdmobAudienceNetwork.AUDIENCE_NETWORK==null) && AdmobAudienceNetwork.AUDIENCE_NETWORK.trim().length()>4) {
            final com.facebook.ads.InterstitialAd audienceAd = new com.facebook.ads.InterstitialAd(this, AdmobAudienceNetwork.AUDIENCE_NETWORK);
            audienceAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    Log.d("MainLoadingActivity", error.getErrorCode() + ":" + error.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows the ad as soon as it loads, with no user action; load errors are only
                    // logged.
                    audienceAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }
            });
            audienceAd.loadAd();
        }
    }




    /**
     * Pairs the first twelve names of DataContainer.NAME_OF_APPS_ARRAY, in order, with drawables
     * gamea to gamel; the array needs at least twelve entries or an index throws.
     */
    private List<PackagesList> allAppsData() {
        List<PackagesList> allAppsData = new ArrayList<>();
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[0], R.drawable.gamea));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[1], R.drawable.gameb));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[2], R.drawable.gamec));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[3], R.drawable.gamed));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[4], R.drawable.gamee));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[5], R.drawable.gamef));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[6], R.drawable.gameg));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[7], R.drawable.gameh));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[8], R.drawable.gamei));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[9], R.drawable.gamej));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[10], R.drawable.gamek));
        allAppsData.add(new PackagesList(DataContainer.NAME_OF_APPS_ARRAY[11], R.drawable.gamel));
        return allAppsData;
    }


}
