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
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;

@TaskDesc(name = "Harvesting Plant")
public class HarvestTask extends TitheTask {

    private final static int[] intTable;
    private final static String[] strTable;
    static {
        intTable = new int[5];
        intTable[0] = 0;
        intTable[1] = " ".length();
        intTable[2] = "  ".length();
        intTable[3] = " ".length() + "  ".length();
        intTable[4] = 0x8;
        strTable = new String[intTable[3]];
        strTable[0] = decryptDes("", "");
        strTable[1] = xorDecode("", "");
        strTable[2] = decryptCipher("", "");
    }

    @Inject
    protected HarvestTask(BradaLorTracker tracker)
    {
        super(tracker);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean nonNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    @Override
    public boolean run()
    {
        if (nonNull(tracker.findNearestWithAction(strTable[0]))) {
            return intTable[0] != 0;
        }

        TileObject plant = tracker.findNearestWithAction(strTable[1]);

        if (isNull(plant)) {
            return intTable[0] != 0;
        }

        plant.interact(strTable[2]);

        GameObject patch = (GameObject) plant;
        Player me = Players.getLocal();

        if (isNonZero(patch.getWorldArea().isInMeleeDistance(me.getWorldArea()) ? 1 : 0)) {
            sleep(intTable[2]);
        }

        return intTable[1] != 0;
    }

    private static String xorDecode(String enc, String secret) {
        enc = new String(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder dec = new StringBuilder();
        char[] encChars = enc.toCharArray();
        char[] secretChars = secret.toCharArray();
        int keyIndex = intTable[0];
        for (int j = intTable[0], length = encChars.length; isLess(j, length); j++, keyIndex++) {
            char c = encChars[j];
            char s = secretChars[keyIndex % secretChars.length];
            dec.append((char)(c ^ s));
        }
        return String.valueOf(dec);
    }

    private static String decryptDes(String encrypted, String key) {
        try
        {
            SecretKeySpec myKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intTable[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[2], myKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
