// Stand-in for the start-up session holder MelteZoApplication fills (its values are read by nothing).
package session;

import profile.ProfileKey;
import registry.ServiceRegistry;

public class UserSessionHolder {
	public final ServiceRegistry registry;
	public ProfileKey profileKey;
	public final Session session = new Session();

	public UserSessionHolder(ServiceRegistry registry) {
		this.registry = registry;
	}

	public static class Session {
		public boolean loggedIn;
	}
}
