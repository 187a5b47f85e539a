// Stand-in for the registry component that supplies the profile key (it is the key itself).
package component;

import profile.ProfileKey;

public class ProfileKeyComponent extends ProfileKey {
}
