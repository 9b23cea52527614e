// Stand-in for Play services ads' ad loader of one format: loads the placeholder ad and reports it on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.LoadCallback;

import ads.AdType;

import remote.PlaceholderAd;
import remote.RequestPayload;

public final class op {
    public Context context;
    public AdType adType;
    public RequestPayload payload;

    // As Tink's AesEaxParameters builder: key size, IV size, tag size and variant G.
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    public String G = "NO_PREFIX";
    // The value an ads provider (o00) hands out.
    public Object d;

    public op() {
    }

    public void q(int keySize) throws java.security.GeneralSecurityException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new java.security.InvalidAlgorithmParameterException("Invalid key size " + keySize);
        }
        this.keySize = keySize;
    }

    public void i(int ivSize) throws java.security.GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new java.security.InvalidAlgorithmParameterException("Invalid IV size " + ivSize);
        }
        this.ivSize = ivSize;
    }

    /** The only tag size AES-EAX keys take: 16 bytes. */
    public void y() {
        this.tagSize = 16;
    }

    public q51 G() throws java.security.GeneralSecurityException {
        if (keySize == null || ivSize == null || tagSize == null) {
            throw new java.security.GeneralSecurityException("Key size, IV size and tag size must be set");
        }
        return new q51(keySize, ivSize, G, tagSize);
    }

    /**
     * Extras and flags are dropped.
     */
    public op(Context context, AdType adType, RequestPayload payload, Object extras, int flags) {
        this.context = context;
        this.adType = adType;
        this.payload = payload;
    }

    /**
     * Every load succeeds here with a placeholder named after the ad type, and the payload is
     * never sent; the library requests a real ad.
     */
    public void p(final LoadCallback callback) {
        final PlaceholderAd ad = new PlaceholderAd(adType.name());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ad);
            }
        });
    }
}
