/*
 * Wraps one MySQL JDBC connection, opened in the constructor from host, port and database, and
 * offers insert, delete and select helpers. Before running, each helper turns '-' into a backtick
 * in its table and column text. Inserts go through a shared Statement made in connect, while
 * delete and select bind the compared value as a parameter. Query errors are printed and
 * swallowed, so select then returns null.
 */
package fr.brinevo.UnrealAPI.SQLUtils;

import fr.brinevo.UnrealAPI.JavaUtils.JavaUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQLUtils {

    private Connection	con;
    /**
     * Created in connect and reused by every insertData call; replaced whenever connect reopens a
     * closed connection.
     */
    private Statement	statement;
    /**
     * Holds the result set last returned by getDataData, overwritten on each call.
     */
    private ResultSet	result;
    private String	url;
    private String	username;
    private String	password;

    public MySQLUtils(String serverip, String port, String database, String username, String password) {
        this.url = "jdbc:mysql://" + serverip + ":" + port + "/" + database;
        this.username = username;
        this.password = password;
        connect();
    }

    /**
     * Opens the connection, unless one is already open; a failure to open it is thrown.
     */
    public void connect() {
        try {
            // Returning early keeps repeated calls from opening a second connection.
            if (this.con != null && !this.con.isClosed()) {
                return;
            }
            Class.forName("com.mysql.jdbc.Driver");
            this.con = DriverManager.getConnection(this.url, this.username, this.password);
            this.statement = this.con.createStatement();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * After closing, the fields stay set, so a later connect sees isClosed() and reopens.
     */
    public void disconnect() {
        try {
            if (this.con != null) {
                this.con.close();
            }
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    public void insertData(String database, String dbDefaultValues, String dbNewValues) {
        String insertQuery = "INSERT INTO " + database + " (" + dbDefaultValues + ") VALUES (";
        // '-' is used as a stand-in for the backtick quote character in the table and column names
        insertQuery = JavaUtils.replaceStringByString(insertQuery, "-", "`") + dbNewValues + ")";
        try {
            this.statement.executeUpdate(insertQuery);
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    public void deleteData(String database, String dbProperty, String dbValue) {
        String deleteQuery = "DELETE FROM " + database + " WHERE " + dbProperty + " = ?";
        deleteQuery = JavaUtils.replaceStringByString(deleteQuery, "-", "`");
        try (PreparedStatement deleteStatement = this.con.prepareStatement(deleteQuery)) {
            deleteStatement.setString(1, dbValue);
            deleteStatement.execute();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * With column null every row is selected and no parameter is bound; the caller should close
     * the returned result set.
     */
    public ResultSet getDataData(String database, String column, String columnValue) {
        try {
            String selectQuery = "SELECT * FROM " + database;
            if (column != null) {
                selectQuery += " WHERE " + column + " = ?";
            }
            selectQuery = JavaUtils.replaceStringByString(selectQuery, "-", "`");
            PreparedStatement selectStatement = this.con.prepareStatement(selectQuery);
            // Closing the returned result set closes the statement too.
            selectStatement.closeOnCompletion();
            if (column != null) {
                selectStatement.setString(1, columnValue);
            }
            this.result = selectStatement.executeQuery();
            return this.result;
        } catch (SQLException ex) {
            System.out.println(ex);
        }
        return null;
    }
}
