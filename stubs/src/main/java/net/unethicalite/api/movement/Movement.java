// Stand-in (stubs/) for the game client and its scripting API, which can't be had here: not the real client.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for the scripting API's movement: the state is the caller's; moves are printed. */
public class Movement {
    public static boolean isStaminaBoosted() {
        return Static.getClient().isStaminaBoosted();
    }

    public static int getRunEnergy() {
        return Static.getClient().getRunEnergy();
    }

    public static boolean isRunEnabled() {
        return Static.getClient().isRunEnabled();
    }

    public static void toggleRun() {
        Static.getClient().act("Movement: toggleRun");
    }

    public static boolean isWalking() {
        return getDestination() != null;
    }

    public static WorldPoint getDestination() {
        return Static.getClient().getDestination();
    }

    public static void setDestination(WorldPoint destination) {
        Static.getClient().act("Movement: setDestination " + destination);
    }

    public static void walkTo(WorldPoint destination) {
        Static.getClient().act("Movement: walkTo " + destination);
    }
}
