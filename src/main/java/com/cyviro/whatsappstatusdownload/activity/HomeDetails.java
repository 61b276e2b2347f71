package com.cyviro.whatsappstatusdownload.activity;

import java.util.Collections;
import java.util.List;

import static com.cyviro.whatsappstatusdownload.utils.ConstantApp.IMAGES;

/**
 * Shows the one status tapped on the home strip, with the status viewer's Save.
 */
public class HomeDetails extends ImageDetailsActivity {

    @Override
    protected List<String> getImages() {
        return Collections.singletonList(getIntent().getStringExtra(IMAGES));
    }

    @Override
    protected int getImageVideoPosition() {
        return getIntent().getStringExtra(IMAGES).contains(".mp4") ? 1 : 0;
    }
}
