/*
 * Holds one patch's info, state and game object, and copies the object's location when the patch
 * is built. A timestamp that can be reset turns elapsed time into growth progress.
 */
package bradalor.tasks;

import java.time.Duration;
import java.time.Instant;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.GameObject;
import net.runelite.api.coords.WorldPoint;

public class FarmPatch {
    private final PatchState state;

    @Getter
    private final PatchInfo info;

    @Getter
    private final GameObject gameObject;

    @Getter
    private final WorldPoint location;

    @Setter
    @Getter
    private Instant timestamp;
    private static final Duration ONE_MINUTE = Duration.ofMinutes(1);

    FarmPatch(PatchInfo info, PatchState state, GameObject gameObject) {
        // Progress therefore starts at zero when the patch is built.
        this.timestamp = Instant.now();
        this.info = info;
        this.state = state;
        this.gameObject = gameObject;
        this.location = gameObject.getWorldLocation();
    }

    public double getProgress() {
        Duration time = Duration.between(timestamp, Instant.now());
        // Elapsed time as a fraction of one minute, capped at 1; after 30 seconds it gives 0.5.
        return time.compareTo(ONE_MINUTE) < 0 ? ((double) time.toMillis() / (double) ONE_MINUTE.toMillis()) : 1;
    }

    public PatchState getState() {
        return state;
    }
}
