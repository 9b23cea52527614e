/*
 * Relays ad lifecycle callbacks in one of two modes, chosen by the constructor and stored in kind.
 * In banner mode (kind 0) it logs each event. On load or failure it also hides the shimmer
 * placeholder, and on load it sets AdHelper.bannerLoaded and attaches a paid-event listener to the
 * view. In loader mode (kind 1), load and failure first copy the response fetched through the
 * binder's bridge into its response sink. Every event is then forwarded to whichever AdListener is
 * held in listener at that moment, read under a lock on target.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;

import mobileads.AdListener;
import mobileads.AdResponseSink;
import mobileads.BannerAdView;
import mobileads.LoadAdError;

import com.facebook.shimmer.ShimmerFrameLayout;

import adclient.AdBridge;
import adclient.AdLoaderBinder;
import adclient.AdResponse;

import adlogging.AdLog;

import banner.BannerAdOwner;

import listeners.PaidEventListener;

/**
 * Kind 0 logs banner ad events and hides the shimmer placeholder; kind 1 forwards
 * events to a replaceable listener, guarded by a lock object.
 */
public final class AdListenerWrapper extends AdListener {
    /**
     * 0 from the banner constructor, 1 from the loader constructor; most methods send every value
     * other than 0 to their default branch, while onAdClicked acts only on exactly 1.
     */
    public final int               kind;
    /**
     * ShimmerFrameLayout in kind 0 and AdLoaderBinder in kind 1; each branch casts it to the type
     * its kind stored.
     */
    public final Object            container;
    /**
     * Not final so the forwarding target can be replaced; in kind 1 a null value means events are
     * silently dropped.
     */
    public Object                  listener;
    /**
     * The banner view in kind 0; in kind 1 a private Object that serves only as the monitor
     * guarding listener.
     */
    public final Object            target;

    public AdListenerWrapper(BannerAdView adView, ShimmerFrameLayout shimmerFrameLayout) {
        this.kind = 0;
        this.target = adView;
        this.listener = null;
        this.container = shimmerFrameLayout;
    }

    /**
     * listener starts null, so nothing is forwarded until it is assigned.
     */
    public AdListenerWrapper(AdLoaderBinder adLoaderBinder) {
        super();
        this.kind = 1;
        this.container = adLoaderBinder;
        this.target = new Object();
    }

    @Override
    public final void onAdClicked() {

        switch (this.kind) {
            case 1:
                // Reading listener and calling it inside one synchronized block keeps the read and
                // the dispatch together against other code that locks the same object.
                synchronized (this.target) {
                    AdListener adListener = (AdListener) this.listener;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void onAdClosed() {

        switch (this.kind) {
            case 0:
                System.out.println(" onAdClosed ----------------- banner " + (BannerAdView) target);
                break;
            default:
                synchronized (this.target) {
                    AdListener adListener = (AdListener) this.listener;
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }
                break;
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0: {
                ShimmerFrameLayout container = (ShimmerFrameLayout) this.container;
                // The placeholder is hidden on failure as well as on load, so it never keeps
                // spinning once loading ends.
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                BannerAdOwner owner = (BannerAdOwner) listener;
                owner.getClass();
                System.out.println(" onAdFailedToLoad ----------------- banner " + loadAdError.message);
                break;
            }
            default: {
                // A missing bridge or a RemoteException both leave the response null, and that
                // null is still written to the sink.
                AdResponseSink sink0 = ((AdLoaderBinder) container).responseSink;
                AdBridge bridge = ((AdLoaderBinder) container).bridge;
                AdResponse sink1 = null;
                if (bridge != null) {
                    try {
                        sink1 = bridge.getResponse();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                // The sink is updated before the listener is notified, so a listener that reads
                // the sink during onAdFailedToLoad sees the current response.
                sink0.setResponse(sink1);
                synchronized (this.target) {
                    AdListener listener = (AdListener) this.listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad(loadAdError);
                    }
                }
                break;
            }
        }

    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                System.out.println(" onAdImpression ----------------- banner " + (BannerAdView) target);
                break;
            default:
                synchronized (this.target) {
                    AdListener adListener = (AdListener) this.listener;
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }
                break;
        }

    }

    @Override
    public final void onAdLoaded() {

        switch (this.kind) {
            case 0: {
                BannerAdOwner owner = (BannerAdOwner) listener;
                owner.getClass();
                // Static flag other code can check; it is set before any view work in this branch.
                AdHelper.bannerLoaded = true;

                ShimmerFrameLayout container = (ShimmerFrameLayout) this.container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                BannerAdView adView = (BannerAdView) target;

                if (adView != null) {
                    // A new PaidEventListener built with 21 and this view is attached on every
                    // load, replacing any earlier one.
                    adView.setOnPaidEventListener(new PaidEventListener(21, adView));
                }
                System.out.println(" onAdLoaded ----------------- banner " + adView + "--- " + adView.getAdSize() + "--- " + adView.getAdSize().detail);
                break;
            }
            default: {
                AdResponseSink sink = ((AdLoaderBinder) container).responseSink;
                AdBridge bridge = ((AdLoaderBinder) container).bridge;
                AdResponse adResponse = null;
                if (bridge != null) {
                    try {
                        adResponse = bridge.getResponse();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                // Same order as the failure path: the response is stored first, then the listener
                // is told about the load.
                sink.setResponse(adResponse);
                synchronized (this.target) {
                    AdListener l = (AdListener) this.listener;
                    if (l != null) {
                        l.onAdLoaded();
                    }
                }
                break;
            }
        }

    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                BannerAdView adView = (BannerAdView) target;
                System.out.println("devuser" + " onAdOpened ----------------- banner " + adView + "--- " + adView.getAdSize() + "--- " + adView.getAdSize().detail);
                break;
            default:
                synchronized (this.target) {
                    AdListener adListener = (AdListener) this.listener;
                    if (adListener != null) {
                        adListener.onAdOpened();
                    }
                }
                break;
        }
    }
}
