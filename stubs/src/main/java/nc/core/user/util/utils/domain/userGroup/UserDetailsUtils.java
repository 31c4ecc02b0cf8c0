// Stand-in for the user service's details helpers.
package nc.core.user.util.utils.domain.userGroup;

import java.util.UUID;

import nc.core.user.util.domain.user.UserDetails;

public class UserDetailsUtils {

    public static UserDetails newDetails(UUID uuid) {
        UserDetails details = new UserDetails();
        details.setUuid(uuid);
        return details;
    }
}
