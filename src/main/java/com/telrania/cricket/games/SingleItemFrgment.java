/*
 * Detail fragment for one app. onCreate builds the app map through
 * AdmobAudienceNetwork.prepareAppsList and looks up the entry keyed by the package_id argument.
 * onCreateView, which runs after onCreate, then puts that entry's detail text into the inflated
 * layout.
 */
package com.telrania.cricket.games;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SingleItemFrgment extends Fragment {

    static final String PACKAGE_ID = "package_id";
    private AdmobAudienceNetwork.SINGLE_ITEM singleItem;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null; without the package_id key singleItem stays null and the
        // view shows no detail text.
        if(getArguments().containsKey(PACKAGE_ID)) {
            AdmobAudienceNetwork.prepareAppsList();
            singleItem = AdmobAudienceNetwork.APPS_HASHMAP.get(getArguments().getString(PACKAGE_ID));
            CollapsingToolbarLayout collapsingToolbarLayout = getActivity().findViewById(R.id.collapslayout );
            // The host activity may have no collapsing toolbar, so the title is set only when one
            // is found.
            if (collapsingToolbarLayout!=null){
                collapsingToolbarLayout.setTitle(singleItem.packageName);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle bundle){
        View mainview = inflater.inflate(R.layout.tafseelinfo,container,false);
        if(singleItem!=null){
            ((TextView)mainview.findViewById(R.id.tafseelid)).setText(singleItem.packageDetail);
        }
        return mainview;
    }
}
