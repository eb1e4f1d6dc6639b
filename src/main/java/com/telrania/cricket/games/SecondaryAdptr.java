/*
 * Grid item holder that binds a title view and an image view and handles taps. A tap stores the
 * adapter position in the static position field, which every holder shares, so it keeps only the
 * latest tap. A loaded interstitial is shown and its close listener opens AddNewAppActivity;
 * otherwise that activity opens at once.
 */
package com.telrania.cricket.games;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class SecondaryAdptr extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView textView;
    static int position;
    ImageView imageView;
    SecondaryAdptr(View v) {
        super(v);
        v.setOnClickListener(this);
        textView = v.findViewById(R.id.idofapp);
        imageView = v.findViewById(R.id.imagedata);
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        position = getPosition();
        if(!(MainLoadingActivity.interstitialAd == null) && MainLoadingActivity.interstitialAd.isLoaded()) {
            MainLoadingActivity.interstitialAd.show();
            // Replaces interstitialAd after the show; the ad being shown keeps its own listener,
            // so closing it still opens AddNewAppActivity.
            MainLoadingActivity.primaryAdNetwork();
        }else{
            MainLoadingActivity.primaryAdNetwork();
            context.startActivity(new Intent(context, AddNewAppActivity.class));
        }
    }

}
