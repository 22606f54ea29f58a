// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Client;

/** Stand-in for the client's world tile, with the tile geometry the plug-in calls. */
@Value
public class WorldPoint {
    int x;
    int y;
    int plane;

    public static WorldPoint fromRegion(int regionId, int regionX, int regionY, int plane) {
        return new WorldPoint(((regionId >> 8) << 6) + regionX, ((regionId & 0xFF) << 6) + regionY, plane);
    }

    public WorldPoint dx(int dx) {
        return new WorldPoint(x + dx, y, plane);
    }

    public WorldPoint dy(int dy) {
        return new WorldPoint(x, y + dy, plane);
    }

    public double distanceTo2DHypotenuse(WorldPoint other) {
        return Math.hypot(x - other.x, y - other.y);
    }

    /** A straight tile distance: the stand-in has no collision map. */
    public int distanceToPath(Client client, WorldPoint other) {
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }

    public int getRegionID() {
        return ((x >> 6) << 8) | (y >> 6);
    }
}
