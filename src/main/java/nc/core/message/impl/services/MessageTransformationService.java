/*
 * Renders a stored template by name into a finished string.
 */
package nc.core.message.impl.services;

import java.util.Map;

public interface MessageTransformationService {

    /**
     * Fills the named template with the given parameter map and returns the rendered text.
     */
    public String transform(String templateName, Map<String, Object> params);
}
