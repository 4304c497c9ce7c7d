/*
 * Runs MySQLUtils against a local MySQL server as root. The first test recreates an empty table
 * through plain JDBC, then inserts, selects and deletes rows through the helper, where names may
 * be wrapped in '-' that become backticks; the second expects a wrong password to fail in the
 * constructor with an unchecked exception.
 */
package fr.brinevo.UnrealAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.brinevo.UnrealAPI.SQLUtils.MySQLUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class MySQLUtilsTest {

	@Test
	public void insertSelectAndDeleteRows() throws Exception {
		try (Connection root = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "");
				Statement statement = root.createStatement()) {
			statement.execute("DROP TABLE IF EXISTS unreal_items");
			statement.execute("CREATE TABLE unreal_items (name VARCHAR(32), amount INT)");
		}
		MySQLUtils sql = new MySQLUtils("127.0.0.1", "3306", "test", "root", "");
		// The values go in as one raw SQL fragment, quotes included.
		sql.insertData("-unreal_items-", "-name-, -amount-", "'apple', 3");
		sql.insertData("-unreal_items-", "-name-, -amount-", "'pear', 5");
		// Only the names take '-' for a backtick; a value keeps its dashes.
		sql.insertData("-unreal_items-", "-name-, -amount-", "'red-apple', 1");
		assertTrue(sql.getDataData("unreal_items", "name", "red-apple").next());

		ResultSet apple = sql.getDataData("-unreal_items-", "-name-", "apple");
		assertTrue(apple.next());
		assertEquals(3, apple.getInt("amount"));
		assertFalse(apple.next());
		// A null column and value select the whole table, three rows here; the check needs at
		// least two.
		ResultSet all = sql.getDataData("unreal_items", null, null);
		assertTrue(all.next() && all.next());

		sql.deleteData("-unreal_items-", "-name-", "apple");
		assertFalse(sql.getDataData("unreal_items", "name", "apple").next());
		assertTrue(sql.getDataData("unreal_items", "name", "pear").next());
		// A failed select gives null, not the rows of the one before.
		assertNull(sql.getDataData("-no_such_table-", null, null));
		sql.disconnect();
	}

	@Test
	public void refusedConnectionThrows() {
		try {
			// fail throws an AssertionError, not a RuntimeException, so the catch below cannot
			// swallow it; reaching the empty catch is the pass.
			new MySQLUtils("127.0.0.1", "3306", "test", "root", "wrong");
			fail("a refused connection");
		} catch (RuntimeException expected) {
		}
	}
}
