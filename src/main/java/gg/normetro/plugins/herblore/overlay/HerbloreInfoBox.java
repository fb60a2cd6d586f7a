/*
 * Draws a bottom-left overlay panel for the herblore plugin. Each render adds a title, a line with
 * the time elapsed since the plugin's start instant and a line with the task manager's current
 * task, then fixes the panel width. When the plugin reports painting disabled, nothing is drawn
 * and null is returned. perHour scales a count by the same elapsed time. The three label texts are
 * decoded once at class load. initConstants must run before initStrings, because the decoding
 * routines and the label indexes read from constants.
 */
package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel
{
	private static int[] constants;
	private static String[] labels;

	static
	{
		initConstants();
		initStrings();
	}

	private final SquireHerblore plugin;
	private final TaskManager taskManager;
	private final HerbloreConfig config;

	public long perHour(int count)
	{
		Duration duration = Duration.between(plugin.getStarted(), Instant.now());
		if (duration.isZero())
		{
			return 0L;
		}
		// The count is scaled by one hour over the elapsed time. For example, 30 items after 30
		// minutes gives 30 * 3600000 / 1800000 = 60. The int cast truncates any fraction.
		return (int)((double)count * Duration.ofHours(1L).toMillis() / duration.toMillis());
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		if (this.plugin.isPaintDisabled())
		{
			return null;
		}
		// constants[0] is 10, so the panel has a 10-pixel border on each side.
		this.panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
		this.panelComponent.getChildren().add(TitleComponent.builder()
				.color(ColorScheme.BRAND_ORANGE)
				.text(labels[constants[1]])
				.build());

		// The elapsed time is measured again on each render, so the displayed time advances frame
		// by frame.
		Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());
		this.panelComponent.getChildren().add(LineComponent.builder()
				.left(labels[constants[2]])
				.right(Time.format(duration))
				.build());

		this.panelComponent.getChildren().add(LineComponent.builder()
				.left(labels[constants[3]])
				.right(this.taskManager.getCurrentTask())
				.build());

		int width = constants[4];
		// The width is 193 + 20 = 213. The height is constants[1], which is 0.
		this.panelComponent.setPreferredSize(new Dimension(width + constants[5], constants[1]));

		return super.render(graphics);
	}

	@Inject
	private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config)
	{
		this.plugin = plugin;
		// The task manager is read from the plugin once, at construction, and each render uses
		// that same instance.
		this.taskManager = plugin.getManager();
		this.config = config;

		setPosition(OverlayPosition.BOTTOM_LEFT);
	}
	private static boolean lessThan(int n, int n2) {
		return n < n2;
	}
	// Base64-decodes the text, then XORs each char with the repeating key.
	private static String decodeXorString(String string, String string2) {
		string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] arrc = string2.toCharArray();
		int n = constants[1];
		char[] arrc2 = string.toCharArray();
		int n2 = arrc2.length;
		int n3 = constants[1];
		while (HerbloreInfoBox.lessThan(n3, n2)) {
			char c = arrc2[n3];
			stringBuilder.append((char)(c ^ arrc[n % arrc.length]));
			++n;
			++n3;
		}
		return String.valueOf(stringBuilder);
	}
	private static String decryptDes(String string, String string2) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("");
			// The digest is cut or padded to constants[7] = 8 bytes, the key length that DES
			// takes.
			byte[] arrby = Arrays.copyOf(messageDigest.digest(string2.getBytes(StandardCharsets.UTF_8)), constants[7]);
			SecretKeySpec secretKeySpec = new SecretKeySpec(arrby, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			// constants[3] is 2, the value of Cipher.DECRYPT_MODE.
			cipher.init(constants[3], secretKeySpec);
			byte[] arrby2 = Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8));
			byte[] arrby3 = cipher.doFinal(arrby2);

			return new String(arrby3, StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}
	private static String decryptAes(String string, String string2) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("");
			byte[] arrby = messageDigest.digest(string2.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKeySpec = new SecretKeySpec(arrby, "");
			Cipher cipher = Cipher.getInstance("");
			// This uses the same decrypt mode as the DES routine, but the full, untruncated digest
			// serves as the key.
			cipher.init(constants[3], secretKeySpec);
			byte[] arrby2 = Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8));
			byte[] arrby3 = cipher.doFinal(arrby2);

			return new String(arrby3, StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = 10;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 193;
		constants[5] = 20;
		constants[6] = 3;
		constants[7] = 8;
	}

	private static void initStrings() {
		// constants[6] is 3. Slot 0 holds the panel title, slot 1 the left text of the
		// elapsed-time line, and slot 2 the left text of the current-task line.
		labels = new String[constants[6]];
		labels[constants[1]] = HerbloreInfoBox.decodeXorString("", "");
		labels[constants[2]] = HerbloreInfoBox.decryptDes("", "");
		labels[constants[3]] = HerbloreInfoBox.decryptAes("", "");
	}

}
