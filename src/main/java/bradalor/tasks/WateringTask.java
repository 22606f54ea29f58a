/*
 * A blocking task that looks for the nearest object offering a decrypted action and interacts with
 * it, but only when the inventory holds an item in a set id range or an item with one fixed id.
 * The int table is built first and drives everything else: array sizes, cipher mode, key length,
 * item ids and the true/false results of run(). The two action strings are decrypted once at class
 * load, one with DES and one with Blowfish, each keyed by an MD5 digest of a short key string.
 */
package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.GameObject;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Watering Plant", priority = 20, blocking = true)
public class WateringTask
extends TitheTask {
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        // Order matters: the string setup and both decrypt helpers index intConstants, so the int
        // table must be filled first or class loading fails.
        WateringTask.initIntConstants();
        WateringTask.initStringConstants();
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            // DES needs an 8-byte key, and intConstants[6] is 8 (0x68 ^ 0x5F is 0x37, 0x27 ^ 0x18
            // is 0x3F, 0x37 ^ 0x3F is 8), so only the first 8 of the 16 MD5 bytes are kept.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[6]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // intConstants[3] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            // On failure the trace is printed and null ends up in stringConstants.
            return null;
        }
    }

    @Inject
    protected WateringTask(BradaLorTracker tracker) {
        super(tracker);
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[3]];
        stringConstants[intConstants[1]] = WateringTask.decryptDes("4sQ5/j283lo=", "yjSnf");
        stringConstants[intConstants[0]] = WateringTask.decryptBlowfish("2+3G6rfOAao=", "HQgmh");
    }

    private static String decryptBlowfish(String encrypted, String key) {
        try {
            // Blowfish accepts the whole 16-byte digest as its key, so no truncation is needed
            // here.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean run() {
        Item first = Inventory.getFirst(intConstants[2]);
        // Returns false only when both checks fail: no item with id above intConstants[4] (5331)
        // and at most intConstants[5] (5340), and no item with id intConstants[2] (13353).
        if (WateringTask.isZero(Inventory.contains(item -> WateringTask.isGreater(item.getId(), intConstants[4]) && WateringTask.isLessOrEqual(item.getId(), intConstants[5]) ? intConstants[0] != 0 : intConstants[1] != 0) ? 1 : 0) && WateringTask.isNull(first)) {
            return intConstants[1] != 0;
        }
        // stringConstants[0] selects the object by its action, while stringConstants[1] is the
        // action then passed to interact.
        TileObject target = tracker.findNearestWithAction(stringConstants[intConstants[1]]);
        if (WateringTask.isNull(target)) {
            return intConstants[1] != 0;
        }
        target.interact(stringConstants[intConstants[0]]);
        GameObject gameObject = (GameObject) target;
        Player local = Players.getLocal();
        // When the object already lies within melee distance of the player, pause with sleep(2)
        // before reporting success.
        if (WateringTask.isNotZero(gameObject.getWorldArea().isInMeleeDistance(local.getWorldArea()) ? 1 : 0)) {
            sleep(intConstants[3]);
        }
        return intConstants[0] != 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static void initIntConstants() {
        intConstants = new int[7];
        intConstants[0] = " ".length();
        // 3 & (3 ^ -1) is 3 & ~3, which is 0; together with [0] being 1, these serve as false and
        // true in run().
        intConstants[1] = "   ".length() & ("   ".length() ^ -" ".length());
        intConstants[2] = -(~0x2000 & 0x6AC1) & (~4 & 0x7EED);
        intConstants[3] = "  ".length();
        intConstants[4] = ~0x280C & 0x3CDF;
        intConstants[5] = ~0x100 & 0x15DC;
        intConstants[6] = 0x68 ^ 0x5F ^ (0x27 ^ 0x18);
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotZero(int value) {
        return value != 0;
    }
}
