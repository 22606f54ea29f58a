// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.entities;

import java.util.Arrays;

import net.runelite.api.NPC;
import net.unethicalite.client.Static;

/** Stand-in for the scripting API's NPCs. */
public class NPCs {
    public static NPC getNearest(String... names) {
        return TileObjects.nearest(Static.getClient().getNpcs().stream().filter(n -> Arrays.asList(names).contains(n.getName())), NPC::getWorldLocation);
    }
}
