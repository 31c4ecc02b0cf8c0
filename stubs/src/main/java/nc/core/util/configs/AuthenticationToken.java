// Stand-in for the platform's sign-in: the signed-in user is the uuid in the request header X-User-Uuid.
package nc.core.util.configs;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@Component
@RequestScope
public class AuthenticationToken {

    @Autowired
    private HttpServletRequest request;

    public UUID getUserUuid() {
        String userUuid = request.getHeader("X-User-Uuid");
        return userUuid == null ? null : UUID.fromString(userUuid);
    }
}
