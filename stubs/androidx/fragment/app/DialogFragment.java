// Stand-in for androidx.fragment.app.DialogFragment: a fragment whose view is shown in a real android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    /** mDialog: made when the view is made, shown while the fragment is started. */
    public Dialog K0;
    /** mCancelable. */
    public boolean F0 = true;
    /** mStyle: 0, a normal dialog with a title. */
    public int mStyle;
    public int mTheme;
    public boolean mDismissed;

    public DialogFragment() {
        super();
    }

    /** show. */
    public void f0(v0_2 manager, String tag) {
        show(manager, tag);
    }

    public void show(v0_2 manager, String tag) {
        mDismissed = false;
        final a_2 transaction = new a_2(manager);
        transaction.c(0, this, tag, 1);
        // As in androidx, the commit runs on the main looper after the caller returns, so what the
        // caller sets right after show() is there when the fragment makes its view.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                transaction.e(false);
            }
        });
    }

    /** dismissInternal: closes the dialog and removes the fragment. */
    public void b0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (K0 != null) {
            K0.setOnDismissListener(null);
            K0.dismiss();
        }
        if (mFragmentManager != null && !mRemoving) {
            a_2 transaction = new a_2(mFragmentManager);
            transaction.remove(this);
            transaction.e(true);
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
        Dialog dialog = new Dialog(requireContext(), mTheme);
        dialog.setCancelable(F0);
        dialog.setOnDismissListener(this);
        K0 = dialog;
        return LayoutInflater.from(dialog.getContext());
    }

    @Override
    void performCreateView(ViewGroup container) {
        super.performCreateView(null);
        if (mView != null && K0 != null) {
            K0.setContentView(mView);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        if (K0 != null && !mDismissed) {
            K0.show();
        }
    }

    @Override
    void performStop() {
        super.performStop();
        if (K0 != null) {
            K0.hide();
        }
    }

    @Override
    void performDestroyView() {
        Dialog dialog = K0;
        super.performDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            mDismissed = true;
        }
        K0 = null;
    }
}
