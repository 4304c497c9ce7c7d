package fr.brinevo.UnrealAPI.MathUtils;

import java.util.Random;

import org.bukkit.util.Vector;

/**
 * Vector helpers for the particle shapes.
 */
public class MathUtils {

	private static final Random random = new Random();

	/**
	 * A vector of length 1 pointing in a random direction.
	 */
	public static Vector randVector() {
		// Gaussian components make every direction equally likely. Uniform values in a cube would
		// favour the diagonals.
		return new Vector(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).normalize();
	}

	/**
	 * Turns the given vector itself by angle radians about the X axis, and returns it.
	 */
	public static Vector rotateAroundAxisX(Vector v, double angle) {
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double y = v.getY() * cos - v.getZ() * sin;
		double z = v.getY() * sin + v.getZ() * cos;
		// Both y and z come from the old values before either is set. Setting y first would skew
		// z.
		return v.setY(y).setZ(z);
	}

	/**
	 * Turns the given vector itself by angle radians about the Y axis, and returns it.
	 */
	public static Vector rotateAroundAxisY(Vector v, double angle) {
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double x = v.getX() * cos + v.getZ() * sin;
		double z = -v.getX() * sin + v.getZ() * cos;
		return v.setX(x).setZ(z);
	}
}
