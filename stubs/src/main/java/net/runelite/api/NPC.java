// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for the client's NPC: interacting prints the action and changes nothing. */
public class NPC extends Actor {
    public NPC(String name, WorldPoint worldLocation) {
        super(name, worldLocation);
    }

    public void interact(String action) {
        Static.getClient().act(this + ": interact " + action);
    }
}
