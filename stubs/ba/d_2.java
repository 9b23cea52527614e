// Stand-in for Play Core's review client: a (the review service connection) exists only when the Play Store is installed.
package ba;

import android.content.Context;
import android.content.pm.PackageManager;

import n9.f_2;

import z9.i_2;

public final class d_2 {
    public static final f_2 c = new f_2("ReviewService");

    public final i_2 a;
    public final String b;

    public d_2(Context context) {
        this.b = context.getPackageName();
        i_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new i_2(context);
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.a = connection;
    }
}
