// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

/** Stand-in for the client's actor: a name, a tile and an animation that the caller sets. */
@Getter
@Setter
public class Actor {
    private final String name;
    private WorldPoint worldLocation;
    private int animation = -1;

    public Actor(String name, WorldPoint worldLocation) {
        this.name = name;
        this.worldLocation = worldLocation;
    }

    public WorldArea getWorldArea() {
        return new WorldArea(worldLocation, 1, 1);
    }

    @Override
    public String toString() {
        return name;
    }
}
