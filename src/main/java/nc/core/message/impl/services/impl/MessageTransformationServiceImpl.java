/*
 * Renders messages with FreeMarker from templates kept in the database. A template is found by
 * name through the same paged DAO query used for listing. Its content is compiled on each call,
 * filled with the caller's parameters and written to a string. Failures at lookup, parse or render
 * time are all mapped to GeneralException.
 */
package nc.core.message.impl.services.impl;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import nc.core.message.impl.dao.MessageTemplateDao;
import nc.core.message.impl.entity.MessageTemplate;
import nc.core.message.impl.services.MessageTransformationService;
import nc.core.message.util.utils.domain.MessageTemplateDetailsUtils;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageTransformationServiceImpl implements MessageTransformationService {

    /**
     * One FreeMarker configuration is built per bean and shared by every call; the version
     * constant fixes FreeMarker's compatibility behaviour for template processing.
     */
    private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_32);

    @Autowired
    private MessageTemplateDao dao;

    @Override
    public String transform(String templateName, Map<String, Object> params) {
        // Asks for a single-row page (page 1, size 1) filtered only by name, with uuid list and
        // status left null; since the sort is also by name, rows sharing a name are not ordered
        // among themselves by it.
        MessageTemplate messageTemplate = dao.list(MessageTemplateDetailsUtils.newFilter(1, 1, null, templateName, null))
            .stream().findFirst().orElseThrow(() ->
                new GeneralException(MessageCodes.GEN_ResourceNotFound, String.format("Message template %s not found", templateName)));
        try {
            StringWriter writer = new StringWriter();
            // The template is parsed from stored content on every call with no caching, and the
            // template name is used for FreeMarker's error messages.
            new Template(templateName, messageTemplate.getContent(), configuration).process(params, writer);
            return writer.toString();
        } catch (IOException | TemplateException e) {
            // Parse errors, which FreeMarker reports as IOException, and rendering errors such as
            // undefined variables both become GEN_IncorrectParameterValue carrying the library's
            // message.
            throw new GeneralException(MessageCodes.GEN_IncorrectParameterValue, e.getMessage());
        }
    }
}
