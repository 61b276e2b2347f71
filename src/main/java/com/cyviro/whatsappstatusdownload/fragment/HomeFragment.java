/*
 * Builds the home screen: a horizontal strip of every file in the hidden status folder, newest
 * first, plus two round thumbnails, one showing the newest status and one showing the first entry
 * of the app's own saved folder. onCreateView binds the views first, because both thumbnail loads
 * write into bound views. The recent and saved screens open from either a button or a thumbnail.
 * When the interstitial ad created in onResume has finished loading, the ad is shown first and the
 * screen opens once the ad closes.
 */
package com.cyviro.whatsappstatusdownload.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyviro.App;
import com.cyviro.whatsappstatusdownload.R;
import com.cyviro.whatsappstatusdownload.activity.HomeDetails;
import com.cyviro.whatsappstatusdownload.activity.RecentActivity;
import com.cyviro.whatsappstatusdownload.activity.SaveActivity;
import com.cyviro.whatsappstatusdownload.adapter.HomeAdapter;
import com.cyviro.whatsappstatusdownload.base.BaseFragment;
import com.cyviro.whatsappstatusdownload.utils.CircularImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;

/**
 * HomeFragment for download all recent images, videos
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView; they stay null until then.
     */
    @BindView(R.id.recyclerViewImageVideo)
    RecyclerView recyclerViewImageVideo;
    @BindView(R.id.imageViewRecentView)
    CircularImageView imageViewRecentView;
    @BindView(R.id.buttonRecent)
    AppCompatButton buttonRecent;
    @BindView(R.id.imageViewSaveView)
    CircularImageView imageViewSaveView;
    @BindView(R.id.buttonSave)
    AppCompatButton buttonSave;
    /**
     * Saved-images folder; it is assigned only when external storage is mounted, so it stays null
     * if the first getImages call finds no storage.
     */
    File file;
    /**
     * Latest listing of the saved folder; it can be null when the folder cannot be read.
     */
    private File[] listFile;
    /**
     * The one list getImagesVideo clears and refills and then returns, so the adapter receives
     * this same instance.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Replaced with a fresh ad on every onResume; until that ad finishes loading, isLoaded is
     * false and clicks open their screen directly.
     */
    private InterstitialAd mInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding must happen before getImagesVideo and getImages, since both load thumbnails into
        // bound image views.
        View rootView = inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this, rootView);
        getImagesVideo();
        getImages();
        // setUpRecycerView calls getImagesVideo a second time; because the list is cleared first,
        // the adapter gets each path once, not twice.
        setUpRecycerView();
        return rootView;
    }

    /**
     * Setup recycler view
     */
    private void setUpRecycerView() {
        // Horizontal list, so the newest-first order from getImagesVideo reads left to right.
        recyclerViewImageVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImageVideo.setAdapter(new HomeAdapter(getImagesVideo(), new HomeAdapter.HomeAdapterInterface() {
            @Override
            public void onItemClick(String path) {
                // Sends only the clicked file's absolute path to the details screen, under the
                // IMAGES key.
                Intent intent = new Intent(getActivity(), HomeDetails.class);
                intent.putExtra(IMAGES, path);
                startActivity(intent);
            }
        }));
    }

    /**
     * click events
     *
     * @param view
     */
    @OnClick({R.id.buttonRecent, R.id.buttonSave, R.id.imageViewRecentView, R.id.imageViewSaveView})
    @Override
    public void onClick(View view) {
        // Four click targets map to two destinations: buttonRecent and imageViewRecentView open
        // RecentActivity, and buttonSave and imageViewSaveView open SaveActivity.
        switch (view.getId()) {
            case R.id.buttonRecent:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    OpenNextActivity(RecentActivity.class);
                }
                // The listener is replaced on every click, so only the last clicked destination
                // opens when the ad closes. A load that fails opens nothing: the activity opened
                // at the click.
                mInterstitialAd.setAdListener(new AdListener() {
                    // Only forwards to the base listener; the screen was already opened directly
                    // when the ad wasn't loaded.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {

                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {

                        super.onAdLeftApplication();
                    }

                    // Reached only after a shown ad is dismissed; this is the path to
                    // RecentActivity when the ad was loaded at the click.
                    @Override
                    public void onAdClosed() {

                        OpenNextActivity(RecentActivity.class);
                    }


                });
                break;
            // Same ad-or-direct pattern as buttonRecent, with SaveActivity as the destination both
            // directly and on ad close.
            case R.id.buttonSave:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    OpenNextActivity(SaveActivity.class);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {

                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {

                        super.onAdLeftApplication();
                    }

                    // Opens SaveActivity once the shown ad is dismissed.
                    @Override
                    public void onAdClosed() {

                        OpenNextActivity(SaveActivity.class);
                    }


                });
                break;
            // The thumbnail behaves exactly like buttonRecent.
            case R.id.imageViewRecentView:

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    OpenNextActivity(RecentActivity.class);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {

                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {

                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdClosed() {

                        OpenNextActivity(RecentActivity.class);
                    }


                });
                break;
            // The thumbnail behaves exactly like buttonSave.
            case R.id.imageViewSaveView:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    OpenNextActivity(SaveActivity.class);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {

                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {

                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLeftApplication() {

                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdClosed() {

                        OpenNextActivity(SaveActivity.class);
                    }


                });
                break;
        }
    }

    /**
     * Get images video
     *
     * @return
     */
    private List<String> getImagesVideo() {
        // Clearing first makes repeated calls rebuild the list instead of appending duplicates.
        images.clear();
        // Hidden status folder under the external storage root; the leading dot in its name marks
        // it hidden.
        String targetPath = Environment.getExternalStorageDirectory().toString()
                + "/WhatsApp/Media/.Statuses";
        File targetDirector = new File(targetPath);


        // listFiles gives null when the folder is missing or unreadable; an empty array lets the
        // sort, thumbnail and loop run with zero items.
        File[] filesDir = targetDirector.listFiles();
        if (filesDir == null) {
            filesDir = new File[0];
        }
        // Newest first by modification time. For files modified at 200 and 100, the comparator
        // returns -1, so the 200 file comes first. Comparing with if avoids casting a long
        // difference to int, which could overflow.
        Arrays.sort(filesDir, (o1, o2) -> {
            if (o1.lastModified() > o2.lastModified()) {
                return -1;
            } else if (o1.lastModified() < o2.lastModified()) {
                return 1;
            } else {
                return 0;
            }
        });

        // The thumbnail shows the newest status file, or the placeholder drawable when the folder
        // is empty.
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.no_image))
                .load(filesDir.length == 0 ? R.drawable.no_image : filesDir[0].getAbsoluteFile())
                .into(imageViewRecentView);

        // Every file is added with no extension filter, so images and videos both appear in the
        // strip.
        for (File file2 : filesDir) {
            images.add(file2.getAbsolutePath());
        }
        return images;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new ad is requested on each resume with the application context. Loading is
        // asynchronous, so isLoaded turns true only after the request completes.
        mInterstitialAd = new InterstitialAd(App.getContext());
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    private void getImages() {
        // When storage is not mounted, only a toast is shown and file keeps any earlier value.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getActivity(), "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            // The folder sits under the storage root and is named by the app_name string resource.
            // mkdirs creates it when absent, and its boolean result is ignored.
            file = new File(Environment.getExternalStorageDirectory()
                    + File.separator
                    + getResources().getString(R.string.app_name));
            file.mkdirs();
        }
        // isDirectory covers a failed mkdirs or a plain file with the same name; in those cases
        // the saved thumbnail is left unchanged.
        if (file != null && file.isDirectory()) {
            listFile = file.listFiles();

            // listFiles order is not sorted here, so the first entry is whatever the listing
            // returns first. A null or empty listing shows the placeholder.
            Glide.with(this)
                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.no_image))
                    .load(listFile == null || listFile.length == 0 ? R.drawable.no_image : listFile[0].getAbsoluteFile())
                    .into(imageViewSaveView);
        }
    }
}
