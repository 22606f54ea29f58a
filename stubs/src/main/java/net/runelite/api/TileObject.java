// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for the client's tile object: an id, a name, a tile and the actions that the caller sets. */
@Getter
public class TileObject {
    private final int id;
    private final String name;
    private final WorldPoint worldLocation;
    private final List<String> actions;

    public TileObject(int id, String name, WorldPoint worldLocation, String... actions) {
        this.id = id;
        this.name = name;
        this.worldLocation = worldLocation;
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    public void interact(String action) {
        Static.getClient().act(this + ": interact " + action);
    }

    /** A plain projection of the tile within its region, 16 pixels a tile, north up. */
    public Point getCanvasLocation() {
        // Never null here, unlike the client's, which gives null for a tile off the screen; x 1800
        // gives (1800 & 63) * 16 = 128.
        return new Point((worldLocation.getX() & 63) * 16, (63 - (worldLocation.getY() & 63)) * 16);
    }

    @Override
    public String toString() {
        return name + " (" + id + ") at " + worldLocation.getX() + "," + worldLocation.getY();
    }
}
