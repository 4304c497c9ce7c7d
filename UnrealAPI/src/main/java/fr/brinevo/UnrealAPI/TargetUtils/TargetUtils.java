/*
 * Declares an empty class with no fields, methods or constructors.
 */
package fr.brinevo.UnrealAPI.TargetUtils;

public class TargetUtils {
}
