/*
 * Declares an empty class with no fields, methods or constructors.
 */
package fr.brinevo.UnrealAPI.BlockUtils;

public class SignUtils {
}
