package bradalor.tasks;

import gg.normetro.client.plugins.fw.Task;

/** A task of the farm, which follows the rotation through the tracker. */
public abstract class TitheTask extends Task {
    protected final BradaLorTracker tracker;

    protected TitheTask(BradaLorTracker tracker) {
        this.tracker = tracker;
    }
}
