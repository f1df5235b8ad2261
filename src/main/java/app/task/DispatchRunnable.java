/*
 * Packs one of many deferred actions into a single Runnable. Each constructor records an integer
 * tag in type and two payload objects, and run() switches on that tag, casts the payloads back and
 * performs the matching action. The actions include notifying listeners, completing task results,
 * cancelling a slow future, forwarding ad results and errors, gathering media track metadata,
 * building native ad choices and main image views, destroying a WebView, collecting signals and
 * starting a token refresh. The fields are final, so what run() does depends only on the tag and
 * payloads fixed at construction.
 */
package app.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzym;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import adview.AdViewTask;
import app.ads.AdChoicesInfo;
import app.ads.PendingRequest;
import app.ads.RequestMonitor;
import app.ads.AdExecutors;
import app.ads.AdFlags;
import app.ads.AdRenderer;
import app.ads.AdResponse;
import app.ads.EventEmitter;
import app.ads.Gag;
import app.ads.InterstitialLoader;
import app.ads.ListeningExecutor;
import app.ads.NativeAdAssets;
import app.ads.NativeAdBinder;
import app.ads.NativeAdViewHolder;
import app.ads.NativeImage;
import app.ads.PooledExecutor;
import app.ads.RemoteDispatcher;
import app.ads.RemoteListener;
import app.ads.Reporter;
import app.ads.RewardedLoader;
import app.ads.Signals;
import app.ads.VideoPlayerView;
import app.ads.WebViewHolder;
import app.request.EmailActionRequest;
import app.task2.TaskRunner;
import async.CallbackExecutors;
import async.CompletionListener;
import async.PendingResult;
import async.PendingResultImpl;
import auth.TokenResult;
import billing.Logger;
import events.MessageHandler;
import layout.AdContainerLayout;
import listeners.RefreshListener;
import render.Renderer;
import requests.TaskRequest;
import results.TaskResult;
import tokens.TokenRefresher;
import util.ChiSquareDistribution;
import wrapper.Wrapped;
import wrapper.WrappedObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run(). Each constructor sets a distinct value, and 23, set by
     * the TokenRefresher constructor, has no case of its own, so it is handled by default.
     */
    public final int type;
    /**
     * Payload whose class depends on type. run() casts it without checking, so pairing a tag with
     * a payload of another class fails with ClassCastException when run.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(u0_2 source, Runnable task) {
        this.type = 9;
        this.first = source;
        this.second = task;
    }

    public DispatchRunnable(RemoteDispatcher dispatcher, Runnable task) {
        this.type = 10;
        this.first = dispatcher;
        this.second = task;
    }

    public DispatchRunnable(Reporter reporter, String s) {
        this.type = 6;
        this.first = reporter;
        this.second = s;
    }

    public DispatchRunnable(Future future, Runnable callback) {
        this.type = 4;
        this.first = future;
        this.second = callback;
    }

    public DispatchRunnable(EventEmitter emitter, Map map) {
        this.type = 8;
        this.first = emitter;
        this.second = map;
    }

    public DispatchRunnable(TaskRequest.Callback callback, TaskRequest taskRequest) {
        this.type = 2;
        this.first = callback;
        this.second = taskRequest;
    }

    public DispatchRunnable(Context context, View view) {
        this.type = 18;
        this.first = context;
        this.second = view;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.h_2 target, String s) {
        this.type = 19;
        this.second = target;
        this.first = s;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.p_2 page, String s) {
        this.type = 5;
        this.first = page;
        this.second = s;
    }

    /**
     * Tag 0 is the only one that carries a listener collection rather than a single target.
     */
    public DispatchRunnable(CopyOnWriteArrayList listeners, StringCapacity.Observer observer) {
        this.type = 0;
        this.first = listeners;
        this.second = observer;
    }

    public DispatchRunnable(TaskRunner.Task task, TaskResult result) {
        this.type = 1;
        this.first = task;
        this.second = result;
    }

    public DispatchRunnable(Renderer.Listener dispatcher, Surface surface) {
        this.type = 3;
        this.first = dispatcher;
        this.second = surface;
    }

    public DispatchRunnable(AdResponse response, RemoteListener listener) {
        this.type = 13;
        this.first = response;
        this.second = listener;
    }

    public DispatchRunnable(EmailActionRequest request, PendingRequest event) {
        this.type = 16;
        this.first = request;
        this.second = event;
    }

    public DispatchRunnable(MessageHandler handler, String s) {
        this.type = 21;
        this.first = handler;
        this.second = s;
    }

    public DispatchRunnable(AdRenderer renderer, NativeAdViewHolder holder) {
        this.type = 11;
        this.first = renderer;
        this.second = holder;
    }

    /**
     * Stores the surface in first and the view task in second, the reverse of the parameter order.
     */
    public DispatchRunnable(AdViewTask viewTask, Surface surface) {
        this.type = 20;
        this.second = viewTask;
        this.first = surface;
    }

    /**
     * Reads holder.webView here, so run() destroys the WebView captured now even if the holder's
     * field changes later. A null holder throws NullPointerException at construction.
     */
    public DispatchRunnable(WebViewHolder holder) {
        this.type = 17;
        this.second = holder;
        this.first = holder.webView;
    }

    /**
     * The player view goes in second and the MediaPlayer in first, which is the reverse of most
     * constructors. Case 7 reads them back in that order.
     */
    public DispatchRunnable(VideoPlayerView playerView, MediaPlayer mediaPlayer) {
        this.type = 7;
        this.second = playerView;
        this.first = mediaPlayer;
    }

    public DispatchRunnable(TokenRefresher refresher, String appName) {
        this.type = 23;
        this.second = refresher;
        // The app name goes through this check call before it is stored. The default branch later
        // looks up FirebaseAuth by this same string.
        com.google.android.gms.common.internal.h_2.e(appName);
        this.first = appName;
    }

    public DispatchRunnable(InterstitialLoader loader, zzym error) {
        this.type = 14;
        this.first = loader;
        this.second = error;
    }

    public DispatchRunnable(RewardedLoader loader, zzym error) {
        this.type = 15;
        this.first = loader;
        this.second = error;
    }

    public DispatchRunnable(NativeAdBinder binder, NativeAdViewHolder holder) {
        this.type = 12;
        this.first = binder;
        this.second = holder;
    }

    /**
     * The result is kept in first and the listener in second. Case 22 relies on this order.
     */
    public DispatchRunnable(CompletionListener listener, PendingResult result) {
        this.type = 22;
        this.second = listener;
        this.first = result;
    }

    @Override
    public final void run() {
        // Only case 12 assigns this, and only when it needs a Context for the fallback main image.
        Context context = null;
        switch(this.type) {
            case 0: {
                // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during notification do not disturb the pass.
                ListenerHelper.notifyListeners(((CopyOnWriteArrayList)this.first), ((StringCapacity.Observer)this.second));
                return;
            }
            case 1: {
                TaskRunner.Task task = (TaskRunner.Task)this.first;
                TaskResult result = (TaskResult)this.second;
                Objects.requireNonNull(task);
                // takes the result's lock once before handing it over
                synchronized(result) {
                }
                // The delegate receives the same TaskResult object, not a copy.
                task.delegate.complete(result);
                return;
            }
            case 2: {
                TaskRequest.Callback callback = (TaskRequest.Callback)this.first;
                callback.onResult(((TaskRequest)this.second));
                return;
            }
            case 3: {
                Renderer.Listener dispatcher = (Renderer.Listener)this.first;
                // Forwards the surface to the listener held inside the Renderer.Listener, not to
                // the Renderer.Listener itself.
                dispatcher.listener.onSurfaceChanged(((Surface)this.second));
                return;
            }
            case 4: {
                Future future = (Future)this.first;
                Runnable callback = (Runnable)this.second;
                // A future that has already finished is left alone and the callback does not run.
                // Only an unfinished, uncancelled future is cancelled.
                if(!future.isDone()) {
                    if(future.isCancelled()) {
                        return;
                    }
                    // Passing true lets cancel interrupt the thread running the task. The warning
                    // is logged before the optional callback runs.
                    future.cancel(true);
                    Logger.w("BillingClient", "Async task is taking too long, cancel it!");
                    if(callback != null) {
                        callback.run();
                        return;
                    }
                }
                return;
            }
            case 5: {
                com.google.android.gms.internal.ads.p_2 page = (com.google.android.gms.internal.ads.p_2)this.first;
                // The string is passed as the data argument with MIME type text/html and UTF-8
                // encoding.
                page.e.loadData(((String)this.second), "text/html", "UTF-8");
                return;
            }
            case 6: {
                Reporter reporter = (Reporter)this.first;
                reporter.report(((String)this.second));
                return;
            }
            case 7: {
                VideoPlayerView playerView = (VideoPlayerView)this.second;
                MediaPlayer mediaPlayer = (MediaPlayer)this.first;
                Map<Integer, String> keys = VideoPlayerView.KEYS;
                // Metadata is collected only when the media metadata flag is on, the view has a
                // listener and a player exists. The callback below runs in every case.
                if(Gag.instance.flags.get(AdFlags.MEDIA_METADATA).booleanValue() && (playerView.listener != null) && (mediaPlayer != null)) {
                    // getTrackInfo can return null, and single entries in the array can be null.
                    // Both are skipped, not treated as errors.
                    MediaPlayer.TrackInfo[] trackInfos = mediaPlayer.getTrackInfo();
                    if(trackInfos != null) {
                        HashMap metadata = new HashMap();
                        for(int index = 0; index < trackInfos.length; ++index) {
                            MediaPlayer.TrackInfo trackInfo = trackInfos[index];
                            if(trackInfo != null) {
                                int trackType = trackInfo.getTrackType();
                                // Track type 1 is MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO and
                                // 2 is MEDIA_TRACK_TYPE_AUDIO. Other track types add nothing to
                                // the map.
                                if(trackType == 1) {
                                    MediaFormat videoFormat = trackInfo.getFormat();
                                    if(videoFormat != null) {
                                        if(videoFormat.containsKey("frame-rate")) {
                                            // MediaFormat.getFloat throws ClassCastException when
                                            // the frame rate was stored as an integer. The catch
                                            // reads it again with getInteger, so 30 stored as an
                                            // int gives "30" instead of "30.0".
                                            try {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                            }
                                            catch(ClassCastException ex) {
                                                metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                            }
                                        }
                                        if(videoFormat.containsKey("bitrate")) {
                                            // The bit rate is also kept on the player view, so it
                                            // outlives this event.
                                            playerView.bitRate = videoFormat.getInteger("bitrate");
                                            metadata.put("bitRate", String.valueOf(playerView.bitRate));
                                        }
                                        if(videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                            int width = videoFormat.getInteger("width");
                                            int height = videoFormat.getInteger("height");
                                            // Both dimensions must be present. For example, width
                                            // 1920 and height 1080 produce "1920x1080".
                                            metadata.put("resolution", width + "x" + height);
                                        }
                                        if(videoFormat.containsKey("mime")) {
                                            metadata.put("videoMime", videoFormat.getString("mime"));
                                        }
                                        // The codecs-string key is read only on API 30 and above.
                                        // Older devices send no codec entries.
                                        if(Build.VERSION.SDK_INT >= 30 && videoFormat.containsKey("codecs-string")) {
                                            metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                        }
                                    }
                                }
                                else if(trackType == 2) {
                                    MediaFormat audioFormat = trackInfo.getFormat();
                                    // An audio track without a format skips to the next track. A
                                    // video track without one just adds nothing.
                                    if(audioFormat == null) {
                                        continue;
                                    }
                                    if(audioFormat.containsKey("mime")) {
                                        metadata.put("audioMime", audioFormat.getString("mime"));
                                    }
                                    if(Build.VERSION.SDK_INT >= 30 && audioFormat.containsKey("codecs-string")) {
                                        metadata.put("audioCodec", audioFormat.getString("codecs-string"));
                                    }
                                }
                            }
                        }
                        // No event is sent when no track gave any key. This avoids an empty
                        // onMetadataEvent.
                        if(!metadata.isEmpty()) {
                            playerView.listener.sendEvent("onMetadataEvent", metadata);
                        }
                    }
                }
                // This reads the callback from the player view again instead of using the local
                // variable. A null callback is skipped.
                k0_2 callback = ((VideoPlayerView)this.second).callback;
                if(callback != null) {
                    ((l0_2)callback).e();
                }
                return;
            }
            case 8: {
                EventEmitter emitter = (EventEmitter)this.first;
                // The map is forwarded as-is under the event name onGcacheInfoEvent.
                emitter.sendEvent("onGcacheInfoEvent", ((Map)this.second));
                return;
            }
            case 9: {
                u0_2 source = (u0_2)this.first;
                Runnable task = (Runnable)this.second;
                ListeningExecutor backgroundExecutor = AdExecutors.background;
                // The source and task are wrapped together and run on the shared background pool.
                // The cast assumes AdExecutors.background is a PooledExecutor.
                RunnableWrapper wrapper = new RunnableWrapper(source, task);
                ((PooledExecutor)backgroundExecutor).executor.execute(wrapper);
                return;
            }
            case 10: {
                RemoteDispatcher dispatcher = (RemoteDispatcher)this.first;
                Runnable task = (Runnable)this.second;
                Objects.requireNonNull(dispatcher);
                try {
                    // The task is handed to the remote side wrapped in a WrappedObject. When send
                    // returns true it is not run here at all.
                    if(!dispatcher.remote.send(new WrappedObject<>(task))) {
                        task.run();
                    }
                }
                catch(RemoteException ex) {
                    // A false send result and a RemoteException both fall back to running the task
                    // on the current thread, so the task still runs once.
                    task.run();
                }
                return;
            }
            case 11: {
                AdRenderer renderer = (AdRenderer)this.first;
                NativeAdViewHolder holder = (NativeAdViewHolder)this.second;
                renderer.attach(holder);
                return;
            }
            case 12: {
                NativeAdBinder binder = (NativeAdBinder)this.first;
                NativeAdViewHolder holder = (NativeAdViewHolder)this.second;
                ViewGroup assetContainer = null;
                // The asset container is looked up only for native ads and custom templates. It is
                // the first of the two fixed asset ids whose view is a ViewGroup. Otherwise it
                // stays null and the overlay path below is used.
                if(binder.config.isNativeAd() || binder.config.isCustomTemplate()) {
                    for(int index = 0; index < 2; ++index) {
                        View candidate = holder.findView(new String[]{"1098", "3011"}[index]);
                        if((candidate != null) && (candidate instanceof ViewGroup)) {
                            assetContainer = (ViewGroup)candidate;
                            break;
                        }
                    }
                }
                Context containerContext = holder.getContainer().getContext();
                zzagy adConfig = null;
                View adChoicesView = null;
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                NativeAdAssets assets = binder.adView;
                View currentView;
                // The assets' view is read under the assets' own lock. It is read once to decide
                // the branch and again under a fresh lock before use.
                synchronized(assets) {
                    currentView = assets.view;
                }
                if(currentView != null) {
                    NativeAdAssets lockedAssets = binder.adView;
                    synchronized(lockedAssets) {
                        adChoicesView = lockedAssets.view;
                    }
                    adConfig = binder.adConfig;
                    // Margins from the ad config are applied only when there is no asset
                    // container. Inside a container, the view keeps the container's layout.
                    if((adConfig != null) && (assetContainer == null)) {
                        NativeAdBinder.applyMargins(layoutParams, adConfig.i);
                        adChoicesView.setLayoutParams(layoutParams);
                    }
                }
                else if(binder.adView.getAdChoicesContent() instanceof AdChoicesInfo) {
                    AdChoicesInfo adChoicesInfo = (AdChoicesInfo)binder.adView.getAdChoicesContent();
                    if(assetContainer == null) {
                        NativeAdBinder.applyMargins(layoutParams, adChoicesInfo.position);
                    }
                    adChoicesView = new com.google.android.gms.internal.ads.l_2(containerContext, adChoicesInfo, layoutParams);
                    // The content description text comes from the flag store, not from the ad.
                    adChoicesView.setContentDescription(Gag.instance.flags.get(AdFlags.CONTENT_DESCRIPTION));
                }
                if(adChoicesView != null) {
                    // A View with a parent cannot be added to another ViewGroup, because Android
                    // throws IllegalStateException. It is therefore detached first.
                    if((adChoicesView.getParent() instanceof ViewGroup)) {
                        ((ViewGroup)adChoicesView.getParent()).removeView(adChoicesView);
                    }
                    if(assetContainer != null) {
                        // The container is cleared first, so it holds only the ad choices view.
                        assetContainer.removeAllViews();
                        assetContainer.addView(adChoicesView);
                    }
                    else {
                        // Without an asset container, the view is wrapped in a MATCH_PARENT layout
                        // and placed on the overlay. When the holder has no overlay, the wrapper
                        // is not added anywhere.
                        AdContainerLayout containerLayout = new AdContainerLayout(holder.getContainer().getContext());
                        containerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        containerLayout.addView(adChoicesView);
                        FrameLayout overlay = holder.getOverlay();
                        if(overlay != null) {
                            overlay.addView(containerLayout);
                        }
                    }
                    // The view is registered under the holder's ad key in both placement paths.
                    holder.attachView(holder.getAdKey(), adChoicesView, true);
                }
                m4_2 assetIds = (m4_2)m1_2.s;
                int assetCount = assetIds.h;
                ViewGroup imageContainer = null;
                // Searches the asset id list in order and keeps the first match that is a
                // ViewGroup. If none matches, imageContainer stays null.
                for(int index = 0; index < assetCount; ++index) {
                    View candidate = holder.findView((String)assetIds.get(index));
                    if(candidate instanceof ViewGroup) {
                        imageContainer = (ViewGroup)candidate;
                        break;
                    }
                }
                // This is queued on the binder's executor before the checks below, even when no
                // image container was found.
                binder.executor.execute(new RunnableWrapper(binder, imageContainer));
                if(imageContainer != null) {
                    // When the binder can attach to the container, only a callback is added to the
                    // media view. The fallback ImageView path runs only when it cannot.
                    if(binder.canAttach(imageContainer)) {
                        if(binder.adView.getMediaView() != null) {
                            binder.adView.getMediaView().addCallback(new AdViewTask(holder, imageContainer));
                        }
                    }
                    else {
                        // Clears the container before adding the fallback image, so repeated runs
                        // do not stack ImageViews.
                        imageContainer.removeAllViews();
                        View container = holder.getContainer();
                        if(container != null) {
                            context = container.getContext();
                        }
                        if(context != null) {
                            NativeImage image = binder.imageProvider.get();
                            if(image != null) {
                                try {
                                    Wrapped wrappedDrawable = image.getDrawable();
                                    // A missing drawable ends run() here. Nothing follows in this
                                    // case, so no later step is lost.
                                    if(wrappedDrawable == null) {
                                        return;
                                    }
                                    Drawable drawable = (Drawable)WrappedObject.unwrap(wrappedDrawable);
                                    if(drawable != null) {
                                        ImageView imageView = new ImageView(context);
                                        imageView.setImageDrawable(drawable);
                                        Wrapped scaleTypeSource = holder.getScaleTypeSource();
                                        // CENTER_INSIDE is used unless the holder gives a scale
                                        // type and the scale type flag is on. In that case the
                                        // unwrapped scale type is applied.
                                        imageView.setScaleType(((scaleTypeSource == null) || !Gag.instance.flags.get(AdFlags.USE_SCALE_TYPE).booleanValue() ? ImageView.ScaleType.CENTER_INSIDE : ((ImageView.ScaleType)WrappedObject.unwrap(scaleTypeSource))));
                                        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                        imageContainer.addView(imageView);
                                    }
                                }
                                catch(RemoteException ex) {
                                    // A RemoteException while reading the main image is only
                                    // logged. The container is left empty.
                                    ChiSquareDistribution.log("Could not get main image drawable");
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                AdResponse response = (AdResponse)this.first;
                RemoteListener listener = (RemoteListener)this.second;
                try {
                    // The response's result goes to the listener. A RemoteException from the call
                    // is logged and not rethrown.
                    listener.onLoaded(response.getResult());
                }
                catch(RemoteException remoteException) {
                    ChiSquareDistribution.logError("", remoteException);
                }
                return;
            }
            case 14: {
                // Cases 14 and 15 forward the same kind of error through the loader's primary
                // object. Each casts primary to its own class, so a primary of another class
                // throws ClassCastException.
                InterstitialLoader loader = (InterstitialLoader)this.first;
                zzym error = (zzym)this.second;
                ((x2_2)loader.primary).d.K(error);
                return;
            }
            case 15: {
                RewardedLoader loader = (RewardedLoader)this.first;
                zzym error = (zzym)this.second;
                ((j3_2)loader.primary).d.K(error);
                return;
            }
            case 16: {
                EmailActionRequest request = (EmailActionRequest)this.first;
                ((RequestMonitor)request.state).listener.onEvent(((PendingRequest)this.second));
                return;
            }
            case 17: {
                ((WebView)this.first).destroy();
                return;
            }
            case 18: {
                try {
                    // Any exception from signal collection is caught and reported with a fixed
                    // code and -1, so it never escapes run().
                    Signals.collector.collect((Context)this.first, (View)this.second, null);
                }
                catch(Exception exception) {
                    Signals.errors.report(2020, -1L, exception);
                }
                return;
            }
            case 19: 
            case 20: {
                break;
            }
            case 21: {
                MessageHandler handler = (MessageHandler)this.first;
                String s = (String)this.second;
                handler.onMessage(s);
                return;
            }
            case 22: {
                CompletionListener listener = (CompletionListener)this.second;
                PendingResult result = (PendingResult)this.first;
                // The callback is checked and called under the listener's lock. Code that clears
                // it under the same lock cannot do so between the null check and the call.
                synchronized(listener.lock) {
                    if(((CompletionListener)this.second).callback != null) {
                        ((CompletionListener)this.second).callback.onComplete(result.getResult());
                    }
                }
                return;
            }
            default: {
                // Reached for tag 23 and any tag without a case. first holds the app name that was
                // checked in the constructor.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(com.google.firebase.a_2.d(((String)this.first)));
                // Nothing is started when this field is null. No log is written and no listener is
                // added.
                if(firebaseAuth.f != null) {
                    PendingResult<TokenResult> tokenResult = firebaseAuth.b(true);
                    TokenRefresher.logger.d("Token refreshing started");
                    // The listener keeps a reference to this runnable. It is added on the main
                    // callback executor, so it runs there once the pending result completes.
                    RefreshListener refreshListener = new RefreshListener(this);
                    PendingResultImpl<TokenResult> pendingResult = (PendingResultImpl)tokenResult;
                    Objects.requireNonNull(pendingResult);
                    pendingResult.addListener(CallbackExecutors.main, refreshListener);
                }
                return;
            }
        }
    }
}
