// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/** Stand-in for the client's overlay manager: it keeps the overlays added to it. */
public class OverlayManager {
    @Getter
    private final List<Overlay> overlays = new ArrayList<>();

    public boolean add(Overlay overlay) {
        return overlays.add(overlay);
    }

    public boolean remove(Overlay overlay) {
        return overlays.remove(overlay);
    }
}
