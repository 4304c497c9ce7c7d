/*
 * Acts as a static registry for the API's helper objects, with one private static field per helper
 * type, each read through a public static getter. Because the fields are static, every APIManager
 * instance sees the same values, including the one Main keeps, and callers need no instance at
 * all. Each getter returns its field's current value as it is, without creating, copying or
 * checking anything.
 */
package fr.brinevo.UnrealAPI.Main;

import fr.brinevo.UnrealAPI.BlockUtils.BlockUtils;
import fr.brinevo.UnrealAPI.BlockUtils.DoorUtils;
import fr.brinevo.UnrealAPI.BlockUtils.SignUtils;
import fr.brinevo.UnrealAPI.BlockUtils.SkullUtils;
import fr.brinevo.UnrealAPI.ConfigurationUtils.ConfigUtils;
import fr.brinevo.UnrealAPI.ConfigurationUtils.CustomConfigUtils;
import fr.brinevo.UnrealAPI.Conversion.ConversionUtils;
import fr.brinevo.UnrealAPI.EntityUtils.EntityUtils;
import fr.brinevo.UnrealAPI.EntityUtils.PlayerUtils;
import fr.brinevo.UnrealAPI.GeometryUtils.CuboidObject;
import fr.brinevo.UnrealAPI.ItemUtils.ItemUtils;
import fr.brinevo.UnrealAPI.JavaUtils.JavaUtils;
import fr.brinevo.UnrealAPI.MathUtils.MathUtils;
import fr.brinevo.UnrealAPI.MessageUtils.ImageMessage;
import fr.brinevo.UnrealAPI.MessageUtils.MessageUtils;
import fr.brinevo.UnrealAPI.NMSUtils.ReflectionUtils;
import fr.brinevo.UnrealAPI.ParticleEffects.Effects;
import fr.brinevo.UnrealAPI.ParticleEffects.ParticleEffect;
import fr.brinevo.UnrealAPI.ParticleEffects.Tornado;
import fr.brinevo.UnrealAPI.SQLUtils.MySQLUtils;
import fr.brinevo.UnrealAPI.ScoreboardUtils.ScoreBoardManager;
import fr.brinevo.UnrealAPI.ServerUtils.ConsoleUtils;
import fr.brinevo.UnrealAPI.TargetUtils.TargetUtils;
import fr.brinevo.UnrealAPI.VelocityUtils.VelocityUtils;
import fr.brinevo.UnrealAPI.VirtualMenuUtils.VirtualMenuUtils;
import fr.brinevo.UnrealAPI.WorldUtils.WorldUtils;

public class APIManager
{
	
	/**
	 * Each field is named exactly like its type. Inside this class a bare name such as BlockUtils
	 * therefore means the field and not the class, because Java prefers a variable over a type
	 * when a simple name could be either. Use the fully qualified class name here to reach the
	 * class itself.
	 */
	private static BlockUtils BlockUtils;
	private static DoorUtils DoorUtils;
	private static SignUtils SignUtils;
	private static SkullUtils SkullUtils;
	
	private static ConfigUtils ConfigUtils;
	private static CustomConfigUtils CustomConfigUtils;
	
	private static ConversionUtils ConversionUtils;
	
	private static EntityUtils EntityUtils;
	private static PlayerUtils PlayerUtils;
	
	/**
	 * Named Cuboid rather than after its type CuboidObject, and read through getCuboidUtils, so a
	 * search for the type name alone will not find the getter.
	 */
	private static CuboidObject Cuboid;
	
	private static ItemUtils ItemUtils;
	
	private static JavaUtils JavaUtils;
	
	private static MathUtils MathUtils;
	
	private static ImageMessage ImageMessage;
	private static MessageUtils MessageUtils;
	
	private static ReflectionUtils ReflectionUtils;
	
	private static Effects Effects;
	private static ParticleEffect ParticleEffect;
	private static Tornado Tornado;
	
	/**
	 * This field name differs from its type ScoreBoardManager only in the case of one letter, so
	 * unlike most fields here it does not hide its type. getScoreBoardUtils returns it.
	 */
	private static ScoreBoardManager ScoreboardManager;
	private static ConsoleUtils ConsoleUtils;
	
	private static MySQLUtils MySQLUtils;
	
	private static TargetUtils TargetUtils;
	private static VelocityUtils VelocityUtils;
	private static VirtualMenuUtils VirtualMenuUtils;
	
	private static WorldUtils WorldUtils;
	
	/**
	 * Constructing an instance sets nothing, since all state is static, and the getters can be
	 * called on the class directly.
	 */
	public APIManager(){}

	public static BlockUtils getBlockUtils() {
		return BlockUtils;
	}

	public static DoorUtils getDoorUtils() {
		return DoorUtils;
	}

	public static SignUtils getSignUtils() {
		return SignUtils;
	}

	public static SkullUtils getSkullUtils() {
		return SkullUtils;
	}

	public static ConfigUtils getConfigUtils() {
		return ConfigUtils;
	}

	public static CustomConfigUtils getCustomConfigUtils() {
		return CustomConfigUtils;
	}

	public static ConversionUtils getConversionUtils() {
		return ConversionUtils;
	}

	public static EntityUtils getEntityUtils() {
		return EntityUtils;
	}

	public static PlayerUtils getPlayerUtils() {
		return PlayerUtils;
	}

	/**
	 * Returns the single shared CuboidObject held here, not a new one per call.
	 */
	public static CuboidObject getCuboidUtils() {
		return Cuboid;
	}

	public static ItemUtils getItemUtils() {
		return ItemUtils;
	}

	public static JavaUtils getJavaUtils() {
		return JavaUtils;
	}

	public static MathUtils getMathUtils() {
		return MathUtils;
	}

	public static ImageMessage getImageMessageUtils() {
		return ImageMessage;
	}

	public static MessageUtils getMessageUtils() {
		return MessageUtils;
	}

	public static ReflectionUtils getReflectionUtils() {
		return ReflectionUtils;
	}

	public static Effects getEffectsUtils() {
		return Effects;
	}

	public static ParticleEffect getParticleEffectUtils() {
		return ParticleEffect;
	}

	public static Tornado getTornadoUtils() {
		return Tornado;
	}

	public static ScoreBoardManager getScoreBoardUtils() {
		return ScoreboardManager;
	}

	public static ConsoleUtils getConsoleUtils() {
		return ConsoleUtils;
	}

	public static MySQLUtils getMySQLUtils() {
		return MySQLUtils;
	}

	public static TargetUtils getTargetUtils() {
		return TargetUtils;
	}

	public static VelocityUtils getVelocityUtils() {
		return VelocityUtils;
	}

	/**
	 * The getter keeps the spelling getVistualMenuUtils, and callers must use that exact name to
	 * read VirtualMenuUtils.
	 */
	public static VirtualMenuUtils getVistualMenuUtils() {
		return VirtualMenuUtils;
	}

	public static WorldUtils getWorldUtils() {
		return WorldUtils;
	}
	
}
