package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Returning to the farm", priority = 2000, blocking = true)
public class ReturnToFarmTask extends TitheTask {

    private static final WorldPoint FARM = WorldPoint.fromRegion(TitheRegions.getTitheRegion(), 32, 32, 0);

    private final Client client;

    @Inject
    protected ReturnToFarmTask(BradaLorTracker tracker, Client client) {
        super(tracker);
        this.client = client;
    }

    @Override
    public boolean run() {
        if (client.isInInstancedRegion() || TitheRegions.getCurrentRegion() == TitheRegions.getTitheRegion()) {
            return false;
        }

        Movement.walkTo(FARM);
        return true;
    }
}
