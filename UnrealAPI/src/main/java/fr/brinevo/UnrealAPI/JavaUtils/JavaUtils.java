package fr.brinevo.UnrealAPI.JavaUtils;

/**
 * Thin wrappers over standard parsing and string helpers.
 */
public class JavaUtils {

	/**
	 * 
	 * Easy way to parse String to Integer
	 * 
	 * @param value
	 *            : the string to parse
	 */
	public static Integer parseInt(String value) {
		// Throws NumberFormatException on text that is not a number, including null and empty
		// strings.
		return Integer.parseInt(value);
	}

	/**
	 * 
	 * Easy way to parse String to Double
	 * 
	 * @param value
	 *            : the string to parse
	 */
	public static Double parseDouble(String value) {
		return Double.parseDouble(value);
	}

	/**
	 * 
	 * Easy way to parse String to Short
	 * 
	 * @param value
	 *            : the string to parse
	 */
	public static Short parseShort(String value) {
		return Short.parseShort(value);
	}

	/**
	 * 
	 * Easy way to parse String to Long
	 * 
	 * @param value
	 *            : the string to parse
	 */
	public static Long parseLong(String value) {
		return Long.parseLong(value);
	}

	/**
	 * 
	 * Easy way to parse String to Float
	 * 
	 * @param value
	 *            : the string to parse
	 */
	public static Float parseFloat(String value) {
		return Float.parseFloat(value);
	}

	public static String replaceStringByString(String string,
			String wordtoreplace, String replaceword) {
		// Replaces every literal occurrence, not a regular expression.
		return string.replace(wordtoreplace, replaceword);
	}
	
	/**
	 * 
	 * Return the file name without the extension/ FileExtension
	 * 
	 * @param filename : the file where you want to strip file
	 */
	public static String stripFileExtension( String filename )
    {
        if ( filename == null )
            return null;

        // Uses the last dot, so "a.tar.gz" gives "a.tar", and ".cfg" gives an empty string.
        int pos = filename.lastIndexOf( "." );

        if ( pos == -1 )
            return filename;

        return filename.substring( 0, pos );
    }

	/**
	 * 
	 * Generate a random String
	 * 
	 * @param length
	 *            : length of String
	 * @param useLowercase
	 *            : lower case letters
	 * @param useUppercase
	 *            : upper case letters
	 * @param useNumbers
	 *            : numbers
	 */
	public static String randomString(int length, boolean useLowercase,
			boolean useUppercase, boolean useNumbers) {
		StringBuffer buffer = new StringBuffer();
		String characters = "";

		// Returns null, not an empty string, when no character set is chosen.
		if (!useLowercase && !useUppercase && !useNumbers) {
			return null;
		}

		if (useLowercase) {
			characters += "abcdefghijklmnopqrstuvwxyz";
		}
		if (useUppercase) {
			characters += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		}
		if (useNumbers) {
			characters += "1234567890";
		}

		for (int i = 0; i < length; i++) {
			// Math.random is below 1, so the index stays within 0 to length-1. A zero or negative
			// length gives "".
			double index = Math.random() * characters.length();
			buffer.append(characters.charAt((int) index));
		}
		return buffer.toString();
	}
}
