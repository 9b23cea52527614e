// Stand-in for androidx.fragment.app.DialogFragment: a fragment whose view is shown in a real android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    /** Made when the view is made, shown while the fragment is started. */
    public Dialog mDialog;
    public boolean mCancelable = true;
    /** mStyle: 0, a normal dialog with a title. */
    public int mStyle;
    public int mTheme;
    public boolean mDismissed;

    public DialogFragment() {
        super();
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        final BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        // As in androidx, the commit runs on the main looper after the caller returns, so what the
        // caller sets right after show() is there when the fragment makes its view.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                transaction.commitInternal(false);
            }
        });
    }

    /** Closes the dialog and removes the fragment. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored, whereas in androidx allowStateLoss chooses between commit and
        // commitAllowingStateLoss.
        dismiss();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        if (mFragmentManager != null && !mRemoving) {
            BackStackRecord transaction = new BackStackRecord(mFragmentManager);
            transaction.remove(this);
            // This always allows state loss, whereas the androidx dismiss() uses commit() and only
            // dismissAllowingStateLoss allows loss.
            transaction.commitInternal(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mDismissed) {
            dismiss();
        }
    }

    @Override
    LayoutInflater performGetLayoutInflater() {
        // Builds a plain Dialog directly, with no onCreateDialog hook and no use of mStyle;
        // androidx calls onCreateDialog and then setupDialog with the style.
        Dialog dialog = new Dialog(requireContext(), mTheme);
        dialog.setCancelable(mCancelable);
        dialog.setOnDismissListener(this);
        mDialog = dialog;
        return LayoutInflater.from(dialog.getContext());
    }

    @Override
    void performCreateView(ViewGroup container) {
        super.performCreateView(null);
        if (mView != null && mDialog != null) {
            mDialog.setContentView(mView);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        if (mDialog != null && !mDismissed) {
            mDialog.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        Dialog dialog = mDialog;
        super.performDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            mDismissed = true;
        }
        mDialog = null;
    }
}
