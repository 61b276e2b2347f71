/*
 * Shows one image or video inside a details pager page. newInstance packs the file path, an index
 * and an image/video flag into the arguments. initView reads them back, loads the path with Glide
 * and, when the flag is 1, shows a play button that hands the path to an external video player.
 */
package com.cyviro.whatsappstatusdownload.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyviro.whatsappstatusdownload.R;
import com.bumptech.glide.Glide;

public class ImageDetailsFragment extends Fragment {
    /**
     * Argument key for the index passed to newInstance.
     */
    public static final String INDEX = "index";
    /**
     * Static, so every instance shares it; it holds the index of whichever instance most recently
     * ran initView.
     */
    public static int position;

    public static ImageDetailsFragment newInstance(String path, int id, int imagevideoPosition) {
        final ImageDetailsFragment fragment = new ImageDetailsFragment();
        final Bundle args = new Bundle();
        // The path is stored under the "image_position" key, which initView reads back as the URL.
        args.putString("image_position", path);
        args.putInt(INDEX, id);
        // A value of 1 marks a video; other values leave the play button at its layout visibility.
        args.putInt("imagevideoPosition", imagevideoPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.item, container, false);

        initView(root);
        return root;
    }

    private void initView(final View root) {
        String url = getArguments().getString("image_position");
        int imagevideoPosition = getArguments().getInt("imagevideoPosition");
        // Overwrites the shared static position with this page's index each time a view is
        // created.
        position = getArguments().getInt(INDEX);
        AppCompatImageView imageViewDisplay = root.findViewById(R.id.imageViewDisplay);

        Glide.with(getActivity()).load(url).into(imageViewDisplay);
        AppCompatImageView imageViewPlayButton = root.findViewById(R.id.imageViewPlayButton);
        // Only the value 1 makes the button visible; nothing here hides it for other values.
        if (imagevideoPosition == 1) {
            imageViewPlayButton.setVisibility(View.VISIBLE);
        }

        // The listener is set even when the button is not made visible.
        imageViewPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // setDataAndType replaces the data given to the constructor with the same URI and
                // adds an MP4 type, which the external player uses to pick a handler.
                intent.setDataAndType(Uri.parse(url), "video/mp4");
                startActivity(intent);
            }
        });
    }

}
