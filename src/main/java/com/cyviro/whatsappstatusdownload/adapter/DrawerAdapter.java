/*
 * Shows drawer entries as rows of an icon and a label in a RecyclerView, and reports taps by list
 * position. onCreateViewHolder inflates drawer_raw, and the holder constructor binds its two views
 * through ButterKnife. onBindViewHolder fills those views from the DrawerModel at that position
 * and hands clicks to the DrawerAdapterInterface given at construction.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.model.DrawerModel;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHoler> {

    /**
     * The list is kept by reference, so later changes to it show after a notify call; a null list
     * shows zero rows.
     */
    private List<DrawerModel> drawerModelList;
    public DrawerAdapterInterface drawerAdapterInterface;

    public DrawerAdapter(List<DrawerModel> feeds, DrawerAdapterInterface drawerAdapterInterface) {
        this.drawerModelList = feeds;
        this.drawerAdapterInterface = drawerAdapterInterface;
    }

    @Override
    @NonNull
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHoler(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holder, int position) {
        holder.imageViewHome.setImageResource(drawerModelList.get(position).image);
        holder.textViewHome.setText(drawerModelList.get(position).name);

        // The lambda captures the position at bind time, so the callback gets the index the row
        // had when it was last bound.
        holder.itemView.setOnClickListener(v -> drawerAdapterInterface.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // The null check lets an adapter built without a list render empty instead of throwing.
        return drawerModelList != null ? drawerModelList.size() : 0;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the two annotated fields from itemView through
     * the matching ViewBinding class.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewHome)
        AppCompatImageView imageViewHome;
        @BindView(R.id.textViewHome)
        AppCompatTextView textViewHome;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The index passed to onItemClick refers to the list given to the constructor.
     */
    public interface DrawerAdapterInterface {
        void onItemClick(int position);
    }
}
