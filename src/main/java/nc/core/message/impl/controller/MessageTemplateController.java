/*
 * Handles message templates over REST, forwarding save, paged listing, fetch by UUID and delete by
 * UUID to MessageTemplateService with no logic of its own.
 */
package nc.core.message.impl.controller;

import java.util.List;
import java.util.UUID;

import nc.core.message.impl.services.MessageTemplateService;
import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.message.util.services.MessageTemplateControllerService;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MessageTemplateController implements MessageTemplateControllerService {

    /**
     * Protected, so subclasses can use it; Spring fills it by field injection when the bean is
     * built through the no-argument constructor.
     */
    @Autowired
    protected MessageTemplateService service;

    /**
     * Lets the controller be built around a given service with no container, since the field is
     * then set here instead of by injection.
     */
    public MessageTemplateController(MessageTemplateService service) {
        this.service = service;
    }

    public MessageTemplateController() {
    }

    @Override
    public List<MessageTemplateDetails> save(List<MessageTemplateDetails> messageTemplateDetailsList) {
        return service.save(messageTemplateDetailsList);
    }

    @Override
    public PagedListWithDetails<MessageTemplateDetails> list(MessageTemplateFilter filter) {
        return service.list(filter);
    }

    @Override
    public MessageTemplateDetails get(UUID uuid) {
        return service.get(uuid);
    }

    @Override
    public void delete(UUID uuid) {
        service.delete(uuid);
    }
}
