/*
 * Lists status files, given by path, as circular thumbnails and passes the tapped path to a
 * callback. Each row is inflated from home_view and its views are bound by ButterKnife.
 * onBindViewHolder then decides whether to show the play overlay, loads the file through Glide and
 * sets a click listener. The path list is public, and the adapter reads it again on every bind and
 * count.
 */
package com.cyviro.whatsappstatusdownload.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.utils.CircularImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * Each entry is a filesystem path; a path containing ".mp4" gets the play overlay.
     */
    public List<String> stringList;
    private HomeAdapterInterface homeAdapterInterface;

    public HomeAdapter(List<String> stringList, HomeAdapterInterface homeAdapterInterface) {
        this.stringList = stringList;
        this.homeAdapterInterface = homeAdapterInterface;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // This is a substring check, not a suffix check: "clip.mp4" and "a.mp4.jpg" both show the
        // play icon, but "clip.MP4" does not.
        if (stringList.get(position).contains(".mp4")) {
            holder.imageViewPlayButton.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewPlayButton.setVisibility(View.GONE);
        }

        // Builds a file Uri from the path so Glide reads the local file; String.valueOf turns a
        // null entry into the text "null" instead of throwing.
        Uri myUri = Uri.fromFile(new File(String.valueOf(stringList.get(position))));

        // The no_image placeholder shows until loading finishes, and thumbnail(.1f) first shows a
        // copy at a tenth of the target size.
        Glide.with(holder.itemView.getContext()).load(myUri).apply(new RequestOptions()
                .placeholder(R.drawable.no_image)).thumbnail(.1f)

                .into(holder.imageViewStatus);

        // The path is read from stringList when the row is clicked, using the position captured at
        // bind time.
        holder.itemView.setOnClickListener(v -> homeAdapterInterface.onItemClick(stringList.get(position)));

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of a NullPointerException.
        return stringList == null ? 0 : stringList.size();
    }

    public interface HomeAdapterInterface {
        void onItemClick(String path);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageViewStatus)
        CircularImageView imageViewStatus;
        @BindView(R.id.imageViewPlayButton)
        AppCompatImageView imageViewPlayButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
