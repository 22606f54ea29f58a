package bradalor.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;

@TaskDesc(name = "Clearing blighted plants")
public class ClearBlightTask extends TitheTask {

	@Inject
	protected ClearBlightTask(BradaLorTracker tracker) {
		super(tracker);
	}

	public boolean run() {
		TileObject tile = tracker.findNearest(t -> t.hasAction(strings[1]));
		if(null == tile) return false;

		tile.interact(strings[0]);
		return true;
	}
	
	private static int[] constants;
	private static String[] strings;
	
	static {
		initConstants();
		initStrings();
	}
	
	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 8;
	}
	
	private static void initStrings() {
		strings = new String[2];
		strings[0] = decodeXor("", "");
		strings[1] = decryptDes("", "");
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
	
	private static String decryptDes(String _enc, String _key) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			int KEYLEN = constants[3];
			byte[] digestedKey = Arrays.copyOf(md.digest(_key.getBytes(StandardCharsets.UTF_8)), KEYLEN);
			var spec = new SecretKeySpec(digestedKey, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			int MODE = Cipher.DECRYPT_MODE;
			cipher.init(MODE, spec);				
			return new String(cipher.doFinal(Base64.getDecoder()
										.decode(_enc.getBytes(StandardCharsets.UTF_8))),
										StandardCharsets.UTF_8);
		} catch (Exception e) { e.printStackTrace(); }
		return null;
	}
}
