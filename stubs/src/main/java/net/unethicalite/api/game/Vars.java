package net.unethicalite.api.game;

import net.unethicalite.client.Static;

/** Stand-in for the scripting API's varbits: 0 unless the caller set one. */
public class Vars {
    public static int getBit(int id) {
        return Static.getClient().getVarbits().getOrDefault(id, 0);
    }
}
