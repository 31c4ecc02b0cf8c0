// Stand-in for the platform's permission service: the message service injects it and calls nothing on it.
package nc.core.baseDb.services;

import org.springframework.stereotype.Service;

@Service
public class PermissionService {
}
