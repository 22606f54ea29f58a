package bradalor.tasks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import net.runelite.api.GameObject;
import net.runelite.api.Point;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.ui.overlay.Overlay;

/** Draws over each tithe plant how much of its growth minute has passed. */
public class TitheOverlay extends Overlay {
    private static final int PIE_RADIUS = 8;

    @Getter
    private final Map<WorldPoint, FarmPatch> patches = new HashMap<>();

    @Subscribe
    public void onGameObjectSpawned(GameObjectSpawned event) {
        GameObject object = event.getGameObject();
        PatchState state = PatchState.forObjectId(object.getId());
        if (state == PatchState.EMPTY) {
            patches.remove(object.getWorldLocation());
        } else if (state != null) {
            patches.put(object.getWorldLocation(), new FarmPatch(PatchInfo.forObjectId(object.getId()), state, object));
        }
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        for (FarmPatch patch : patches.values()) {
            Point point = patch.getGameObject().getCanvasLocation();
            int x = point.getX() - PIE_RADIUS;
            int y = point.getY() - PIE_RADIUS;
            graphics.setColor(Color.GREEN);
            graphics.fillArc(x, y, 2 * PIE_RADIUS, 2 * PIE_RADIUS, 90, -(int) Math.round(360 * patch.getProgress()));
            graphics.setColor(Color.BLACK);
            graphics.drawOval(x, y, 2 * PIE_RADIUS, 2 * PIE_RADIUS);
        }
        return null;
    }
}
