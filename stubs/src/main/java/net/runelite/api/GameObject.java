// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

/** Stand-in for the client's game object: a tile object that covers width by height tiles from its south-west tile. */
public class GameObject extends TileObject {
    private final int width;
    private final int height;

    public GameObject(int id, String name, WorldPoint worldLocation, int width, int height, String... actions) {
        super(id, name, worldLocation, actions);
        this.width = width;
        this.height = height;
    }

    public WorldArea getWorldArea() {
        return new WorldArea(getWorldLocation(), width, height);
    }
}
