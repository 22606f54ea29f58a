package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.bradalor.SquireTitheConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Depositing fruit", priority = 1000, blocking = true)
public class DepositFruitTask extends TitheTask {

    private final SquireTitheConfig config;

    private final Client client;

    private boolean shouldDeposit;

    @Inject
    protected DepositFruitTask(BradaLorTracker tracker, SquireTitheConfig config, Client client) {
        super(tracker);

        this.config = config;
        this.client = client;
    }

    @Override
    public boolean run() {
        String fruitName = config.fruit().getProduce().getName();

        int count = Inventory.getCount(true, fruitName);

        // Start depositing above the configured amount, stop again once fewer than 100 are held
        if (count > config.depositFruitAt()) {
            shouldDeposit = true;
        } else if (count < 100) {
            shouldDeposit = false;
        }

        if (!shouldDeposit) {
            Item fruit = Inventory.getFirst(i -> i.getName().endsWith(strings[4]));

            if (fruit == null || !config.fruit().matches(fruit) || count == 0) {
                return false;
            }
        }

        int region = TitheRegions.getCurrentRegion();

        if (region != TitheRegions.getTitheRegion() && client.isInInstancedRegion()) {
            return false;
        }

        List<Item> items = Inventory.getAll(i -> i.getName().contains(strings[3]));

        if (items.size() > 0) {
            for (Item item : items) {
                item.interact(strings[0]);
            }

            return true;
        }

        TileObject chest = TileObjects.getNearest(strings[1]);

        if (chest == null) {
            return false;
        }

        chest.interact(strings[2]);

        return true;
    }

    private static void initStrings() {
        strings = new String[5];

        strings[0] = decrypt("", "");

        strings[1] = decryptDes("", "");

        strings[2] = xor("", "");

        strings[3] = xor("", "");

        strings[4] = decrypt("", "");
    }

    /**
     * Decrypts a Base64 message with a key derived from the digest of the given secret.
     */
    private static String decrypt(String encodedMessage, String secretKey) {

        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] key = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Decrypts a Base64 message with DES, keyed by the first 8 bytes of the secret's digest.
     */
    private static String decryptDes(String encodedMessage, String secretKey) {

        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(md.digest(secretKey.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    private static String xor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();

        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    private static String[] strings;

    static {
        initStrings();
    }

}
