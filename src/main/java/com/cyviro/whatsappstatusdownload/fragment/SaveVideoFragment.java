/*
 * Shows the .mp4 files in a folder on external storage named by the app_name string, as a
 * two-column grid. onCreateView inflates and binds the views and sets the grid layout. onResume
 * then rescans the folder, attaches a new adapter over the path list, and shows the no-data text
 * when that adapter is empty. A tap opens ImageDetailsDetleteActivity with the tapped position and
 * the same path list. The images list and the file field are reused across scans.
 */
package com.cyviro.whatsappstatusdownload.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.activity.ImageDetailsDetleteActivity;
import com.cyviro.whatsappstatusdownload.adapter.ImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGESPOSTION;
import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.POSITION;

public class SaveVideoFragment extends Fragment {

    /**
     * Set only when storage is mounted. When it is not, it keeps the folder from an earlier scan,
     * or stays null on the first scan, which then lists nothing.
     */
    File file;
    @BindView(R.id.recyclerViewImageVideo)
    RecyclerView recyclerViewImageVideo;
    @BindView(R.id.textViewNoDataFound)
    AppCompatTextView textViewNoDataFound;

    private List<String> images = new ArrayList<>();
    private File[] listFile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this, root);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewImageVideo.setLayoutManager(layoutManager);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is rebuilt on every resume, so files added or removed while the fragment was
        // in the background show up when it returns.
        ImageAdapter imageAdapter = new ImageAdapter(getImages(), new ImageAdapter.ImageAdapterInterface() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ImageDetailsDetleteActivity.class);
                intent.putExtra(POSITION, position);
                intent.putExtra(IMAGESPOSTION, 1);
                // The cast holds because images is created as an ArrayList, and getImages returns
                // that same object, so the extra carries the grid's own list.
                intent.putStringArrayListExtra(IMAGES, (ArrayList<String>) images);
                startActivity(intent);
            }

        });
        recyclerViewImageVideo.setAdapter(imageAdapter);

        if (imageAdapter.getItemCount() == 0) {
            textViewNoDataFound.setVisibility(View.VISIBLE);
        } else {
            textViewNoDataFound.setVisibility(View.GONE);
        }
    }

    private List<String> getImages() {
        images.clear();
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            file = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
            // mkdirs also creates missing parent folders. Its result is ignored because the
            // isDirectory check below covers a failed create.
            file.mkdirs();
        }
        if (file != null && file.isDirectory()) {
            listFile = file.listFiles();
            // listFiles returns null when the folder cannot be read.
            if (listFile == null) {
                listFile = new File[0];
            }

            // listFiles promises no order, so the grid order can differ between scans. The match
            // is a substring test, so a name like clip.mp4.part is listed too.
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].getName().contains(".mp4")) {
                    images.add(listFile[i].getAbsolutePath());
                }
            }
        }
        return images;
    }

}
