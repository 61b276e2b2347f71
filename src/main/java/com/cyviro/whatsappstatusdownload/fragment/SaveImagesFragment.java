/*
 * Lists the jpg files in the app's saved folder in a two-column grid and opens the delete-capable
 * details screen at the tapped item. onCreateView only binds the views and sets the layout.
 * onResume clears the list, rereads the folder and installs a new adapter, so changes made on the
 * details screen show after returning. Files are kept in listing order, with no sorting.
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

public class SaveImagesFragment extends Fragment {

    @BindView(R.id.recyclerViewImageVideo)
    RecyclerView recyclerViewImageVideo;
    @BindView(R.id.textViewNoDataFound)
    AppCompatTextView textViewNoDataFound;
    /**
     * Assigned only when storage is mounted; it stays null until the first mounted check succeeds.
     */
    File file;
    private File[] listFile;
    /**
     * Shared by getImages, the adapter and the click intent; onResume clears it before each
     * reload.
     */
    private List<String> images = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The grid is not filled here; the adapter is built in onResume, which runs after this.
        View rootView = inflater.inflate(R.layout.list_fragment, container, false);
        ButterKnife.bind(this, rootView);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewImageVideo.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getImages appends without clearing, so this clear keeps each resume from doubling the
        // list.
        images.clear();
        // A fresh adapter on every resume reflects files added or deleted since the last visit.
        ImageAdapter imageAdapter = new ImageAdapter(getImages(), new ImageAdapter.ImageAdapterInterface() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), ImageDetailsDetleteActivity.class);
                intent.putExtra(POSITION, position);
                intent.putExtra(IMAGESPOSTION, 0);
                // images is an ArrayList, so the cast holds; the details screen gets the grid's
                // order and the tapped index as POSITION.
                intent.putStringArrayListExtra(IMAGES, (ArrayList<String>) images);
                startActivity(intent);
            }
        });
        recyclerViewImageVideo.setAdapter(imageAdapter);
        // An unmounted card, an unreadable folder or no jpg names all end with the no-data text
        // shown.
        if (imageAdapter.getItemCount() == 0) {
            textViewNoDataFound.setVisibility(View.VISIBLE);
        } else {
            textViewNoDataFound.setVisibility(View.GONE);
        }
    }

    /**
     * Get saved images
     *
     * @return paths of the saved jpg images
     */
    private List<String> getImages() {
        // Without mounted storage, only a toast is shown and file keeps any earlier value,
        // possibly null.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            // The folder is named by the app_name string resource under the storage root. mkdirs
            // creates it if absent, and its result is ignored.
            file = new File(Environment.getExternalStorageDirectory()
                    + File.separator
                    + getResources().getString(R.string.app_name));
            file.mkdirs();
        }
        // isDirectory skips the listing when mkdirs failed or a plain file has the folder's name.
        if (file != null && file.isDirectory()) {
            listFile = file.listFiles();
            // listFiles returns null when the folder cannot be read.
            if (listFile == null) {
                listFile = new File[0];
            }

            for (int i = 0; i < listFile.length; i++) {
                // A substring match, so any name containing ".jpg" is kept and uppercase ".JPG" is
                // not.
                if (listFile[i].getName().contains(".jpg")) {
                    images.add(listFile[i].getAbsolutePath());
                }
            }
        }
        return images;
    }
}
