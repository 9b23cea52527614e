/*
 * Dialog that asks for a locked album's password. onCreateView binds the password field and the
 * cancel button. It attaches a PasswordTextWatcher and a PasswordEnterKeyListener to the field and
 * a FragmentClickListener to cancel, then opens the soft keyboard. album must be set before the
 * user types, because the key listener reads it then.
 */
package app.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;

import callbacks.FragmentClickListener;

public final class UnlockAlbumFragment extends DialogFragment {
    public Button cancelButton;
    public TextInputEditText passwordInput;
    public AlbumOpenMode mode;
    public Album album;
    public AlbumClickListener albumListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_unlock_album, container, false);

        passwordInput = v.findViewById(R.id.edtConfirmPw);
        cancelButton = v.findViewById(R.id.btnCancel);

        // Both listeners receive this fragment and read album and passwordInput from it when they
        // fire.
        passwordInput.addTextChangedListener(new PasswordTextWatcher(2, this));
        passwordInput.setOnKeyListener(new PasswordEnterKeyListener(this));

        cancelButton.setOnClickListener(new FragmentClickListener(7, this));
        // mDialog exists here only when the fragment is shown as a dialog.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return v;
    }
}
