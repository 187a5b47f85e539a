// Stand-in for the start-up settings MelteZoApplication writes.
package config;

public class AppSettings {
	public static boolean configured;
	public static String language = "";
}
