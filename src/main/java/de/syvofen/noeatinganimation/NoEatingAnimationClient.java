/*
 * Registers a key binding when the client starts and opens the settings screen whenever that
 * binding fires. It also holds the shared config instance that the screen and the render mixin
 * read. onInitializeClient must store openGuiKey before handleClientTick can do anything, and
 * MinecraftClientMixin calls handleClientTick after each class_310.method_1574 call.
 */
package de.syvofen.noeatinganimation;

import de.syvofen.noeatinganimation.config.NoEatingAnimationConfig;
import de.syvofen.noeatinganimation.gui.NoEatingAnimationScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class NoEatingAnimationClient implements ClientModInitializer {

	public static final String MOD_ID = "no_eating_animation_toggle";

	private static final class_304.class_11900 KEY_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main"));
	private static final String OPEN_GUI_KEY = "key.no_eating_animation_toggle.open_gui";

	/**
	 * Loaded once, when this class is first initialized, so the file is read a single time per
	 * run; later changes go through this instance, which saves them itself.
	 */
	public static final NoEatingAnimationConfig CONFIG = NoEatingAnimationConfig.load();
	private static class_304 openGuiKey;

	@Override
	public void onInitializeClient() {
		// 344 is the GLFW key code for right shift
		openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
				OPEN_GUI_KEY,
				class_3675.class_307.field_1668,
				344,
				KEY_CATEGORY
		));
	}

	public static void handleClientTick(class_310 client) {
		// The null check covers calls that arrive before onInitializeClient has registered the
		// key; the loop opens a fresh screen for as long as method_1436 keeps returning true.
		while (openGuiKey != null && openGuiKey.method_1436()) {
			client.method_1507(new NoEatingAnimationScreen(class_2561.method_43470("No Eating Animation")));
		}
	}
}
