/*
 * Lists status images in a two-column grid and opens the image details screen at the tapped item.
 * getImages reads the hidden status folder, sorts it newest first and keeps names containing
 * ".jpg". The adapter and the click intent share the same list, so the details screen sees the
 * grid's order. The list is built once in onCreateView, so it shows the folder as it was when the
 * view was created.
 */
package com.cyviro.whatsappstatusdownload.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.activity.ImageDetailsActivity;
import com.cyviro.whatsappstatusdownload.adapter.ImageAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGESPOSTION;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.POSITION;

public class ImagesFragment extends BaseFragment {

    @BindView(R.id.recyclerViewImageVideo)
    RecyclerView recyclerViewImageVideo;
    @BindView(R.id.textViewNoDataFound)
    AppCompatTextView textViewNoDataFound;

    /**
     * The same instance is returned by getImages, given to the adapter and sent in the click
     * intent.
     */
    private List<String> images = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this, rootView);

        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewImageVideo.setLayoutManager(layoutManager);
        ImageAdapter imageAdapter = new ImageAdapter(getImages(), new ImageAdapter.ImageAdapterInterface() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ImageDetailsActivity.class);
                intent.putExtra(POSITION, position);
                // IMAGESPOSTION 0 goes with this list of images.
                intent.putExtra(IMAGESPOSTION, 0);
                // images is the same ArrayList the adapter was built from, so the cast holds and
                // the detail screen gets the same order as the grid. The clicked index is sent as
                // POSITION.
                intent.putStringArrayListExtra(IMAGES, (ArrayList<String>) images);
                startActivity(intent);
            }
        });
        recyclerViewImageVideo.setAdapter(imageAdapter);

        // An empty folder, or one with no matching names, shows the no-data text instead of an
        // empty grid.
        if (imageAdapter.getItemCount() == 0) {
            textViewNoDataFound.setVisibility(View.VISIBLE);
        } else {
            textViewNoDataFound.setVisibility(View.GONE);
        }

        return rootView;
    }


    private List<String> getImages() {
        // Cleared so that the list holds only this listing.
        images.clear();
        String targetPath = Environment.getExternalStorageDirectory().toString()
                + "/WhatsApp/Media/.Statuses";
        File targetDirector = new File(targetPath);


        // A null listing, from a missing or unreadable folder, becomes an empty array so the grid
        // shows the no-data text.
        File[] files = targetDirector.listFiles();
        if (files == null) {
            files = new File[0];
        }
        // Newest modification time first; comparing with if keeps long times from overflowing an
        // int subtraction.
        Arrays.sort(files, (fileInfo1, fileInfo2) -> {
            if (fileInfo1.lastModified() > fileInfo2.lastModified()) {
                return -1;
            } else if (fileInfo1.lastModified() < fileInfo2.lastModified()) {
                return 1;
            } else {
                return 0;
            }
        });
        for (File file2 : files) {
            // The test is a substring match: "a.jpg" and "a.jpg.x" pass, while "a.JPG" and "a.mp4"
            // do not.
            if (file2.getName().contains(".jpg")) {
                images.add(file2.getAbsolutePath());
            }
        }
        return images;
    }
}
