// Stand-in for Play services ads' remote app-open ad: E2 shows it over the wrapped activity.
package remote;

import android.os.RemoteException;

import wrap.RemoteWrapper;

public interface AppOpenAdRemote {

    void E2(RemoteWrapper activity, ShowCallbackHolder callbacks) throws RemoteException;
}
