package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.bradalor.SquireTitheConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Widgets;

@TaskDesc(
	name = "Buying Herb Boxes",
	priority = Integer.MAX_VALUE,
	blocking = true
)
public class BuyHerbBoxesTask extends Task {

	final private SquireTitheConfig config;
	final private Client client;
	private boolean done;

	@Inject
	public BuyHerbBoxesTask(SquireTitheConfig config, Client client) {
		this.config = config;
		this.client = client;
	}

	public boolean run() {
		if (this.client.isInInstancedRegion()) {
			this.done = false;
			return false;
		}

		if (this.done) {
			return false;
		}

		if (!config.buyHerbBoxes()) {
			return false;
		}

		Item first = Inventory.getFirst(strings[0]);
		if (first != null) {
			first.interact(strings[1]);
			return true;
		}

		// varbit value below the required amount: stop until leaving the instance
		if (Vars.getBit(constants[2]) < MIN_VARBIT_VALUE) {
			this.done = true;
			return false;
		}

		Widget buyInterface = this.client.getWidget(HERB_BOX_WIDGET);
		if (!Widgets.isVisible(buyInterface)) {
			NPC herbVendor = NPCs.getNearest(strings[2]);
			if (herbVendor == null) {
				return false;
			}
			herbVendor.interact(strings[3]);
			return true;
		}

		buyInterface.interact(constants[7], constants[8], constants[7], HERB_BOX_WIDGET);
		return true;
	}
	
	private static String[] strings;
	private static int[] constants;
	private static final int HERB_BOX_WIDGET;
	private static final int MIN_VARBIT_VALUE;
	
	static {
		initConstants();
		initStrings();
		HERB_BOX_WIDGET = constants[4];
		MIN_VARBIT_VALUE = constants[3];
	}
	
	private static void initConstants() {
		constants = new int[9];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 4893;
		constants[3] = 30;
		constants[4] = 0xEC0007;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 4;
		constants[8] = 57;
	}
	
	private static void initStrings() {
		strings = new String[4];
		strings[0] = decodeXor("", "");
		strings[1] = decodeXor("", "");
		strings[2] = decryptString("", "");
		strings[3] = decodeXor("", "");
	}
	
	private static String decodeXor(String _enc, String _key) {
		_enc = new String(Base64.getDecoder().decode(_enc.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decrypted = new StringBuilder();
		char[] key = _key.toCharArray();
		char[] chars = _enc.toCharArray();
		int idx = 0;
		for (char c : chars) {
			decrypted.append((char) (c ^ key[idx % key.length]));
			idx++;					
		}
		return String.valueOf(decrypted);
	}
	
	private static String decryptString(String _enc, String _key) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte[] digestedKey = md.digest(_key.getBytes(StandardCharsets.UTF_8));
			var spec = new SecretKeySpec(digestedKey, "");
			Cipher cipher = Cipher.getInstance("");
			int MODE = Cipher.DECRYPT_MODE;
			cipher.init(MODE, spec);
			return new String(cipher.doFinal(Base64.getDecoder()
											.decode(_enc.getBytes(StandardCharsets.UTF_8))), 
											StandardCharsets.UTF_8);
		} catch (Exception e) { e.printStackTrace(); }
		return null;
	}
}
