// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

/** Stand-in for the scripting API's varbits: 0 unless the caller set one. */
public class Vars {
    public static int getBit(int id) {
        return Static.getClient().getVarbits().getOrDefault(id, 0);
    }
}
