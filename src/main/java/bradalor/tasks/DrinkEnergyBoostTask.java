package bradalor.tasks;

import gg.normetro.client.plugins.fw.Task;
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
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Drinking energy boost", priority = 20) public class DrinkEnergyBoostTask extends Task
{
    private final Client client;

    private final SquireTitheConfig config;

    @Inject public DrinkEnergyBoostTask(Client client, SquireTitheConfig config)
    {
        this.client = client;
        this.config = config;
    }

    @Override public boolean run()
    {
        if (!client.isInInstancedRegion())
        {
            return false;
        }

        if (Inventory.contains( a -> a.getName().startsWith(strings[5])) && !Movement.isStaminaBoosted() && Movement.getRunEnergy() < config.energyBoostAt())
        {
            Inventory.getFirst(a -> a.getName().startsWith(strings[4])).interact(strings[0]);

            return true;
        }
        else if (Inventory.contains(a -> a.getName().toLowerCase().contains(strings[3])) && Movement.getRunEnergy() < config.energyBoostAt())
        {
            Inventory.getFirst(a -> a.getName().toLowerCase().contains(strings[2])).interact(strings[1]);
        }
        else
        {
            return false;
        }

        return true;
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

    /**
     * Decrypts a Base64 message with DES, keyed by the first 8 bytes of the secret's digest.
     */
    private static String decryptDes(String encodedMessage, String secretKey) {

        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digestOfPassword = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, 8);

            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String[] strings;

    private static void initStrings() {
        strings = new String[6];
        strings[0] = xor("", "");
        strings[1] = decrypt("", "");
        strings[2] = decrypt("", "");
        strings[3] = decryptDes("", "");
        strings[4] = xor("", "");
        strings[5] = decryptDes("", "");
    }

    static {
        initStrings();
    }


}
