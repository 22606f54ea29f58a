package bradalor.tasks;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.bradalor.SquireTitheConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Dialog;

@TaskDesc(
    name = "Getting new seeds",
    priority = 500,
    blocking = true
)
public class SeedTask extends TitheTask {

    private final SquireTitheConfig config;
    private final Client client;
    private static final int DIALOG_AMOUNT;

    private static int[] intTable;
    private static String[] stringTable;
    private static final int BIT_THRESHOLD;

    static {
        initIntTable();
        initStringTable();
        BIT_THRESHOLD = intTable[2];
        DIALOG_AMOUNT = intTable[4];
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int k = intTable[0];
        for (int i = intTable[0], l = encoded.toCharArray().length; isLess(i, l); ++i, ++k) {
            char ch = encoded.toCharArray()[i];
            char key2 = keyChars[k % keyChars.length];
            decoded.append((char) (ch ^ key2));
        }
        return String.valueOf(decoded);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[5], skeySpec);
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static void initIntTable() {
        intTable = new int[11];
        intTable[0] = (0x56 ^ 0x1f ^ (0x9d ^ 0xce)) & (" ".length() ^ (0x20 ^ 0x5b) ^ -" ".length());
        intTable[1] = 0x131d;
        intTable[2] = 0x384;
        intTable[3] = " ".length();
        intTable[4] = 0x2710;
        intTable[5] = "  ".length();
        intTable[6] = " ".length() + "  ".length();
        intTable[7] = 0x4;
        intTable[8] = 0x5;
        intTable[9] = 0x6;
        intTable[10] = 0x8;
    }

    private static boolean nonNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[9]];
        stringTable[intTable[0]] = decryptCipher("", "");
        stringTable[intTable[3]] = decryptDes("", "");
        stringTable[intTable[5]] = xorDecode("", "");
        stringTable[intTable[6]] = decryptCipher("", "");
        stringTable[intTable[7]] = xorDecode("", "");
        stringTable[intTable[8]] = decryptDes("", "");
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] desKey = Arrays.copyOf(keyBytes, intTable[10]);

            SecretKeySpec skeySpec = new SecretKeySpec(desKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[5], skeySpec);
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    @Inject
    protected SeedTask(BradaLorTracker tracker, SquireTitheConfig config, Client client) {
        super(tracker);

        this.config = config;
        this.client = client;
    }

    @Override
    public boolean run() {
        if (notEqual(tracker.countNearby(), tracker.getRotationLength()) && isNonZero(client.isInInstancedRegion() ? 1 : 0)) {
            return intTable[0] != 0;
        }

        if (isGreater(Vars.getBit(intTable[1]), BIT_THRESHOLD)) {
            return intTable[0] != 0;
        }

        Item fruit = Inventory.getFirst(item -> item.getName().endsWith(stringTable[intTable[8]]));

        if (nonNull(fruit) && isGreaterOrEqual(fruit.getQuantity(), tracker.countNearby()) && isNonZero(client.isInInstancedRegion() ? 1 : 0)) {
            if (isZero(config.fruit().accepts(fruit) ? 1 : 0)) {
                return intTable[0] != 0;
            }

            if (isNonZero(Inventory.contains(item -> item.getName().endsWith(stringTable[intTable[7]])) ? 1 : 0)) {
                return intTable[0] != 0;
            }
        }

        if (isZero(client.isInInstancedRegion() ? 1 : 0) && !nonNull(fruit)) {
            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.enterAmount(DIALOG_AMOUNT);
                return intTable[3] != 0;
            }

            TileObject object = TileObjects.getNearest(stringTable[intTable[5]]);

            if (isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
                Dialog.chooseOption(config.fruit().getSelection().ordinal() + " ".length() - " ".length());
            } else if (isNull(object)) {
                return intTable[0] != 0;
            } else {
                object.interact(stringTable[intTable[6]]);
            }
            return intTable[3] != 0;
        }

        TileObject patch = TileObjects.getNearest(stringTable[intTable[0]]);

        if (isNull(patch)) {
            return intTable[0] != 0;
        }

        patch.interact(stringTable[intTable[3]]);
        return intTable[3] != 0;
    }
}
