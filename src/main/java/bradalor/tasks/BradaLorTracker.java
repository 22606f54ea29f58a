/*
 * Tracks a position in a configured crop rotation and which player was last seen planting beside
 * each crop type, and serves lookups for the nearest matching tile object plus counts of empty
 * patches and inventory items. Event handlers drive it. Leaving the logged-in state or an
 * instanced region resets the index and clears the claims. A planting animation records the actor
 * against a nearby crop, and the local player's check or harvest animation advances the rotation
 * and lowers the farm's state by one. Lookups read the crop at rotationIndex plus an offset,
 * wrapped by the rotation length.
 */
package bradalor.tasks;

import gg.normetro.bradalor.SquireTitheConfig;
import gg.normetro.bradalor.SquireBradaLor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Getter;
import net.runelite.api.Actor;
import net.runelite.api.ChatMessageType;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

@Singleton
public class BradaLorTracker
{
    /**
     * Animation ids compared in onAnimationChanged: planting records a claim from any actor, while
     * checking or harvesting moves the rotation only for the local player.
     */
    private final static int ANIM_PLANT = 2291;
    private final static int ANIM_CHECK = 2293;
    private final static int ANIM_HARVEST = 830;

    /**
     * Added to rotationIndex before wrapping, so the current crop is the one after rotationIndex;
     * with 3 crops and rotationIndex 2 the current index is (2 + 1) % 3 = 0.
     */
    private final static int ROTATION_OFFSET = 1;
    /**
     * An entry stops advance from skipping that crop, and onGameTick removes it once that crop has
     * an empty patch nearby.
     */
    @Getter
    private final Map<CropType, Player> playerByCrop = new HashMap<>();

    private final SquireBradaLor farm;
    private final SquireTitheConfig config;
    private int rotationIndex = -1;
    /** Crops skipped so far by the advance that is running. */
    private int skipped;

    @Inject
    public BradaLorTracker(SquireBradaLor farm, SquireTitheConfig config) {
        this.farm = farm;
        this.config = config;
    }

    public void reset() {
        // The last slot is chosen so that the current crop, one on through ROTATION_OFFSET, wraps
        // round to index 0.
        rotationIndex = config.rotation().getCrops().length - 1;
        playerByCrop.clear();
    }

    @Subscribe
    public void onGameStateChanged(GameStateChanged event) {
        if (event.getGameState() != GameState.LOGGED_IN) {
            reset();
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        // Outside an instanced region, tracking is reset on every tick.
        if (Static.getClient().isInInstancedRegion() == false) {
            this.reset();
            return;
        }

        // At most one claim is dropped per tick: the one for the first crop, in enum order, that
        // has an empty patch nearby.
        for (CropType crop : CropType.values()) {
            if (TileObjects.getNearest(o -> crop.matches(o) && PatchState.forObjectId(o.getId()) == PatchState.EMPTY) == null)
                continue;

            playerByCrop.remove(crop);
            break;
        }
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (event.getType() != ChatMessageType.GAMEMESSAGE)
            return;

        event.getMessage();
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged event)
    {
        Actor actor = event.getActor();

        // Any actor's planting counts, so other players get claims too; the claim goes to the
        // first crop whose game object is within melee distance of the actor.
        if (actor.getAnimation() == ANIM_PLANT)
        {
            for (CropType crop : CropType.values())
            {
                if (TileObjects.getNearest(o -> crop.matches(o) && o instanceof GameObject && ((GameObject) o).getWorldArea().isInMeleeDistance(actor.getWorldLocation())) == null)
                    continue;

                playerByCrop.put(crop, (Player) actor);
                break;
            }
        }

        // Only the local player's own check or harvest advances the rotation.
        if (actor != Players.getLocal())
            return;

        if (actor.getAnimation() == ANIM_CHECK || actor.getAnimation() == ANIM_HARVEST)
        {
            this.advance();
            farm.setState(farm.getState() - 1);
        }
    }

    /**
     * A crop that nobody has claimed and that has no empty patch nearby is skipped by advancing
     * again. The recursion stops at a crop that is claimed or has an empty patch, or, once every
     * crop has been skipped, one crop on from where it began.
     */
    public void advance() {
        // Steps first, then examines the slot after the new index; with 3 crops, rotationIndex 0
        // becomes 1 and the crop at index 2 is checked.
        rotationIndex = (rotationIndex + 1) % (rotation().getCrops().length);
        CropType[] crops = rotation().getCrops();
        int ind = (rotationIndex + ROTATION_OFFSET) % crops.length;
        CropType crop = crops[ind];
        if(playerByCrop.containsKey(crop) == false)
        {
            // The count is compared before it increments, so with 3 crops up to 3 recursive
            // advances can run, 4 steps in all.
            if(TileObjects.getNearest(o -> crops[ind].matches(o) && PatchState.forObjectId(o.getId()) == PatchState.EMPTY) == null && skipped++ < crops.length)
                this.advance();
        }
        // Reset as each call returns, so the next top-level advance counts from zero again.
        skipped = 0;
    }

    public TileObject findNearest(Predicate<TileObject> filter)
    {
        return findNearestAt(filter, ROTATION_OFFSET);
    }

    public TileObject findNearestWithAction(final String action)
    {
        // Restricted to the current crop's objects whose patch state equals the configured fruit's
        // patch state and which offer the given action.
        return findNearest(o -> PatchState.forObjectId(o.getId()) == config.fruit().getPatchState() && o.hasAction(action));
    }

    public TileObject findNearestAt(Predicate<TileObject> filter, final int offset)
    {
        final CropType[] crops = rotation().getCrops();
        // With offset 1 this is the same crop that getCurrentCrop returns.
        final int index = (rotationIndex + offset) % crops.length;
        return TileObjects.getNearest(o -> crops[index].matches(o) && filter.test(o));
    }

    public FarmRotation rotation()
    {
        return config.rotation();
    }

    public CropType getCurrentCrop()
    {
        final CropType[] crops = rotation().getCrops();
        return crops[(rotationIndex + ROTATION_OFFSET) % crops.length];
    }

    public int getCurrentIndex()
    {
        final CropType[] crops = rotation().getCrops();
        return (rotationIndex + ROTATION_OFFSET) % crops.length;
    }

    public int getRotationLength()
    {
        return rotation().getCrops().length;
    }

    private static String[] strings;
    private static void initStrings() {
        strings = new String[1];
        strings[ 0] = decryptString("qLEaCGR807KvGf0Cg3JFLg==", "CnEfm");
    }
    /**
     * Builds a DES key from the first 8 bytes of the MD5 digest of the key text, Base64-decodes
     * the input and decrypts it to UTF-8; if any step throws, it prints the stack trace and
     * returns null.
     */
    private static String decryptString(String toDecrypt, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(
                    cipher.doFinal(
                                    Base64.getDecoder().decode(toDecrypt.getBytes(StandardCharsets.UTF_8))
                            ),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    static {
        // Runs when the class loads, so strings is filled before countInventoryItems reads it.
        initStrings();
    }

    public int countNearby()
    {
        // Counts empty patches that match any crop in the rotation, not only the current crop.
        return TileObjects.getAll(object -> Stream.of(rotation().getCrops()).anyMatch(c -> c.matches(object)) && PatchState.forObjectId(object.getId()) == PatchState.EMPTY).size();
    }

    public int countInventoryItems() {
        // with this item in the inventory the farm's own counter is used
        if(Inventory.contains(13353))
            return farm.getState();

        // each matching item's count is derived from its id offset
        return Inventory.getAll(i -> i.getName().startsWith(strings[0])).stream()
                .mapToInt(i -> Math.max(0, i.getId() - 5331 - 1)).sum();
    }
}
