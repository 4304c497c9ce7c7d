/*
 * Declares an empty class with no fields, methods or constructors.
 */
package fr.brinevo.UnrealAPI.ScoreboardUtils;

public class ScoreBoardManager {
}
