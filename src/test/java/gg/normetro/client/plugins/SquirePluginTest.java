package gg.normetro.client.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bradalor.tasks.CropType;
import bradalor.tasks.HarvestTask;
import bradalor.tasks.LoadedFarm;
import gg.normetro.bradalor.SquireBradaLor;

import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.client.plugins.TitheFarmExample;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.magic.SpellBook;
import org.junit.jupiter.api.Test;

class SquirePluginTest {
    @Test
    void tasksRunByPriorityAndABlockingTaskEndsTheTick() throws Exception {
        LoadedFarm farm = new LoadedFarm();
        farm.client.getItems().add(new Item(5331, "Watering can", 1));
        farm.client.getCastableSpells().add(SpellBook.Lunar.HUMIDIFY);

        farm.tick();

        // tasks above it throw on the seeds and cans and are passed; planting, lower, never runs
        assertEquals(List.of("Magic: cast HUMIDIFY 1 true"), farm.client.getActions());
    }

    @Test
    void sleepSkipsTicks() throws Exception {
        LoadedFarm farm = new LoadedFarm();
        farm.client.getItems().clear();
        GameObject plant = farm.plant(CropType.PATCH_1_WEST, 27393, LoadedFarm.hidden(HarvestTask.class, "strTable", 1));
        String harvest = plant + ": interact " + LoadedFarm.hidden(HarvestTask.class, "strTable", 2);

        farm.tick();
        farm.tick();
        farm.tick();
        assertEquals(List.of(harvest), farm.client.getActions());
        farm.tick();
        assertEquals(List.of(harvest, harvest), farm.client.getActions());
    }

    @Test
    void registeredTaskReceivesEvents() throws Exception {
        LoadedFarm farm = new LoadedFarm();
        SquireBradaLor plugin = farm.get(SquireBradaLor.class);

        farm.client.getLocalPlayer().setAnimation(2293);
        farm.post(new AnimationChanged(farm.client.getLocalPlayer()));
        assertEquals(999, plugin.getState());

        farm.client.getLocalPlayer().setAnimation(832);
        farm.post(new AnimationChanged(farm.client.getLocalPlayer()));
        assertEquals(1000, plugin.getState());
    }

    @Test
    void startAndStop() throws Exception {
        LoadedFarm farm = new LoadedFarm();
        SquireBradaLor plugin = farm.get(SquireBradaLor.class);
        OverlayManager overlays = farm.get(OverlayManager.class);
        assertEquals(2, overlays.getOverlays().size());
        assertEquals(0, plugin.getCollected());
        assertEquals(1000, plugin.getState());

        TitheFarmExample.unload(farm.injector);
        farm.tick();
        assertTrue(overlays.getOverlays().isEmpty());
        assertTrue(farm.client.getActions().isEmpty());
    }
}
