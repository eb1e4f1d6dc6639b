/*
 * Fills a RecyclerView from a list of PackagesList entries: each row inflates the appitem layout
 * into a SecondaryAdptr holder, which then shows the entry's name and logo resource, and the row
 * count is the list size.
 */
package com.telrania.cricket.games;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

class MainFrontAdptr extends RecyclerView.Adapter<SecondaryAdptr> {

    private List<PackagesList> packagesLists;

    MainFrontAdptr(List<PackagesList> packagesLists) {
        this.packagesLists = packagesLists;
    }

    @Override
    public SecondaryAdptr onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row correct layout params while leaving
        // attachment to RecyclerView.
        return new SecondaryAdptr(LayoutInflater.from(parent.getContext()).inflate(R.layout.appitem, parent, false));
    }

    @Override
    public void onBindViewHolder(SecondaryAdptr holder, int position) {
        holder.textView.setText(packagesLists.get(position).getAppName());
        holder.imageView.setImageResource(packagesLists.get(position).getAppLogoImg());
    }

    @Override
    public int getItemCount() {
        return packagesLists.size();
    }
}
