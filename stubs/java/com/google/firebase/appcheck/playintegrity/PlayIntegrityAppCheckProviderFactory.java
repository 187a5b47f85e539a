// Stand-in for Firebase App Check's Play Integrity provider factory (the app fetches it and installs nothing).
package com.google.firebase.appcheck.playintegrity;

public class PlayIntegrityAppCheckProviderFactory {
	private static final PlayIntegrityAppCheckProviderFactory instance = new PlayIntegrityAppCheckProviderFactory();

	private PlayIntegrityAppCheckProviderFactory() {
	}

	public static PlayIntegrityAppCheckProviderFactory getInstance() {
		return instance;
	}
}
