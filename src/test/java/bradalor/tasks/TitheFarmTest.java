package bradalor.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.bradalor.SquireBradaLor;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.time.Instant;
import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Point;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.InventoryChanged;
import org.junit.jupiter.api.Test;

class TitheFarmTest {
    private final LoadedFarm farm = new LoadedFarm();

    TitheFarmTest() throws Exception {
    }

    private void animate(Player actor, int animation) {
        actor.setAnimation(animation);
        farm.post(new AnimationChanged(actor));
    }

    private void configure(String key, Object value) {
        farm.get(ConfigManager.class).setConfiguration("squiretithe", key, value);
    }

    private void leaveInstance() {
        farm.client.setInInstancedRegion(false);
        farm.client.getItems().clear();
    }

    @Test
    void rotationAdvancesOnTheLocalPlayersWateringAndHarvest() {
        BradaLorTracker tracker = farm.get(BradaLorTracker.class);
        Player local = farm.client.getLocalPlayer();
        assertEquals(0, tracker.getCurrentIndex());

        animate(local, 2293);
        assertEquals(1, tracker.getCurrentIndex());
        animate(new Player("Neighbour", local.getWorldLocation()), 2293);
        assertEquals(1, tracker.getCurrentIndex());
        animate(local, 830);
        assertEquals(CropType.PATCH_3_WEST, tracker.getCurrentCrop());
    }

    @Test
    void rotationSkipsAPlantedPatchThatNobodyClaimedAndResetsOutsideTheInstance() {
        BradaLorTracker tracker = farm.get(BradaLorTracker.class);
        Player local = farm.client.getLocalPlayer();
        farm.plant(CropType.PATCH_2_WEST, 27384);
        animate(local, 2293);
        assertEquals(2, tracker.getCurrentIndex());

        leaveInstance();
        farm.tick();
        assertEquals(0, tracker.getCurrentIndex());

        farm.client.setInInstancedRegion(true);
        Player neighbour = new Player("Neighbour", CropType.PATCH_2_WEST.getLocation().dx(3));
        animate(neighbour, 2291);
        assertEquals(neighbour, tracker.getPlayerByCrop().get(CropType.PATCH_2_WEST));
        animate(local, 2293);
        assertEquals(1, tracker.getCurrentIndex());

        for (CropType crop : CropType.values()) {
            farm.plant(crop, 27384);
        }
        tracker.getPlayerByCrop().clear();
        tracker.advance();
        assertEquals(2, tracker.getCurrentIndex());
    }

    @Test
    void countInventoryItemsCountsTheWaterInTheCans() throws Exception {
        String can = LoadedFarm.hidden(BradaLorTracker.class, "strings", 0);
        farm.client.getItems().clear();
        farm.client.getItems().add(new Item(5333, can, 1));
        farm.client.getItems().add(new Item(5340, can, 1));
        farm.client.getItems().add(new Item(5331, can, 1));
        assertEquals(9, farm.get(BradaLorTracker.class).countInventoryItems());

        farm.client.getItems().add(new Item(13353, can, 1));
        assertEquals(1000, farm.get(BradaLorTracker.class).countInventoryItems());
    }

    @Test
    void wateringWatersTheCurrentPatchOfTheConfiguredCrop() throws Exception {
        farm.client.getItems().clear();
        farm.client.getItems().add(new Item(5340, "Watering can(8)", 1));
        GameObject plant = farm.plant(CropType.PATCH_1_WEST, 27384, LoadedFarm.hidden(WateringTask.class, "stringConstants", 1));

        configure("fruit", TitheFruit.BOLOGANO);
        farm.tick();
        assertEquals(List.of(), farm.client.getActions());

        configure("fruit", TitheFruit.GOLOVANOVA);
        farm.tick();
        assertEquals(List.of(plant + ": interact " + LoadedFarm.hidden(WateringTask.class, "stringConstants", 0)), farm.client.getActions());
    }

    @Test
    void seedTableAsksForTenThousandOfTheConfiguredCrop() {
        leaveInstance();
        farm.client.setEnterInputOpen(true);
        farm.tick();
        farm.client.setEnterInputOpen(false);
        farm.client.setViewingOptions(true);
        farm.tick();
        configure("fruit", TitheFruit.BOLOGANO);
        farm.tick();

        assertEquals(List.of("Dialog: enterAmount 10000", "Dialog: chooseOption 1", "Dialog: chooseOption 2"), farm.client.getActions());

        farm.client.setViewingOptions(false);
        assertFalse(farm.get(SeedTask.class).run());
    }

    @Test
    void plantingUsesTheConfiguredSeedOnTheCurrentEmptyPatch() {
        Item seed = farm.client.getItems().get(0);
        farm.tick();
        assertEquals(List.of(seed + ": use on " + farm.client.getTileObjects().get(0)), farm.client.getActions());

        configure("fruit", TitheFruit.LOGAVANO);
        farm.tick();
        assertEquals(1, farm.client.getActions().size());
    }

    @Test
    void returnsToTheFarmFromAnotherRegion() {
        leaveInstance();
        farm.client.getLocalPlayer().setWorldLocation(new WorldPoint(3200, 3200, 0));
        farm.tick();
        assertEquals(List.of("Movement: walkTo " + WorldPoint.fromRegion(7222, 32, 32, 0)), farm.client.getActions());
    }

    @Test
    void depositsEveryItemOnceMoreFruitIsHeldThanConfigured() throws Exception {
        Item fruit = new Item(13426, TitheFruit.GOLOVANOVA.getProduce().getName(), 501);
        farm.client.getItems().clear();
        farm.client.getItems().add(fruit);
        farm.tick();
        assertEquals(List.of(fruit + ": interact " + LoadedFarm.hidden(DepositFruitTask.class, "strings", 0)), farm.client.getActions());
    }

    @Test
    void buysHerbBoxesAtTheShopWithEnoughPoints() {
        leaveInstance();
        configure("buyHerbBoxes", true);
        farm.client.getVarbits().put(4893, 30);
        farm.client.getVisibleWidgets().put(0xEC0007, new Widget(0xEC0007));
        farm.tick();
        assertEquals(List.of("widget 15466503: interact 4 57 4 15466503"), farm.client.getActions());
    }

    @Test
    void walksBesideTheCurrentPatchWithRunOn() {
        farm.client.getItems().clear();
        farm.client.getLocalPlayer().setWorldLocation(CropType.PATCH_13_SOUTH.getLocation());
        farm.tick();
        assertEquals(List.of("Movement: toggleRun", "Movement: setDestination " + new WorldPoint(1806, 3488, 0)), farm.client.getActions());
    }

    @Test
    void clearsTheBlightedCurrentPatch() throws Exception {
        farm.client.getItems().clear();
        GameObject plant = farm.plant(CropType.PATCH_1_WEST, 27386, LoadedFarm.hidden(ClearBlightTask.class, "strings", 1));
        farm.tick();
        assertEquals(List.of(plant + ": interact " + LoadedFarm.hidden(ClearBlightTask.class, "strings", 0)), farm.client.getActions());
    }

    @Test
    void overlayKeepsEachPlantWithItsProgressUntilThePatchIsEmpty() {
        TitheOverlay overlay = (TitheOverlay) farm.get(OverlayManager.class).getOverlays().get(1);
        GameObject plant = farm.plant(CropType.PATCH_1_WEST, 27393);
        farm.post(new GameObjectSpawned(plant));
        FarmPatch patch = overlay.getPatches().get(plant.getWorldLocation());
        assertEquals(PatchInfo.GROWN, patch.getInfo());
        assertEquals(PatchState.GOLOVANOVA, patch.getState());

        patch.setTimestamp(Instant.now().minusSeconds(30));
        BufferedImage image = new BufferedImage(1024, 1024, BufferedImage.TYPE_INT_RGB);
        overlay.render(image.createGraphics());
        Point point = plant.getCanvasLocation();
        assertEquals(Color.GREEN.getRGB(), image.getRGB(point.getX() + 4, point.getY()));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(point.getX() - 4, point.getY()));

        farm.post(new GameObjectSpawned(farm.plant(CropType.PATCH_1_WEST, 27383)));
        assertTrue(overlay.getPatches().isEmpty());
    }

    @Test
    void collectedCountsTheThreeFruits() {
        for (int id : new int[]{13426, 13427, 13428, 13423}) {
            farm.post(new InventoryChanged(id));
        }
        assertEquals(3, farm.get(SquireBradaLor.class).getCollected());
    }
}
