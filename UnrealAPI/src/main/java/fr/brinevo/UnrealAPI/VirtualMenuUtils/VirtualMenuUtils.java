/*
 * Declares an empty class with no fields, methods or constructors.
 */
package fr.brinevo.UnrealAPI.VirtualMenuUtils;

public class VirtualMenuUtils {
}
