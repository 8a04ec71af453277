// Stand-in for Fabric Loader: reads fabric.mod.json, applies its mixins with the real Mixin and starts the mod on a side.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;

public class Launcher extends ClassLoader {
	private Launcher() {
		super(Launcher.class.getClassLoader());
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("copper.")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				byte[] bytes = LauncherService.transformer.transformClassBytes(name, name, bytes(name));
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			return loaded;
		}
	}

	public static ClassLoader launch(String side) throws Exception {
		boolean client = side.equals("client");
		JsonObject mod = new Gson().fromJson(new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")), JsonObject.class);
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(client ? Side.CLIENT : Side.SERVER);
		// Each mixins entry is read as a plain config name; Fabric Loader also accepts an object
		// giving the config and its environment.
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.DEFAULT);
		Launcher loader = new Launcher();
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Entrypoints are taken as class names built with a no-argument constructor; Fabric Loader
		// also accepts adapter objects and method or field references.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		if (client) {
			for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
			}
			Class<?> game = loader.loadClass("net.minecraft.class_310");
			game.getMethod("method_1514").invoke(game.getConstructor().newInstance());
		}
		return loader;
	}

	public static void main(String[] args) throws Exception {
		launch(args[0]);
	}
}
