/*
 * Wraps one target object behind many callback, reader and factory interfaces, so a single class
 * can serve several unrelated roles. Constructors set kind and target together, and most methods
 * cast target to the type they need, so only the methods that match how an instance was built can
 * run without a ClassCastException. The kind field chooses between branches inside release, build
 * and onResponse. The stream methods expect an InputStream target, while peekMetadata expects the
 * 10-byte ByteReader that the kind 8 constructor creates.
 */
package app.event;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.w3_2;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import actionbar.MenuItemRouter;

import adconfig.AdSettings;

import adload.LoadCallback;

import ads.AdRequestData;
import ads.AdType;

import analytics.AnalyticsFlags;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPrefs;
import analytics.AnalyticsService;
import analytics.AnalyticsUtils;
import analytics.NetworkResponseListener;
import analytics.UploadHandler;

import animation.AnimationValueTarget;

import applock.ui.FabMenuListener;

import cache.UrlModelCache;

import callbacks.FailureCallback;
import callbacks.SuccessCallback;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telravio.lockimagevideo.MAppLockActivity;

import common.ByteReader;
import common.DeviceInfo;

import connection.ConnectionFailureListener;

import consent.ConsentModule;
import consent.ConsentStore;
import consent.StoreProvider;

import coreutil.Equality;
import coreutil.InstancePool;

import decoding.TagDecoder;

import encoding.EncoderConfig;
import encoding.EncoderContext;

import engine.EngineTask;
import engine.ResourceListener;
import engine.TaskListener;

import events.StateEvent;

import executors.TaskExecutor;

import extractor.PeekableInput;

import futures.TaskTarget;

import imageheader.EndOfDataException;
import imageheader.HeaderReader;

import inject.ValueProvider;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import listeners.StateListener;

import lock.PinListener;

import media.AudioSettings;
import media.CapturePolicyApplier;
import media.SpatializationApplier;
import media.TagMetadata;

import menu.MenuCallback;
import menu.MenuModel;

import modelload.AssetFetcherFactory;
import modelload.AssetLoader;
import modelload.DataLoader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import pools.InstanceFactory;

import providers.ContextProvider;

import report.ReportPayload;

import screens.PinFragment;

import source.AssetDataException;
import source.ContentDataException;
import source.DataReadException;
import source.ResponseDataException;
import source.StreamDataException;
import source.TransferDataException;

import tags.FramePredicate;

import urlload.UrlLoader;

import viewcompat.AdLoadTask;
import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.ViewCompatRegistry;
import viewcompat.ViewLayoutCompat;

public class ComponentHost implements MenuCallback, ValueProvider, InstanceFactory, LoaderFactory, AssetFetcherFactory, HeaderReader, ConnectionFailureListener, AnimationValueTarget, NetworkResponseListener, InsetsListener, SuccessCallback, FailureCallback, StateListener {

    public int kind;
    public Object target;

    public ComponentHost(Context context) {
        kind = 0;
        // Kind 0 holds the ConsentStore supplied by the store provider of the ConsentModule for
        // this context.
        target = (ConsentStore) ((StoreProvider) ConsentModule.from(context).storeProvider).provide();
    }

    /**
     * The marker is ignored; the instance is built exactly as the AudioSettings constructor builds
     * it, so kind ends up 5.
     */
    public ComponentHost(AudioSettings settings, int marker) {
        this(settings);
    }

    public ComponentHost(PinListener listener) {
        this(6, listener);
    }

    public ComponentHost(LoadCallback listener) {
        kind = 3;
        target = listener;
    }

    /**
     * General form: the caller must pass a target whose type matches the methods that will be
     * called for that kind.
     */
    public ComponentHost(int i, Object value) {
        kind = i;
        target = value;
    }

    /**
     * The argument is ignored; the count-1 latch is released by whichever of release (non-7
     * branch) or onError runs first, and later calls have no further effect.
     */
    public ComponentHost(Object arg) {
        kind = 26;
        target = new CountDownLatch(1);
    }

    public ComponentHost(AudioSettings settings) {
        kind = 5;

        AudioAttributes.Builder builder = new AudioAttributes.Builder()
        .setContentType(settings.contentType)
        .setFlags(settings.flags)
        .setUsage(settings.usage);

        // Capture policy needs SDK 29 and spatialization needs SDK 32, so on older devices those
        // settings are dropped; for example, at SDK 30 the capture policy is applied but
        // spatialization is not.
        int sdkInt = DeviceInfo.sdkInt;
        if (sdkInt >= 29) {
            CapturePolicyApplier.apply(builder, settings.capturePolicy);
        }
        if (sdkInt >= 32) {
            SpatializationApplier.apply(builder, settings.spatializationBehavior);
        }

        target = builder.build();

    }

    public static volatile ComponentHost instance;

    // Sets up the default target for the given kind.
    public ComponentHost(int i) {
        kind = i;
        // Kind 8 gets a 10-byte ByteReader sized for the headers peekMetadata reads, kind 10 an
        // async Handler on the main looper, kind 13 the UrlModelCache that build's default branch
        // wraps, and every other kind a NodeProvider backed by this instance.
        if (i != 8) {
            if (i != 10) {
                if (i != 13) {
                    target = new NodeProvider(this);
                    return;
                }
                target = new UrlModelCache(null);
                return;
            }
            target = Handler.createAsync(Looper.getMainLooper());
            return;
        }
        target = new ByteReader(10);
    }

    /**
     * Only when both feature flag checks pass is the banner request handed to an executor as an
     * AdLoadTask; in every other case a direct load is started from the request payload with the
     * same callback.
     */
    public static void loadBanner(Context context, AdRequestData request, LoadCallback callback) {
        AdType type = AdType.BANNER;
        cg.a(context);
        if ((Boolean) eh.h.l()) {
            yf flag = cg.K9;
            if ((Boolean) AdSettings.instance.flags.getValue(flag)) {
                kt.a.execute(new AdLoadTask(context, type, request, null, callback, 2));
                return;
            }
        }
        new op(context, type, request.payload, null, 0).p(callback);
    }

    @Override
    public final long skip(long total) throws IOException {
        // A negative count skips nothing; otherwise the method returns the number of bytes
        // actually skipped, which is less than total only when the stream ends. Example: total 100
        // on a stream with 40 bytes left gives skip 40, then skip 0 and read -1, so 40 is
        // returned.
        if (total < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = total; remaining > 0L; remaining -= skipped) {
            skipped = ((InputStream) target).skip(remaining);
            if (skipped <= 0L) {
                // A stalled skip falls back to reading a single byte.
                if (((InputStream) target).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return total - remaining;
    }

    @Override
    public final Object create() {
        w3_2 holder = (w3_2) target;
        return new EngineTask((TaskExecutor) holder.a, (TaskExecutor) holder.b, (TaskExecutor) holder.c, (TaskExecutor) holder.d, (TaskListener) holder.G, (ResourceListener) holder.H, (InstancePool) holder.I);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ActionMenuView view = (ActionMenuView) target;
        return view.f0 != null && ((MenuItemRouter) view.f0).dispatchItem(item);
    }

    @Override
    public final void release(Object obj) {
        switch (this.kind) {
        case 7:
            ((TaskTarget) this.target).getClass();
            throw null;

        // Every kind other than 7 treats target as the latch from the kind 26 constructor, so any
        // other target fails the cast.
        default:
            ((CountDownLatch) this.target).countDown();
            break;
        }
    }

    @Override
    public final void onMenuChanged(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.target).a0;
        if (callback != null) {
            callback.onMenuChanged(menu);
        }
    }

    // Clears the stored lock code and lets the activity react.
    @Override
    public final void onDispatch(StateEvent event) {
        Context context = (MAppLockActivity) ((FabMenuListener) this.target).host;
        SharedPreferences.Editor editor = context.getSharedPreferences("settings_pref", 0).edit();
        editor.putString("code", "");
        // apply() returns before the write reaches disk, but later reads of this preference in the
        // same process already see the empty value.
        editor.apply();
        ((MAppLockActivity) ((FabMenuListener) this.target).host).checkKeyStoreAlias();
    }

    /**
     * Always returns false, so no extra command is ever handled.
     */
    public boolean onExtraCommand(int command, int what, Bundle args) {
        return false;
    }

    @Override
    public final short readUInt8() throws IOException {
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new EndOfDataException();
        }
        return (short) read;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((PinFragment) target).onConnectionFailed(result);
    }

    @Override
    public final void onError(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onFailed(Throwable e) {
        ((TaskTarget) target).getClass();
        throw null;
    }

    // Big-endian unsigned 16-bit value.
    @Override
    public final int readUInt16() throws IOException {
        // The left operand is evaluated first, so the first byte read becomes the high byte; bytes
        // 0x12 then 0x34 give 0x1234, which is 4660.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public final int read(int length, byte[] buffer) throws IOException {
        // Keeps reading until length bytes are in the buffer or the stream ends. A partial read
        // returns its count, for example 4 when length is 10 but only 4 bytes remain; only an
        // empty stream throws. A length of 0 returns 0 without reading.
        int total = 0;
        int count = 0;
        for (; total < length; total += count) {
            count = ((InputStream) target).read(buffer, total, length - total);
            if (count == -1) {
                break;
            }
        }
        if (total == 0 && count == -1) {
            throw new EndOfDataException();
        }
        return total;
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Kind 12 passes this instance to AssetLoader as its AssetFetcherFactory; every other kind
        // expects a UrlModelCache target, as the kind 13 constructor provides.
        switch (kind) {
            case 12:
                return new AssetLoader((AssetManager) target, this);
            default:
                return new UrlLoader((UrlModelCache) target);
        }
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // Keeps the insets only when the layout fits system windows, otherwise null. The stored
        // value, drawing flag and layout request change only when that result differs, which
        // avoids needless layout passes. The insets are always returned as received, not consumed.
        AppBarLayout layout = (AppBarLayout) target;
        WeakHashMap tags = ViewCompatRegistry.tagMap;
        InsetsSnapshot applied;
        if (ViewLayoutCompat.getFitsSystemWindows(layout)) {
            applied = insets;
        } else {
            applied = null;
        }
        if (!Equality.areEqual(layout.I, applied)) {
            layout.I = applied;
            layout.setWillNotDraw(!(layout.W != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
        return insets;
    }

    public final void writeJson(ReportPayload payload, BufferedWriter writer) throws IOException {
        // A new EncoderContext is built from the config's encoders on every call. The flush is
        // needed so output buffered in the JSON writer reaches the BufferedWriter before
        // returning.
        EncoderConfig config = (EncoderConfig) target;
        EncoderContext context = new EncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(payload);
        context.finish();
        context.jsonWriter.flush();
    }

    // Peeks consecutive tagged headers at the start of the input, decodes the first one
    // and leaves the peek position just after all of them.
    public final TagMetadata peekMetadata(PeekableInput input, FramePredicate predicate) throws DataReadException, AssetDataException, ContentDataException, StreamDataException, TransferDataException, ResponseDataException, EOFException,
            InterruptedIOException {
        TagMetadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Peeks the 10-byte header into the reader's buffer; running out of input before a
                // full header simply ends the scan without an error.
                input.peekFully(((ByteReader) target).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ByteReader) target).setPosition(0);
            // The first three header bytes must equal a fixed signature; any other value means no
            // further tag follows, and the scan stops.
            if (((ByteReader) target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ByteReader) target).skipBytes(3);
            // After skipping the next three header bytes, the value read by readSynchsafeInt is
            // the body length, and the whole tag spans that plus the 10 header bytes; a body of
            // 500 gives a tag of 510.
            int bodySize = ((ByteReader) target).readSynchsafeInt();
            int tagSize = bodySize + 10;
            // Only the first tag is copied in full and decoded; later tags are stepped over by
            // advancing the peek position, without decoding.
            if (metadata == null) {
                byte[] tag = new byte[tagSize];
                System.arraycopy(((ByteReader) target).data, 0, tag, 0, 10);
                input.peekFully(tag, 10, bodySize);
                metadata = new TagDecoder(predicate).decode(tagSize, tag);
            } else {
                input.advancePeekPosition(bodySize);
            }
            peekedBytes += tagSize;
        }
        // Resetting and then advancing leaves the peek position right after every tag found,
        // whatever the failed peek did. Two tags of 510 and 30 bytes leave it at 540; with no tags
        // it returns null and the position is back at 0.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    public final void applyDrawable(Drawable drawable) {
        // A null drawable leaves the button unchanged.
        if (drawable != null) {
            FloatingActionButton.b((FloatingActionButton) target, drawable);
        }
    }

    @Override
    public final void onResponse(String url, int info, Throwable error, byte[] errorBytes, Map headers) {
        switch (this.kind) {
            // Kind 22 handles a deferred deep link response; every other kind forwards all
            // arguments unchanged to the UploadHandler target.
            case 22:
                AnalyticsService service = (AnalyticsService) this.target;
                // Only status 200, 204 or 304 with no exception counts as success; a 404, or a 200
                // that came with an exception, is logged as a warning and handling stops.
                boolean succeeded = (info == 200 || info == 204 || info == 304) && error == null;
                AnalyticsLogger logger = service.logger;
                if (!succeeded) {
                    AnalyticsService.checkLogger(logger);
                    logger.warnings.logWithPair(Integer.valueOf(info), error, "Network Request for Deferred Deep Link failed. response, exception");
                    return;
                }
                AnalyticsPrefs prefs = service.prefs;
                AnalyticsService.checkComponent(prefs);
                // The fetched flag is set before the body is checked, so an empty or unparsable
                // body still marks the deep link as fetched.
                prefs.deepLinkFetched.set(true);
                if (errorBytes != null && errorBytes.length != 0) {
                    // On this path the byte array holds the response body, and it is decoded with
                    // the platform default charset.
                    String body = new String(errorBytes);
                    try {
                        JSONObject json = new JSONObject(body);
                        // Missing keys fall back to an empty string or 0.0, so only an empty deep
                        // link stops handling at the check below.
                        String deepLink = json.optString("deeplink", "");
                        String gclid = json.optString("gclid", "");
                        String gbraid = json.optString("gbraid", "");
                        double timestamp = json.optDouble("timestamp", 0.0d);
                        if (TextUtils.isEmpty(deepLink)) {
                            AnalyticsService.checkLogger(logger);
                            logger.verbose.log("Deferred Deep Link is empty.");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        j9_2.a();

                        boolean gbraidEnabled = service.config.isEnabled(null, AnalyticsFlags.gbraidEnabled);
                        AnalyticsUtils utils = service.utils;
                        // With the gbraid flag on, a failed validation also logs gclid and gbraid,
                        // and gbraid is added to the event; with it off, gbraid is ignored.
                        if (gbraidEnabled) {
                            AnalyticsService.checkComponent(utils);
                            if (!utils.isDeepLinkValid(deepLink)) {
                                AnalyticsService.checkLogger(logger);
                                logger.warnings.logWithTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                                return;
                            }
                            bundle.putString("gbraid", gbraid);
                        } else {
                            AnalyticsService.checkComponent(utils);
                            if (!utils.isDeepLinkValid(deepLink)) {
                                AnalyticsService.checkLogger(logger);
                                logger.warnings.logWithPair(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
                                return;
                            }
                        }
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        // The _cmp event carrying gclid and the ddp marker is logged before the
                        // link is stored, so a later storage failure does not undo it.
                        service.eventLogger.logEvent("auto", "_cmp", bundle);
                        AnalyticsService.checkComponent(utils);
                        if (!TextUtils.isEmpty(deepLink)) {
                            boolean committed = false;
                            try {
                                SharedPreferences.Editor edit = utils.getContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                edit.putString("deeplink", deepLink);
                                // The double timestamp is kept as its raw bit pattern in a long,
                                // so a reader must convert it back with Double.longBitsToDouble.
                                edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // commit() is synchronous and reports success, so the broadcast
                                // below is sent only after the link is stored; a RuntimeException
                                // is logged and leaves committed false, so nothing is broadcast.
                                committed = edit.commit();
                            } catch (RuntimeException e) {
                                utils.getLogger().errors.logWithValue("Failed to persist Deferred Deep Link. exception", e);
                            }
                            if (committed) {
                                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                utils.getContext().sendBroadcast(intent);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (JSONException e2) {
                        AnalyticsService.checkLogger(logger);
                        logger.errors.logWithValue("Failed to parse the Deferred Deep Link response. exception", e2);
                        return;
                    }
                }
                // Reached when the body is null or has zero length.
                AnalyticsService.checkLogger(logger);
                logger.verbose.log("Deferred Deep Link response empty.");
                return;
            default:
                ((UploadHandler) this.target).onUploadResult(url, info, error, errorBytes, headers);
                return;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.j_2 createFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.j_2(manager, path, 1);
    }

    @Override
    public final Object get() {
        // A null package name is turned into a NullPointerException, so callers never receive null
        // from this provider.
        String packageName = ((Context) ((ContextProvider) target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Always returns null for any position.
     */
    public NodeInfo getActionView(int position) {
        return null;
    }

    /**
     * Always returns null for any position.
     */
    public NodeInfo getHeaderView(int position) {
        return null;
    }
}
