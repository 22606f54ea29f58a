// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import net.unethicalite.client.Static;

/** Stand-in for the scripting API's players. */
public class Players {
    public static Player getLocal() {
        return Static.getClient().getLocalPlayer();
    }
}
