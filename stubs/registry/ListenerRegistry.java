// Stand-in for the ads SDK's shared registry of volume listeners (not rebuilt).
package registry;

import java.util.ArrayList;
import java.util.Collection;

import listener.VolumeListener;

public class ListenerRegistry {
    public static ListenerRegistry instance = new ListenerRegistry();

    private final ArrayList<VolumeListener> listeners = new ArrayList<>();

    public Collection<VolumeListener> getListeners() {
        return listeners;
    }
}
