/*
 * Click handler for the gallery screen's buttons: depending on its action it either goes back or
 * hands the current selection to the caller as the activity result and closes.
 */
package gallery.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorveno.multiple_media_picker.Gallery;
import com.lorveno.multiple_media_picker.OpenGallery;

public final class GalleryClickListener implements View.OnClickListener {
    public final int action;
    public final Gallery gallery;

    /**
     * The action is fixed at construction, so each button needs its own listener instance.
     */
    public GalleryClickListener(Gallery gallery2, int action2) {
        this.action = action2;
        this.gallery = gallery2;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 behaves like Back. Any other action returns OpenGallery.selectedItems under "result" with
        // RESULT_OK, set before finish so it is delivered.
        switch (this.action) {
            case 0:
                this.gallery.onBackPressed();
                return;
            default:
                Intent intent = new Intent();
                // The list read is the static shared selection, as it stands at the moment of the
                // click.
                intent.putStringArrayListExtra("result", OpenGallery.selectedItems);
                this.gallery.setResult(Activity.RESULT_OK, intent);
                this.gallery.finish();
                return;
        }
    }
}
