/*
 * Starts the game once through the Launcher with standard error captured, then checks the game
 * classes as that loader transformed them. Every check reaches those classes by reflection through
 * the returned loader, because only classes defined by it carry the mod's mixins. The one direct
 * use of class_2960 compares against Copper.id, and both are loaded by the test's own loader. The
 * tests cover the load message, the client mixin, identifiers, the feature sets of listed and
 * other blocks and items, and the features a server sends.
 */
package copper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CopperTest {
	/**
	 * Loader returned by the launch; classes taken from it are the transformed ones, unlike the
	 * same names loaded by this class's own loader.
	 */
	static ClassLoader game;
	/**
	 * Everything written to standard error during the launch, where the mod's load message is
	 * looked for.
	 */
	static String log;

	@BeforeAll
	static void launchClient() throws Exception {
		// System.err is swapped only around the launch and restored in finally, so a failing
		// launch does not leave the stream redirected; autoflush pushes each write into the buffer
		// at once.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			game = Launcher.launch("client");
		} finally {
			System.setErr(err);
		}
		log = out.toString();
	}

	/**
	 * Calls a public no-argument method by name, because the target's class comes from the game
	 * loader and cannot be named in this code.
	 */
	static Object call(Object target, String method) throws Exception {
		return target.getClass().getMethod(method).invoke(target);
	}

	/**
	 * Reads a static field of class_7701 as the game loader defined it, so assertSame compares
	 * against that loader's own instances.
	 */
	static Object feature(String name) throws Exception {
		return game.loadClass("net.minecraft.class_7701").getField(name).get(null);
	}

	@Test
	void clientLoadsTheModAndAppliesTheClientMixin() throws Exception {
		assertTrue(log.contains("INFO copper - Copper loaded!"));
		Class<?> client = game.loadClass("net.minecraft.class_310");
		// A declared method ending in $init on class_310 shows that the client mixin was merged
		// into the class.
		assertTrue(Arrays.stream(client.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("$init")));
	}

	@Test
	void idIsInTheModNamespace() {
		// class_2960 is a record, so equality holds on matching namespace and path.
		assertEquals(new class_2960("copper", "grate"), Copper.id("grate"));
	}

	@Test
	void listedBlocksAndItemsNeedOnlyVanilla() throws Exception {
		// Every public field of both lists must return this very vanilla set object, not just an
		// equal one.
		Object vanilla = feature("field_40182");
		for (String list : List.of("net.minecraft.class_2246", "net.minecraft.class_1802")) {
			for (Field entry : game.loadClass(list).getFields()) {
				assertSame(vanilla, call(entry.get(null), "method_45322"));
			}
		}
	}

	@Test
	void otherBlocksAndItemsKeepTheirFeatures() throws Exception {
		Object update = feature("UPDATE_1_21");
		for (String type : List.of("net.minecraft.class_4970", "net.minecraft.class_1792")) {
			// A freshly built block and item given the update_1_21 set must return that same set,
			// so only the listed entries are changed.
			assertSame(update, call(game.loadClass(type).getConstructors()[0].newInstance(update), "method_45322"));
		}
	}

	@Test
	void serverSendsUpdate121OnceAndKeepsItsOwnSet() throws Exception {
		Class<?> handler = game.loadClass("net.minecraft.class_8610");
		Class<?> id = game.loadClass("net.minecraft.class_2960");
		Object vanilla = id.getConstructors()[0].newInstance("minecraft", "vanilla");
		Object update = id.getConstructors()[0].newInstance("minecraft", "update_1_21");
		// Runs once without update_1_21 and once with it already enabled; both runs must send
		// exactly vanilla plus update_1_21.
		for (Set<Object> enabled : List.of(Set.of(vanilla), Set.of(vanilla, update))) {
			// The handler gets a mutable copy, so the final assertion can show that sending left
			// the handler's own set unchanged.
			Set<Object> own = new HashSet<>(enabled);
			Object server = handler.getConstructors()[0].newInstance(own);
			handler.getMethod("method_52409").invoke(server);
			assertEquals(Set.of(vanilla, update), call(handler.getField("sent").get(server), "features"));
			assertEquals(enabled, own);
		}
	}
}
