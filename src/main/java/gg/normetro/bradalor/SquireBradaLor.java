/*
 * Plugin entry point that gives the task framework a fixed list of task classes, connects the
 * tracker and overlays to the event bus and overlay manager on start, and detaches them on stop.
 * It keeps two counters that other code reads and sets through accessors: a state value restored
 * to constants[0] on every start, and a collected count reset to zero and raised by inventory
 * events. Every numeric literal comes from the constants table. The static block fills that table
 * before any instance exists, so the field initializer for state can already read it.
 */
package gg.normetro.bradalor;

import com.google.inject.Inject;
import com.google.inject.Provides;

import bradalor.tasks.BuyHerbBoxesTask;
import bradalor.tasks.ClearBlightTask;
import bradalor.tasks.DepositFruitTask;
import bradalor.tasks.DrinkEnergyBoostTask;
import bradalor.tasks.HarvestTask;
import bradalor.tasks.PickTitheCropTask;
import bradalor.tasks.RefillWateringCans;
import bradalor.tasks.ReturnToFarmTask;
import bradalor.tasks.SeedTask;
import bradalor.tasks.BradaLorTracker;
import bradalor.tasks.TitheOverlay;
import bradalor.tasks.WalkToPatch;
import bradalor.tasks.WateringTask;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.bradalor.overlay.TitheInfoBox;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.InventoryChanged;

@PluginDescriptor(name = "Squire Tithe Farm", description = "Automatically harvests and collects from Tithe Farm", enabledByDefault = false)
public class SquireBradaLor
extends SquirePlugin {
    @Inject
    private EventBus eventBus;
    @Inject
    private OverlayManager overlayManager;
    /**
     * constants[0] is 1000: -(0x91 ^ 0x95) is -4, ~0x5400 & 0x57EB is 0x3EB, and clearing its low
     * two bits gives 0x3E8.
     */
    private int state = constants[0];
    @Inject
    private TitheInfoBox infoBox;
    public int collected;
    private static int[] constants;
    @Inject
    private TitheOverlay titheOverlay;
    @Inject
    private BradaLorTracker tracker;

    static {
        SquireBradaLor.initConstants();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    @Override
    protected Class<?>[] tasks() {
        return new Class[]{PickTitheCropTask.class, WateringTask.class, HarvestTask.class, WalkToPatch.class, RefillWateringCans.class, DepositFruitTask.class, SeedTask.class, DrinkEnergyBoostTask.class, ClearBlightTask.class, BuyHerbBoxesTask.class, ReturnToFarmTask.class};
    }

    private static void initConstants() {
        constants = new int[16];
        SquireBradaLor.constants[0] = -(0x91 ^ 0x95) & (~0x5400 & 0x57EB);
        SquireBradaLor.constants[1] = 0x86 ^ 0xBA ^ (3 ^ 0x34);
        // Evaluates to 0, because both sides reduce to 79 (211 ^ 156 and 203 ^ 132), the right
        // side is flipped by ^ -1, and 79 & ~79 clears every bit.
        SquireBradaLor.constants[2] = (126 + 11 - 48 + 122 ^ 30 + 5 - -83 + 38) & (125 + 75 - 145 + 148 ^ 119 + 6 - -5 + 2 ^ -" ".length());
        SquireBradaLor.constants[3] = " ".length();
        SquireBradaLor.constants[4] = "  ".length();
        SquireBradaLor.constants[5] = "   ".length();
        SquireBradaLor.constants[6] = 0xA5 ^ 0xA1;
        SquireBradaLor.constants[7] = 6 ^ 3;
        SquireBradaLor.constants[8] = 128 + 22 - 53 + 49 ^ 119 + 15 - 98 + 112;
        SquireBradaLor.constants[9] = 0x3F ^ 0x38;
        SquireBradaLor.constants[10] = 0x71 ^ 0x65 ^ (0x52 ^ 0x4E);
        SquireBradaLor.constants[11] = 0x56 ^ 0x22 ^ (0x3F ^ 0x42);
        SquireBradaLor.constants[12] = 80 + 99 - 63 + 32 ^ 98 + 40 - 69 + 89;
        SquireBradaLor.constants[13] = -(~0x2E09 & 0x2F8B) & (~0x4208 & 0x77FB);
        SquireBradaLor.constants[14] = ~0x908 & 0x3D7B;
        SquireBradaLor.constants[15] = -(~0x28 & 0x12A) & (~0xA8A & 0x3FFF);
    }

    @Override
    protected void onStart() {
        // Each register and add here has a matching unregister and remove in onStop, so repeated
        // start/stop cycles do not stack listeners or overlays.
        this.eventBus.register(this.tracker);
        this.eventBus.register(this.titheOverlay);
        this.overlayManager.add(this.infoBox);
        this.overlayManager.add(this.titheOverlay);
        // Every start zeroes collected and restores state and the tracker, so nothing from an
        // earlier run carries over.
        this.collected = constants[2];
        this.state = constants[0];
        this.tracker.reset();
    }

    @Override
    protected void onStop() {
        // collected and state are left untouched here, so the getters still report the last run
        // after stopping.
        this.eventBus.unregister(this.tracker);
        this.eventBus.unregister(this.titheOverlay);
        this.overlayManager.remove(this.infoBox);
        this.overlayManager.remove(this.titheOverlay);
    }

    public int getState() {
        return this.state;
    }

    // Counts a change of any of the three tracked item ids.
    @Subscribe
    public void onInventoryChanged(InventoryChanged event) {
        // The first two tests are negated isNotEqual calls, so all three are equality checks
        // against constants[13], [14] and [15], which come to 13394, 13395 and 13396. Each
        // matching event adds constants[3], which is 1, whatever quantity changed.
        if (!SquireBradaLor.isNotEqual(event.getItemId(), constants[13]) || !SquireBradaLor.isNotEqual(event.getItemId(), constants[14]) || SquireBradaLor.isEqual(event.getItemId(), constants[15])) {
            this.collected += constants[3];
        }
    }

    public int getCollected() {
        return this.collected;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    @Provides
    SquireTitheConfig provideConfig(ConfigManager manager) {
        // Guice calls this provider so injected code can receive the config interface, built by
        // the config manager.
        return manager.getConfig(SquireTitheConfig.class);
    }
}
