/*
 * Checks three helpers: ItemUtils setting a stack's name, lore and enchantments, JavaUtils parsing
 * numbers, replacing text, stripping extensions and building random strings, and MessageUtils
 * sending chat to one player or to everyone online.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.brinevo.UnrealAPI.ItemUtils.ItemUtils;
import fr.brinevo.UnrealAPI.JavaUtils.JavaUtils;
import fr.brinevo.UnrealAPI.MessageUtils.MessageUtils;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ItemJavaMessageTest extends ServerTest {

	@Test
	public void itemsGetNameLoreAndEnchantments() {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		// getItem must change the stack it is given and return that same object; assertSame checks
		// identity, not equality.
		assertSame(sword, ItemUtils.getItem(sword, "Slicer", Arrays.asList("sharp", "old")));
		assertEquals("Slicer", sword.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("sharp", "old"), sword.getItemMeta().getLore());
		// Each one-field overload touches only its own field: the name set here survives the lore
		// call, and the lore is replaced rather than appended to.
		ItemUtils.getItem(sword, "Dicer");
		ItemUtils.getItem(sword, Collections.singletonList("new"));
		assertEquals("Dicer", sword.getItemMeta().getDisplayName());
		assertEquals(Collections.singletonList("new"), sword.getItemMeta().getLore());

		ItemUtils.enchantItem(sword, Enchantment.DAMAGE_ALL, 5);
		assertEquals(5, sword.getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		ItemUtils.removeEnchanment(sword, Enchantment.DAMAGE_ALL);
		// A removed enchantment reads back as level 0.
		assertEquals(0, sword.getEnchantmentLevel(Enchantment.DAMAGE_ALL));
	}

	@Test
	public void javaUtilsParseReplaceStripAndRandomize() {
		assertEquals(Integer.valueOf(42), JavaUtils.parseInt("42"));
		assertEquals(Double.valueOf(1.5), JavaUtils.parseDouble("1.5"));
		assertEquals(Short.valueOf((short) 7), JavaUtils.parseShort("7"));
		assertEquals(Long.valueOf(9000000000L), JavaUtils.parseLong("9000000000"));
		assertEquals(Float.valueOf(2.5f), JavaUtils.parseFloat("2.5"));
		// Every '-' is replaced, so "-a-.-b-" gives "`a`.`b`".
		assertEquals("`a`.`b`", JavaUtils.replaceStringByString("-a-.-b-", "-", "`"));
		// Only the last extension goes: "a.tar.gz" gives "a.tar", a name without a dot comes back
		// whole, and null gives null.
		assertEquals("a.tar", JavaUtils.stripFileExtension("a.tar.gz"));
		assertEquals("readme", JavaUtils.stripFileExtension("readme"));
		assertNull(JavaUtils.stripFileExtension(null));

		// With the first flag false and the other two true, all 40 characters must be upper-case
		// letters or digits; with all three false the call gives null.
		assertTrue(JavaUtils.randomString(40, false, true, true).matches("[A-Z0-9]{40}"));
		assertNull(JavaUtils.randomString(5, false, false, false));
	}

	@Test
	public void messagesReachOnePlayerOrAll() {
		Player steve = player("Steve", 0, 64, 0);
		Player alex = player("Alex", 5, 64, 0);
		MessageUtils.BroadcastMessage("hello all");
		MessageUtils.SendMessage(alex, "hello Alex");
		// Steve gets only the broadcast and Alex both messages in sending order, so a direct
		// message reaches its target alone.
		assertEquals(Collections.singletonList("hello all"), steve.messages);
		assertEquals(Arrays.asList("hello all", "hello Alex"), alex.messages);
	}
}
