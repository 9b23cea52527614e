// Stand-in for Play services ads' remote ad manager interface: takes a load listener and a request, answers with response info.
package remote;

import android.os.RemoteException;

import adclient.AdResponse;

import com.google.android.gms.internal.ads.oc_2;

public interface AdBridge {

    void setLoadCallback(oc_2 callback) throws RemoteException;

    void loadRequest(RequestParcel request) throws RemoteException;

    AdResponse getResponse() throws RemoteException;
}
