package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

import app.ads.Holder;

import listener.VolumeListener;
import registry.ListenerRegistry;
import registry.VolumeHolder;

/**
 * Monitors the music stream volume and passes changes on to the registered listeners
 */
public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final AudioManager audioManager;
    public float lastVolume;
    public final Holder callback;
    public final VolumeRegistry model;


// - public API ----------------------------------------------------------------------------------


    /**
     * Constructor
     * @param handler handler on which changes are delivered
     * @param context context to acquire audio manager
     * @param callback must not be null when the volume is read
     * @param model receives the new volume
     */
    public VolumeObserver(Handler handler, Context context, Holder callback,
                   VolumeRegistry model) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
        this.model = model;
    }


    @Override public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = getNormalizedVolume();
        // Only a changed normalized volume is passed on, so repeated notifications at the same
        // level do not reach the listeners again.
        if (volume != lastVolume) {
            lastVolume = volume;
            applyVolume();
        }
    }


    public final void applyVolume() {
        float volume = lastVolume;
        // The cast assumes the model is a VolumeHolder and throws otherwise.
        VolumeHolder holder = (VolumeHolder) model;
        holder.volume = volume;
        // fall back to the shared registry when none was set
        if (holder.registry == null) {
            holder.registry = ListenerRegistry.instance;
        }
        for (VolumeListener listener : holder.registry.getListeners()) {
            // Every listener gets the same float that was stored on the holder just before.
            listener.target.setVolume(volume);
        }
    }


    /**
     * Get volume of music stream
     * @return volume in range [0;1]
     */
    public final float getNormalizedVolume() {
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Throws when no holder was given, even though the volume itself does not depend on it.
        Objects.requireNonNull(callback);
        float normalized;
        // A zero or negative maximum would divide by zero, so both zero cases map to 0. For
        // example, 7 of 15 gives about 0.467.
        if (maxVolume > 0 && volume > 0) {
            normalized = (float) volume / maxVolume;
            // The result is capped so listeners never receive more than full volume.
            if (normalized > 1.0F) {
                normalized = 1.0F;
            }
        } else {
            normalized = 0.0F;
        }
        return normalized;
    }


}
