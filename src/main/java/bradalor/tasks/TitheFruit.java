package bradalor.tasks;

import lombok.Getter;
import lombok.Value;
import net.runelite.api.Item;

/** The crops of the farm: each grows from its seed into its fruit on a patch of its own state. */
public enum TitheFruit {
    GOLOVANOVA(PatchState.GOLOVANOVA, 13423, new Produce(13426, "Golovanova fruit")),
    BOLOGANO(PatchState.BOLOGANO, 13424, new Produce(13427, "Bologano fruit")),
    LOGAVANO(PatchState.LOGAVANO, 13425, new Produce(13428, "Logavano fruit"));

    @Getter
    private final PatchState patchState;
    private final int seedId;
    @Getter
    private final Produce produce;

    TitheFruit(PatchState patchState, int seedId, Produce produce) {
        this.patchState = patchState;
        this.seedId = seedId;
        this.produce = produce;
    }

    /** The item is this crop's fruit. */
    public boolean matches(Item item) {
        return item.getId() == produce.getId();
    }

    /** The item is this crop's seed. */
    public boolean accepts(Item item) {
        return item.getId() == seedId;
    }

    /** The ordinal is this crop's option at the seed table, which counts from 1. */
    public PatchState getSelection() {
        return patchState;
    }

    @Value
    public static class Produce {
        int id;
        String name;
    }
}
