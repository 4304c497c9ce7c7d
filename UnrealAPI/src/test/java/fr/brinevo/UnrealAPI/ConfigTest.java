/*
 * Checks the configuration helpers for the main config and for named custom files. They store
 * typed values, location text, cuboids and lists. The tests also cover a custom file being
 * created, checked and deleted, and the exceptions thrown by malformed entries or a file that
 * cannot be written. Values are written and read back through the same helper class. The main test
 * also reloads config.yml straight from the data folder, to prove that the setters save to disk.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.brinevo.UnrealAPI.ConfigurationUtils.ConfigUtils;
import fr.brinevo.UnrealAPI.ConfigurationUtils.CustomConfigUtils;
import fr.brinevo.UnrealAPI.GeometryUtils.CuboidObject;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ConfigTest extends ServerTest {

	/**
	 * Builds a location in the test world with the given pitch and yaw, since at takes coordinates
	 * only.
	 */
	private Location look(double x, double y, double z, float pitch, float yaw) {
		Location location = at(x, y, z);
		location.setPitch(pitch);
		location.setYaw(yaw);
		return location;
	}

	/**
	 * Compares the world by identity and each coordinate and angle with zero tolerance, so any
	 * rounding in the text round trip fails the test.
	 */
	private void assertLocation(Location expected, Location actual) {
		assertSame(expected.getWorld(), actual.getWorld());
		assertEquals(expected.getX(), actual.getX(), 0);
		assertEquals(expected.getY(), actual.getY(), 0);
		assertEquals(expected.getZ(), actual.getZ(), 0);
		assertEquals(expected.getPitch(), actual.getPitch(), 0);
		assertEquals(expected.getYaw(), actual.getYaw(), 0);
	}

	@Test
	public void mainConfigValuesReadBackAndAreSaved() {
		ConfigUtils.setString(plugin, "shop.name", "Forge");
		ConfigUtils.setInteger(plugin, "shop.level", 3);
		ConfigUtils.setDouble(plugin, "shop.tax", 0.25);
		ConfigUtils.setBoolean(plugin, "shop.open", true);
		ConfigUtils.setStringList(plugin, "shop.prices", Arrays.asList("sword;12", "axe;8"));
		ConfigUtils.setIntegerList(plugin, "shop.ids", Arrays.asList(4, 7));
		ConfigUtils.setDoubleList(plugin, "shop.rates", Arrays.asList(1.5, 2.0));
		// Pitch and yaw are kept as whole numbers.
		ConfigUtils.setLocation(plugin, "shop.spawn", look(10.5, 64, -3, 12.7f, 90));
		// Both doors already have whole pitch and yaw, so they round-trip unchanged.
		ConfigUtils.setLocationList(plugin, "shop.doors", Arrays.asList(look(1, 2, 3, 0, 0), look(-4, 5.5, 6, -30, 180)));

		assertTrue(ConfigUtils.configContains(plugin, "shop"));
		assertFalse(ConfigUtils.configContains(plugin, "shop.owner"));
		assertEquals("Forge", ConfigUtils.getString(plugin, "shop.name"));
		assertEquals(Integer.valueOf(3), ConfigUtils.getInteger(plugin, "shop.level"));
		assertEquals(0.25, ConfigUtils.getDouble(plugin, "shop.tax"), 0);
		assertTrue(ConfigUtils.getBoolean(plugin, "shop.open"));
		// getHashMap splits each "key;value" entry at ';', so "sword;12" maps sword to the string
		// "12".
		assertEquals("12", ConfigUtils.getHashMap(plugin, "shop.prices").get("sword"));
		assertEquals(Arrays.asList(4, 7), ConfigUtils.getIntegerList(plugin, "shop.ids"));
		assertEquals(Arrays.asList(1.5, 2.0), ConfigUtils.getDoubleList(plugin, "shop.rates"));
		// The int cast in convertLocationToString cut 12.7 to 12, so the expected pitch is 12.
		assertLocation(look(10.5, 64, -3, 12, 90), ConfigUtils.getLocation(plugin, "shop.spawn"));
		List<Location> doors = ConfigUtils.getLocationList(plugin, "shop.doors");
		assertEquals(2, doors.size());
		assertLocation(look(-4, 5.5, 6, -30, 180), doors.get(1));

		// Reading the file with YamlConfiguration rather than the helper shows that the setter
		// saved config.yml to the data folder.
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
		assertEquals("Forge", saved.getString("shop.name"));
	}

	@Test
	public void cuboidsReadBackFromBothConfigs() {
		CuboidObject arena = new CuboidObject("arena", at(0, 60, 0), at(1, 62, 1));
		// The same cuboid is written to the main config with true and to the "arenas" file with
		// false. Only the main config's Blocks list is checked below.
		ConfigUtils.setCuboid(plugin, arena, "arena", true);
		CustomConfigUtils.setCuboid(plugin, "arenas", arena, "arena", false);

		// Both stores must give back the same name and both corner locations.
		for (CuboidObject read : Arrays.asList(ConfigUtils.getCuboid(plugin, "arena"), CustomConfigUtils.getCuboid(plugin, "arenas", "arena"))) {
			assertEquals("arena", read.getCuboidName());
			assertLocation(arena.getMinLocation(), read.getMinLocation());
			assertLocation(arena.getMaxLocation(), read.getMaxLocation());
		}
		// Every block of the 2 x 3 x 2 box is listed.
		List<String> blocks = ConfigUtils.getStringList(plugin, "arena.Blocks");
		assertEquals(12, blocks.size());
		// Each block is stored as location text with whole-block coordinates written as doubles
		// and pitch and yaw 0; for example, x 1, y 61, z 0.
		assertTrue(blocks.contains(world.getName() + ",1.0,61.0,0.0,0,0"));
	}

	@Test
	public void customFileIsCreatedReadWrittenAndDeleted() {
		// A plug-in whose data folder is not made yet has no file.
		JavaPlugin fresh = new JavaPlugin() {
		};
		// init points this plug-in at a folder that does not exist, and the check still returns
		// false without throwing.
		fresh.init(new File("target/NoDataFolder"));
		assertFalse(CustomConfigUtils.checkIfFileExist(fresh, "kits"));

		CustomConfigUtils.createNewConfigFile(plugin, "kits");
		assertTrue(CustomConfigUtils.checkIfFileExist(plugin, "kits"));

		CustomConfigUtils.setString(plugin, "kits", "kit.name", "archer");
		CustomConfigUtils.setInteger(plugin, "kits", "kit.arrows", 64);
		CustomConfigUtils.setDouble(plugin, "kits", "kit.price", 9.5);
		CustomConfigUtils.setBoolean(plugin, "kits", "kit.free", false);
		CustomConfigUtils.setStringList(plugin, "kits", "kit.items", Arrays.asList("bow", "arrow"));
		CustomConfigUtils.setIntegerList(plugin, "kits", "kit.slots", Arrays.asList(0, 1));
		CustomConfigUtils.setDoubleList(plugin, "kits", "kit.odds", Collections.singletonList(0.5));
		CustomConfigUtils.setLocation(plugin, "kits", "kit.spawn", look(1, 70, 1, 45, -90));
		// The custom setters take the file name before the path, and every value written here is
		// read back below.
		CustomConfigUtils.setLocationList(plugin, "kits", "kit.targets", Collections.singletonList(look(8, 71, 8, 0, 0)));

		assertTrue(CustomConfigUtils.configContains(plugin, "kits", "kit.name"));
		assertEquals("archer", CustomConfigUtils.getString(plugin, "kits", "kit.name"));
		assertEquals(Integer.valueOf(64), CustomConfigUtils.getInteger(plugin, "kits", "kit.arrows"));
		assertEquals(9.5, CustomConfigUtils.getDouble(plugin, "kits", "kit.price"), 0);
		assertFalse(CustomConfigUtils.getBoolean(plugin, "kits", "kit.free"));
		assertEquals(Arrays.asList("bow", "arrow"), CustomConfigUtils.getStringList(plugin, "kits", "kit.items"));
		assertEquals(Arrays.asList(0, 1), CustomConfigUtils.getIntegerList(plugin, "kits", "kit.slots"));
		assertEquals(Collections.singletonList(0.5), CustomConfigUtils.getDoubleList(plugin, "kits", "kit.odds"));
		assertLocation(look(1, 70, 1, 45, -90), CustomConfigUtils.getLocation(plugin, "kits", "kit.spawn"));
		assertLocation(look(8, 71, 8, 0, 0), CustomConfigUtils.getLocationList(plugin, "kits", "kit.targets").get(0));

		// Once deleted, the existence check reports false again.
		CustomConfigUtils.deleteFile(plugin, "kits");
		assertFalse(CustomConfigUtils.checkIfFileExist(plugin, "kits"));
	}

	@Test
	public void malformedEntriesThrow() {
		// Only three fields are stored, so reading the pitch index goes past the array end.
		ConfigUtils.setString(plugin, "broken.location", world.getName() + ",1,2");
		// With no ';' the split yields one element, so reading the value index throws.
		ConfigUtils.setStringList(plugin, "broken.map", Collections.singletonList("sword12"));
		try {
			ConfigUtils.getLocation(plugin, "broken.location");
			fail("a location with three fields");
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
		try {
			ConfigUtils.getHashMap(plugin, "broken.map");
			fail("an entry without ';'");
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
		// A directory takes the name locked.yml, so saving fails. The test expects the helper to
		// rethrow that as UncheckedIOException.
		new File(plugin.getDataFolder(), "locked.yml").mkdirs();
		try {
			CustomConfigUtils.setString(plugin, "locked", "kit.name", "archer");
			fail("a file that cannot be written");
		} catch (UncheckedIOException expected) {
		}
	}
}
