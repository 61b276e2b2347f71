/*
 * Shows video files, given as paths, as rounded thumbnails in a RecyclerView, and reports taps by
 * position. onCreateViewHolder inflates video_raw and ButterKnife binds its single view.
 * onBindViewHolder converts the path at that position to a file Uri and has Glide load it with a
 * placeholder and a tenth-size preview. The callback receives only the index into the caller's
 * list.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyviro.whatsappstatusdownload.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * This is VideoAdapter's own nested ImageAdapterInterface, a separate type from the one in
     * ImageAdapter.
     */
    public ImageAdapterInterface imageAdapterInterface;
    /**
     * Shared by reference with the caller; a null list yields no rows.
     */
    private List<String> stringList;

    public VideoAdapter(List<String> stringList, ImageAdapterInterface imageAdapterInterface) {
        this.stringList = stringList;
        this.imageAdapterInterface = imageAdapterInterface;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // String.valueOf turns a null entry into the path "null" rather than throwing.
        Uri myUri = Uri.fromFile(new File(String.valueOf(stringList.get(position))));

        Glide.with(holder.itemView.getContext()).load(myUri).apply(new RequestOptions()
                .placeholder(R.drawable.no_image)).thumbnail(.1f)
                .into(holder.ivMeme);

        // Captures the bind-time position, not the path.
        holder.itemView.setOnClickListener(v -> imageAdapterInterface.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return stringList == null ? 0 : stringList.size();
    }

    public interface ImageAdapterInterface {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivMeme)
        RoundedImageView ivMeme;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
