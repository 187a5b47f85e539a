// Stand-in for the start-up profile key MelteZoApplication stores.
package profile;

public class ProfileKey {
}
