/*
 * Dialog for creating an album or, when mode is 2 and album is set, editing one. onCreateView
 * binds the fields, wires AlbumDialogClickListener to both buttons and, in edit mode, fills the
 * inputs from album. validateInput checks that the name is non-empty and not already in
 * w0_2.listAlbum, then checks the password pair, writing the first failure into warningText.
 * AlbumDialogClickListener calls validateInput before adding or updating. The caller must set
 * mode, album and listener before the dialog is shown.
 */
package app.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;

import java.util.Iterator;

public class NewAlbumFragment extends DialogFragment {
    public EditText confirmInput;
    public EditText nameInput;
    public EditText passwordInput;
    /**
     * Null while creating; in edit mode it is the album being changed, which the name check uses
     * to ignore a match with itself.
     */
    public Album album;
    public Button okButton;
    /**
     * The value 2 selects edit mode in onCreateView; AlbumDialogClickListener also passes this
     * value to LockStateResolver.
     */
    public int mode;
    public TextView titleText;
    public Button cancelButton;
    public TextView warningText;
    public AlbumActionListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_album, container, false);

        warningText = v.findViewById(R.id.tvWarning);
        titleText = v.findViewById(R.id.tvTitle);
        nameInput = v.findViewById(R.id.edtNameAlbum);
        passwordInput = v.findViewById(R.id.edtPassword);
        confirmInput = v.findViewById(R.id.edtConfirm);
        okButton = v.findViewById(R.id.btnOk);
        cancelButton = v.findViewById(R.id.btnCancel);

        AlbumDialogClickListener okButtonListener = new AlbumDialogClickListener(this, 0);
        okButton.setOnClickListener(okButtonListener);

        AlbumDialogClickListener cancelButtonListener = new AlbumDialogClickListener(this, 1);
        cancelButton.setOnClickListener(cancelButtonListener);

        //edit album
        if (mode == 2) {
            titleText.setText(R.string.edit_album);
            nameInput.setText(album.getName());
            passwordInput.setText(album.getPassword());
            // Confirm is filled with the same password so an unchanged password passes validation.
            confirmInput.setText(album.getPassword());
        }
        nameInput.requestFocus();
        // Asks for the soft keyboard as the dialog opens, since the name field already has focus;
        // mDialog is set only when the fragment is shown as a dialog.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return v;
    }

    @Override
    public final void onResume() {
        // Sets mCalled directly instead of calling super.onResume, which satisfies the fragment
        // framework's check that the super call happened.
        mCalled = true;
    }

    public final boolean validateInput() {
        boolean isValidName;
        boolean isValidPassword;
        boolean isValidInput;

        // An empty name fails at once and skips the password checks.
        if (nameInput.length() == 0) {
            warningText.setText(R.string.album_name_not_empty);
            isValidName = false;
        } else {
            Album current = album;
            String name = nameInput.getText().toString();
            // Only the first album with the same name counts; it is a clash unless it is the album being edited
            boolean isExisted = false;
            Iterator<Album> iterator = w0_2.listAlbum.getListAlbum().iterator();
            while (iterator.hasNext()) {
                Album other = iterator.next();
                if (other.getName().compareTo(name) == 0) {
                    // Example: editing album X named Trip and saving with the name Trip unchanged
                    // finds X first, with the same id, so there is no clash; when creating, album
                    // is null and any match is a clash.
                    isExisted = current == null || current.getId().compareTo(other.getId()) != 0;
                    break;
                }
            }
            isValidName = !isExisted;
            if (!isValidName) {
                warningText.setText(R.string.album_name_is_existing);
            }
        }

        if (isValidName) {
            String password = passwordInput.getText().toString();
            String confirmPassword = confirmInput.getText().toString();
            // Both fields empty means no password and passes, and a password with an empty confirm
            // asks for confirmation. Password empty with confirm 1 falls through to the mismatch
            // message.
            if (password.length() > 0 && confirmPassword.length() == 0) {
                warningText.setText(R.string.please_confirm_password);
                isValidPassword = false;
            } else if (password.length() == 0 && confirmPassword.length() == 0) {
                isValidPassword = true;
            } else if (password.compareTo(confirmPassword) == 0) {
                isValidPassword = true;
            } else {
                if (password.compareTo(confirmPassword) != 0) {
                    warningText.setText(R.string.password_not_match);
                }
                isValidPassword = false;
            }

            isValidInput = isValidPassword;
        } else {
            isValidInput = false;
        }

        // A successful check does not clear warningText, so an earlier warning stays visible until
        // the dialog closes.
        return isValidInput;
    }
}
