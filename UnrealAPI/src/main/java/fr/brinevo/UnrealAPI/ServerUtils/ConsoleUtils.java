/*
 * Declares an empty class with no fields, methods or constructors.
 */
package fr.brinevo.UnrealAPI.ServerUtils;

public class ConsoleUtils {
}
