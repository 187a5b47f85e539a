// Stand-in for the start-up service registry MelteZoApplication consults: always found, it hands out
// plain components and reports no logged-in session.
package registry;

import android.content.Context;

import component.ProfileKeyComponent;
import session.UserSessionHolder;

public class ServiceRegistry {
	private static final ServiceRegistry instance = new ServiceRegistry();

	private ServiceRegistry() {
	}

	public static ServiceRegistry find(Context context) {
		return instance;
	}

	public static ServiceRegistry getDefault() {
		return instance;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(Class<T> type) {
		if (type == UserSessionHolder.class) {
			return (T) new UserSessionHolder(this);
		}
		if (type == ProfileKeyComponent.class) {
			return (T) new ProfileKeyComponent();
		}
		return null;
	}

	public boolean isLoggedIn() {
		return false;
	}
}
