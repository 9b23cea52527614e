/*
 * Click handler for OpenGallery buttons: action 0 finishes the activity directly, while any other
 * action goes through onBackPressed, so the activity's back handling runs first.
 */
package gallery.ui;

import android.view.View;

import com.lorveno.multiple_media_picker.OpenGallery;

public final class OpenGalleryClickListener implements View.OnClickListener {
    public final OpenGallery activity;
    public final int action;

    public OpenGalleryClickListener(OpenGallery openGallery, int action) {
        this.action = action;
        this.activity = openGallery;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
