package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking towards the next patch", priority = 50, blocking = true)
public class WalkToPatch extends TitheTask {
    private final Client client;

    @Inject
    protected WalkToPatch(BradaLorTracker tracker, Client client) {
        super(tracker);
        this.client = client;
    }


    private static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 13420;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = -1;
        constants[6] = 4;
        constants[7] = 8;
    }

    private static String[] strings;
    private static void initStrings() {
        strings = new String[constants[6]];
        strings[constants[0]] = decryptDesEcb("", "");
        strings[constants[1]] = decrypt("", "");
        strings[constants[3]] = xorOtpCipher("", "");
        strings[constants[4]] = decrypt("", "");
    }

    private static String decryptDesEcb(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decrypt(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorOtpCipher(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constants[0];
        while (i < length) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(result);
    }

    @Override
    public boolean run() {
        TileObject nextPatchTileObject = tracker.findNearest(tileObject -> true);
        if (nextPatchTileObject == null)
            return false;

        if (!(nextPatchTileObject instanceof GameObject))
            return false;

        GameObject nextPatchGameObject = (GameObject) nextPatchTileObject;
        Player localPlayer = Players.getLocal();
        if (nextPatchGameObject.getWorldArea().isInMeleeDistance(localPlayer.getWorldArea()))
            return false;

		if (Inventory.contains(13420)) {
			Inventory.getFirst(13420).interact(strings[constants[0]]);
            return true;
        }

		if (Inventory.contains(x -> x.getName().toLowerCase().contains(strings[constants[4]]))) {
			Inventory.getFirst(x -> x.getName().toLowerCase().contains(strings[constants[3]])).interact(strings[constants[1]]);
            return true;
        }

        if (!Movement.isRunEnabled())
            Movement.toggleRun();

        if (Movement.isWalking()) {
            WorldPoint currentDestination = Movement.getDestination();
            if (currentDestination != null
                    && nextPatchGameObject.getWorldArea().isInMeleeDistance(currentDestination)
                    && currentDestination.distanceToPath(client, localPlayer.getWorldLocation()) <= constants[1]) {
                return false;
            }
        }

        GameObject northPatchGameObject = (GameObject) tracker.findNearestAt(y -> true, 2);
        GameObject southPatchGameObject = (GameObject) tracker.findNearestAt(y -> true, 3);
        if (northPatchGameObject == null || southPatchGameObject == null)
            return false;

        // Candidate tiles next to the patch that are not covered by any of the three patches
        WorldPoint northWatering = nextPatchGameObject.getWorldArea().toWorldPointList().stream().flatMap(x -> tracker.getCurrentCrop() == CropType.PATCH_13_SOUTH
                ? Stream.of(x.dy(constants[1]))
                : Stream.of(x.dx(constants[5]), x.dx(constants[1]))
        ).filter(x -> !nextPatchGameObject.getWorldArea().contains(x) && !northPatchGameObject.getWorldArea().contains(x) && !southPatchGameObject.getWorldArea().contains(x))
                .filter(x -> nextPatchGameObject.getWorldArea().isInMeleeDistance(x))
                .min(Comparator.
                        comparingDouble((WorldPoint x) -> x.distanceToPath(client, northPatchGameObject.getWorldArea().getCenter()))
                        .thenComparing(x -> x.distanceTo2DHypotenuse(southPatchGameObject.getWorldArea().getCenter())))
                .orElse(null);
        if (northWatering == null)
            return false;

        Movement.setDestination(northWatering);
        return true;
    }
}
