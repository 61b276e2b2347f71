/*
 * Lists .mp4 files from the WhatsApp/Media/.Statuses folder on external storage, newest first, in
 * a two-column grid. All the work runs once in onCreateView: it binds views, sets the layout,
 * scans through getVideo, attaches a VideoAdapter and shows the no-data text when the adapter is
 * empty. Because the scan runs only when the view is created, later files appear only after the
 * view is recreated. A tap opens ImageDetailsActivity with the tapped position and the path list.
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
import com.cyviro.whatsappstatusdownload.adapter.VideoAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGESPOSTION;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.POSITION;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.recyclerViewImageVideo)
    RecyclerView recyclerViewImageVideo;
    @BindView(R.id.textViewNoDataFound)
    AppCompatTextView textViewNoDataFound;

    /**
     * getVideo clears and refills this list and returns it, so a tap sends this same list, in the
     * grid's order.
     */
    private List<String> video = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this, root);


        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewImageVideo.setLayoutManager(layoutManager);

        VideoAdapter adapter = new VideoAdapter(getVideo(), new VideoAdapter.ImageAdapterInterface() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(getActivity(), ImageDetailsActivity.class);
                intent.putExtra(POSITION, position);
                intent.putExtra(IMAGESPOSTION, 1);
                // The cast holds because video is created as an ArrayList.
                intent.putStringArrayListExtra(IMAGES, (ArrayList<String>) video);
                startActivity(intent);
            }

        });
        recyclerViewImageVideo.setAdapter(adapter);


        // A missing folder gives the cleared list and an empty folder gives no paths, so both show
        // the no-data text.
        if (adapter.getItemCount() == 0) {
            textViewNoDataFound.setVisibility(View.VISIBLE);
        } else {
            textViewNoDataFound.setVisibility(View.GONE);
        }

        return root;
    }

    private List<String> getVideo() {
        video.clear();
        final String status = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
        File whatStatusFiles = new File(status);

        File[] files = whatStatusFiles.listFiles();
        // the statuses folder may be missing or unreadable
        if (files == null) {
            return video;
        }

        // newest first
        Arrays.sort(files, (o1, o2) -> {
            // Example: files modified at 500 and at 200 compare as -1, so the 500 file sorts
            // first. Equal times keep their relative order, since Arrays.sort on objects is
            // stable.
            if (o1.lastModified() > o2.lastModified()) {
                return -1;
            } else if (o1.lastModified() < o2.lastModified()) {
                return +1;
            } else {
                return 0;

            }
        });

        for (final File file : files) {

            // Sorting comes before this filter, so the kept .mp4 paths stay newest first. The
            // substring test also matches names like a.mp4.tmp.
            if (file.getName().contains(".mp4")) {
                video.add(file.getAbsolutePath());

            }
        }

        return video;
    }


}
