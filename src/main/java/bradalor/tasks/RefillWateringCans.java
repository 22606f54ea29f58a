package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.bradalor.SquireBradaLor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;

@TaskDesc(name = "Refilling Watering Cans", priority = 100, blocking = true, register = true)
public class RefillWateringCans extends TitheTask {
    private final SquireBradaLor farm;
    private boolean refillPending = true;

    @Inject
    protected RefillWateringCans(SquireBradaLor farm, BradaLorTracker tracker) {
        super(tracker);
        this.farm = farm;
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged animationChanged) {
        if (animationChanged.getActor() != Players.getLocal()) {
            return;
        }

        if (animationChanged.getActor().getAnimation() == 832) {
            refillPending = true;
            farm.setState(1000);
        }
    }

    @Subscribe
    public void onChatMessage(ChatMessage chatMessage) {
        if (chatMessage.getMessage().contains(strings[1])) {
            refillPending = true;
            farm.setState(1000);
        }
    }

    @Override
    public boolean run() {
        if (tracker.countNearby() < tracker.getRotationLength()) {
            refillPending = false;
            return false;
        }

        if (Inventory.contains(13353) && refillPending) {
            return false;
        }

        if (!Inventory.contains(5331) && !Inventory.contains(13353)) {
            return false;
        }

        if (Magic.canCast(SpellBook.Lunar.HUMIDIFY)) {
            Magic.cast(SpellBook.Lunar.HUMIDIFY, 1, true);
            refillPending = true;
            return true;
        }

        TileObject wellObject = TileObjects.getNearest(strings[0]);
        if (wellObject == null) {
            return false;
        }

        Inventory.getFirst(5331, 13353).useOn(wellObject);
        return true;
    }


    private static String[] strings;

    static {
        initConstants();
        initStrings();
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 13353;
        constants[3] = 5331;
        constants[4] = 2;
        constants[5] = 832;
        constants[6] = 1000;
    }

    private static void initStrings() {
        strings = new String[constants[4]];
        strings[constants[1]] = decrypt("", "");
        strings[constants[0]] = decrypt("", "");
    }



    private static String decrypt(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
