package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.bradalor.SquireTitheConfig;

import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Planting seed", priority = 30, blocking = true)
public class PickTitheCropTask extends TitheTask {

    private final SquireTitheConfig config;

    @Inject
    protected PickTitheCropTask(BradaLorTracker tracker, SquireTitheConfig config) {
        super(tracker);
        this.config = config;
    }

    @Override
    public boolean run() {
        Item seed = Inventory.getFirst(config.fruit()::accepts);
        if (seed == null) {
            return false;
        }

        TileObject patch = tracker.findNearest(o -> PatchState.forObjectId(o.getId()) == PatchState.EMPTY);
        if (patch == null) {
            return false;
        }

        seed.useOn(patch);
        return true;
    }
}
