package bradalor.tasks;

import net.unethicalite.api.entities.Players;

public class TitheRegions {
    private static final int TITHE_REGION = 7222;

    /** The region of the local player's position. */
    public static int getCurrentRegion() {
        return Players.getLocal().getWorldLocation().getRegionID();
    }

    public static int getTitheRegion() {
        return TITHE_REGION;
    }
}
