// Stand-in for the platform's service base: the signed-in user of the request.
package nc.core.base.services.impl;

import java.util.UUID;

import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractServiceImpl {

    @Autowired
    private AuthenticationToken authenticationToken;

    protected UUID getUserUuid() {
        return authenticationToken.getUserUuid();
    }
}
