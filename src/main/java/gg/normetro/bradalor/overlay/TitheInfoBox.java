package gg.normetro.bradalor.overlay;

import bradalor.tasks.BradaLorTracker;
import com.google.inject.Inject;
import gg.normetro.bradalor.SquireBradaLor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.Overlay;

/** Shows the fruit collected this session and the water that the watering cans hold. */
public class TitheInfoBox extends Overlay {
    private static final int LINE_HEIGHT = 16;

    private final SquireBradaLor plugin;
    private final BradaLorTracker tracker;

    @Inject
    public TitheInfoBox(SquireBradaLor plugin, BradaLorTracker tracker) {
        this.plugin = plugin;
        this.tracker = tracker;
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        graphics.setColor(Color.WHITE);
        graphics.drawString("Fruit collected: " + plugin.getCollected(), 0, LINE_HEIGHT);
        graphics.drawString("Water: " + tracker.countInventoryItems(), 0, 2 * LINE_HEIGHT);
        return new Dimension(120, 2 * LINE_HEIGHT);
    }
}
